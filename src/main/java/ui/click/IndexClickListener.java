/*
 * Adapts View.OnClickListener to a callback that also receives a fixed position, so one callback
 * can serve many views, told apart by the index given at construction.
 */
package ui.click;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final IndexClickCallback callback;
    public final int position;

    public IndexClickListener(IndexClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onClickAt(position, v);
    }

    public interface IndexClickCallback {
        void onClickAt(int position, View v);
    }
}
