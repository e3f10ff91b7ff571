package app.ui2;

import nd.o_2;

import xd.l_2;

import yd.i_2;
import yd.j_2;

/**
 * The super arguments describe a one-argument reference to LoginViewModel.transferError(String)
 * returning void.
 */
public final class SplashTransferErrorRef extends i_2 implements l_2 {
    public SplashTransferErrorRef(Object s) {
        super(1, s, LoginViewModel.class, "transferError", "transferError(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object l(Object p1) {
        String errorMessage = (String) p1;
        j_2.e(errorMessage,"p0");
        // The receiver must be a LoginViewModel, or the cast fails.
        LoginViewModel t = (LoginViewModel)this.s;
        t.transferError(errorMessage);
        return o_2.a;
    }
}
