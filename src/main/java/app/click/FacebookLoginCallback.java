package app.click;

import app.ui2.LoginViewModel;

/**
 * Every outcome path ends in the same call that FacebookLoginHelper.logOut makes.
 */
public final class FacebookLoginCallback implements f3.h_2 {

    @Override
    public void e() {
        yd.j_2.e(new Object[]{"onCancel"}, "message");
        FacebookLoginHelper.logOut();
    }

    @Override
    public void f(f3.j_2 exception) {
        LoginViewModel callback = FacebookLoginHelper.callback;
        if (callback != null) {
            callback.postError2("registerCallback exception : " + exception);
        }

        com.facebook.login.p_2.a().d();
    }

    @Override
    public void d(Object result) {
        z3.f_2 loginResult = (z3.f_2) result;
        yd.j_2.e(loginResult, "result");
        f3.a_2 accessToken = loginResult.a;
        yd.j_2.d(accessToken, "result.accessToken");

        f3.s_2 request = new f3.s_2(accessToken, "me", null, null, new f3.r_2(o4.k_2.z));
        // Only these profile fields are requested from "me"; the response goes to the callback
        // built above.
        request.e_4 = f3.c_2.a("fields", "id,name,email,gender,birthday");
        request.e();

        FacebookLoginHelper.logOut();
    }
}
