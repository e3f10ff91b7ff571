/*
 * Handles a confirmation answer passed in as a Boolean. True clears the stored user data and then
 * moves the held MyInfoFragment to the login screen; false does nothing.
 */
package app.profile;

import com.belvelia.gongbizb2c.ui.my.MyInfoFragment;

import app.click.FragmentUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmLambda extends Lambda implements Function1 {
    public final MyInfoFragment fragment;

    public ConfirmLambda(MyInfoFragment myInfoFragment) {
        super(1);
        this.fragment = myInfoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            FragmentUtils.clearUserData();
            FragmentUtils.moveToLogin(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
