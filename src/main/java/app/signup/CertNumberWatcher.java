/*
 * Watches the SMS code field of an SMSAuthView. A six-character code is sent for checking, and any
 * other text clears the end icon of the surrounding TextInputLayout. The check pairs the code with
 * the view's pending phone number and goes through a Retrofit UsersSmsCertAPI. Results and errors
 * reach the UsersViewModel through UsersIdCallback and PhoneTransferErrorFunction.
 */
package app.signup;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.belvelia.gongbizb2c.repository.dto.RequestUsersSmsCertNumber;
import com.belvelia.gongbizb2c.ui.login.UsersViewModel;
import com.belvelia.gongbizb2c.utils.view.SMSAuthView;

import api.callback.IdCallback3;
import api.callback.PasswordDataSource;
import api.callback.PasswordRepository;
import api.callback.UsersSmsCertAPI;

import java.util.Objects;

import app.click.TextUtilsKt;
import app.login.callbacks.PhoneTransferErrorFunction;
import app.login.callbacks.UsersIdCallback;
import app.network.RetrofitProvider;

public final class CertNumberWatcher implements TextWatcher {
    public final SMSAuthView authView;
    public final TextInputLayout endIconLayout;

    public CertNumberWatcher(SMSAuthView smsAuthView, TextInputLayout textInputLayout) {
        this.authView = smsAuthView;
        this.endIconLayout = textInputLayout;
    }

    /**
     * Only onTextChanged reacts, and the other two TextWatcher hooks do nothing.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // a complete six-digit code is sent for verification right away
        boolean complete = sequence != null && sequence.length() == 6;
        if (complete) {
            SMSAuthView smsAuthView = this.authView;
            UsersViewModel model = smsAuthView.userViewModel;
            // Without a view model, nothing is sent and the end icon is left as it is.
            if (model != null) {
                String number = smsAuthView.getPendingCode();
                String certNumber = sequence.toString();
                PasswordDataSource repository = model.repository;
                String phoneNumber = TextUtilsKt.removeSpaces(number);
                // The six-character test runs on the raw text and spaces are removed only
                // afterwards, so a code containing a space is sent with fewer than six characters.
                String normalizedCertNumber = TextUtilsKt.removeSpaces(certNumber);
                PhoneTransferErrorFunction errorFunc = new PhoneTransferErrorFunction(model);
                UsersIdCallback callback = new UsersIdCallback(model);
                // This throws before any request is made if the repository is null or is not a
                // PasswordRepository.
                Objects.requireNonNull((PasswordRepository) repository);
                UsersSmsCertAPI api = RetrofitProvider.provideRetrofit().create(UsersSmsCertAPI.class);
                // The result arrives asynchronously: UsersIdCallback puts the user id (-1 on failure)
                // in the view model's timer, which SMSAuthView observes.
                api.checkCertNumber(new RequestUsersSmsCertNumber(phoneNumber, normalizedCertNumber)).enqueue(new IdCallback3(callback, errorFunc));
            }
        } else {
            // Any length other than six, including an empty field, hides the end icon and drops
            // its drawable.
            this.endIconLayout.setEndIconDrawable(null);
            this.endIconLayout.setEndIconVisible(false);
        }
    }
}
