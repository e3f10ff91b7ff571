package app.profile;

import com.belvelia.gongbizb2c.ui.my.MyInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error message of the password change on the my-info screen, shown through the view model's
 * error stream.
 */
public final class PasswordErrorHandler implements Function1<String, Unit> {
    public final MyInfoViewModel viewModel;

    public PasswordErrorHandler(MyInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(String message) {
        viewModel.transferError(message);
        return Unit.INSTANCE;
    }
}
