package app.solvinia;

import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

import nd.o_2;

import xd.l_2;

import yd.i_2;

/**
 * Bound reference to the adapter's scrollToPosition. Holders call it with an item position.
 */
public final class ScrollToPositionRef extends i_2 implements l_2 {

    @Override
    public Object l(Object position) {
        int itemPos = ((Number) position).intValue();
        EmployeeChipAdapter adapter = (EmployeeChipAdapter) this.s;
        // Positions outside 0 to c() - 1 are ignored. A valid one stores adapter.viewPool on the
        // fragment as recyclerViewState.
        if (adapter.c() > itemPos && itemPos > -1) {
            SolviNiaFragment fragment = adapter.fragment;
            if (fragment != null) {
                fragment.recyclerViewState = adapter.viewPool;
            }
        }
        return o_2.a;
    }

    public ScrollToPositionRef(Object receiver) {
        super(1, receiver, EmployeeChipAdapter.class, "scrollToPosition", "scrollToPosition(I)V", 0);
    }
}
