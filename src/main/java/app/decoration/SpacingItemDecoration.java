package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space pixels between the items of a list laid out in the given orientation (after each
 * item but the last): to the right of it for HORIZONTAL, below it for VERTICAL. The visit detail's
 * image strip uses it.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public enum Orientation { HORIZONTAL, VERTICAL }

    public final Orientation orientation;
    public final int space;

    public SpacingItemDecoration(Orientation orientation, int space) {
        this.orientation = orientation;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null || position == adapter.getItemCount() - 1) {
            return;
        }
        if (orientation == Orientation.HORIZONTAL) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }
}
