package app.ui2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.b0_2;

import yd.j_2;

public class ErrorViewModel extends b0_2 {

    public final MutableLiveData<String> errorEvent = new MutableLiveData<>();
    public final LiveData<String> error = errorEvent;

    public final void transferError(String errorMessage){
        j_2.e(errorMessage,"errorMessage");
        // The message is followed at once by an empty string, and observers skip empty values.
        errorEvent.m(errorMessage);
        errorEvent.m("");
    }
}
