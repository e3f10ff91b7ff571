/*
 * One LiveData observer class for MyFragment, with the constructor index choosing how a value is
 * handled. Index 0 receives a profile and binds it in a coroutine launched on the fragment's own
 * scope. Any other index receives a Boolean and swaps the toolbar's notification icon to match it.
 */
package app.profile;

import android.view.MenuItem;

import androidx.lifecycle.Observer;

import app.databinding.MyInfoBaseBinding;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataMyInfo;
import com.belvelia.gongbizb2c.ui.my.MyFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MyFragmentObserver implements Observer {
    public final MyFragment fragment;
    public final int index;

    public MyFragmentObserver(MyFragment listener, int index) {
        this.index = index;
        this.fragment = listener;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        switch (this.index) {
            case 0: {
                MyFragment fragment = this.fragment;
                DataMyInfo info = (DataMyInfo) t;
                // The fragment itself serves as the CoroutineScope, so BindMyInfoBlock runs under
                // whatever scope MyFragment provides.
                BuildersKt.launch(fragment, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BindMyInfoBlock(fragment, info, null));
                return;
            }
            default: {
                MyFragment fragment = this.fragment;
                // The cast and unboxing assume a non-null Boolean; a posted null would throw here.
                Boolean hasNew = (Boolean) t;
                MenuItem item = ((MyInfoBaseBinding) fragment.getBinding()).toolbar.getMenu().findItem(R.id.menu_my_notification);
                // true shows the new-notice icon, and false shows the plain one.
                item.setIcon(hasNew.booleanValue() ? R.drawable.ic_icon_notice_new : R.drawable.ic_icon_notice);
                return;
            }
        }
    }
}
