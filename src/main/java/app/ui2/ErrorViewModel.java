/*
 * Error channel for screens: transferError publishes a non-null message through error and then at
 * once resets the value.
 */
package app.ui2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
public class ErrorViewModel extends ViewModel {

    public final MutableLiveData<String> errorEvent = new MutableLiveData<>();
    public final LiveData<String> error = errorEvent;

    public final void transferError(String errorMessage){
        Intrinsics.checkNotNullParameter(errorMessage,"errorMessage");
        errorEvent.setValue(errorMessage);
        // Resetting to "" means an observer that attaches later receives "" instead of the old
        // message.
        errorEvent.setValue("");
    }
}
