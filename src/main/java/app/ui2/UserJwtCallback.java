/*
 * Callback for the users request made with a given key: a successful response stores the chat JWT
 * in preferences, and the key is then posted to the login view model.
 */
package app.ui2;

import app.callback.ResponseCallback;
import app.click.PreferenceStore;

import com.belvelia.gongbizb2c.repository.model.DataUsers;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import kotlin.jvm.internal.Intrinsics;
/*responseCallback*/
public final class UserJwtCallback implements ResponseCallback<DataUsers>{
    public final LoginViewModel viewModel;
    public final String key;
    
    public UserJwtCallback(LoginViewModel viewModel,String key){
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public void onResponse(boolean isSuccess, ResponseBase<DataUsers> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if(isSuccess){
            DataUsers data = response.getData();
            String jwtChat = data == null ? null : data.getJwt();
            // Null data or a null JWT stores "", overwriting any token saved earlier; a failed
            // call leaves the stored value untouched.
            PreferenceStore.put("jwtChat",jwtChat == null ? "" : jwtChat);
        }
        // errorMessage, which the login screens read as the login result, gets the key whether the
        // call succeeded or not.
        viewModel.errorMessage.setValue(key);
    }
}
