/*
 * Function-reference object registered as EmployeeChipAdapter.scrollToPosition, with the adapter
 * as its receiver. ChipViewHolder holds it as onPositionSelected. invoke unboxes the position and,
 * when it is in range and the fragment exists, stores the adapter's layout manager on the
 * fragment.
 */
package app.solvinia;

import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ScrollToPositionRef extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object position) {
        // The argument must be a Number. Any other type throws ClassCastException.
        int itemPos = ((Number) position).intValue();
        EmployeeChipAdapter adapter = (EmployeeChipAdapter) this.receiver;
        // Positions outside 0 to getItemCount() - 1 are ignored. A valid one stores adapter.viewPool on the
        // fragment as recyclerViewState.
        if (adapter.getItemCount() > itemPos && itemPos > -1) {
            SolviNiaFragment fragment = adapter.fragment;
            if (fragment != null) {
                fragment.recyclerViewState = adapter.viewPool;
            }
        }
        return Unit.INSTANCE;
    }

    public ScrollToPositionRef(Object receiver) {
        // Arity 1, with this receiver, the owning class, the name, the JVM signature and flags 0.
        super(1, receiver, EmployeeChipAdapter.class, "scrollToPosition", "scrollToPosition(I)V", 0);
    }
}
