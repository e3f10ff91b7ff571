package app.util;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/** Short toast with a message from the server or the screen. */
public final class MessageUtils {
    private MessageUtils() {
    }

    public static void showMessage(Fragment fragment, String message) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
