package app.ui2;

import com.belvelia.gongbizb2c.ui.MainFragmentViewModel;

import nd.o_2;

import xd.l_2;

import yd.i_2;
import yd.j_2;

/**
 * The super arguments describe a one-argument reference to
 * MainFragmentViewModel.transferError(String) returning void.
 */
public final class MainTransferErrorRef extends i_2 implements l_2 {
    public MainTransferErrorRef(Object s) {
        super(1, s, MainFragmentViewModel.class, "transferError", "transferError(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object l(Object p1) {
        String errorMessage = (String) p1;
        j_2.e(errorMessage,"p0");
        // The receiver must be a MainFragmentViewModel and the argument a String, or the casts
        // fail.
        MainFragmentViewModel t = (MainFragmentViewModel)this.s;
        t.transferError(errorMessage);
        return o_2.a;
    }
}
