package app.click

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import app.dialog.ViewClickHandler
import com.belvelia.gongbizb2c.R
import com.google.android.material.snackbar.Snackbar

/**
 * Fragment helpers shared by the screens: navigation from a known destination, input checks,
 * permission notices, phone and link intents, and clearing the stored user.
 */
object FragmentUtils {
    /** Password: letters and digits, 8 or more characters; specials only from ~!@#$%^&*()_+/., */
    @JvmField
    val pattern = Regex("^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9~!@#$%^&*()_+/.,]{8,}$")

    /** Name: 2 or more characters. */
    @JvmField
    val emptyChecker = Regex("^.{2,}$")

    /**
     * Navigates to destinationId only while the current destination is currentDestinationId
     * (0 skips that check), so a second tap during a transition does not navigate twice.
     */
    @JvmStatic
    fun navigate(navController: NavController, currentDestinationId: Int = 0, destinationId: Int, bundle: Bundle? = null) {
        if (currentDestinationId == 0 || navController.currentDestination?.id == currentDestinationId) {
            navController.navigate(destinationId, bundle)
        }
    }

    /** The form with a defaults mask that the Java callers use: bit 1 currentDestinationId, bit 3 bundle. */
    @JvmStatic
    fun navigate(navController: NavController, currentDestinationId: Int, destinationId: Int, bundle: Bundle?, mask: Int) {
        navigate(
            navController,
            if (mask and 2 != 0) 0 else currentDestinationId,
            destinationId,
            if (mask and 8 != 0) null else bundle
        )
    }

    @JvmStatic
    fun isValidUsername(text: CharSequence): Boolean = emptyChecker.matches(text)

    @JvmStatic
    fun isValidPassword(text: CharSequence): Boolean = pattern.matches(text)

    @JvmStatic
    fun hasPermission(fragment: Fragment, permission: String): Boolean =
        ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    /** Snackbar with the message and an action that opens this app's system settings. */
    @JvmStatic
    fun showPermissionMessage(fragment: Fragment, view: View?, messageId: Int) {
        view ?: return
        Snackbar.make(view, messageId, Snackbar.LENGTH_LONG)
            .setAction("설정", ViewClickHandler(fragment.requireContext().applicationContext))
            .show()
    }

    @JvmStatic
    fun callPhone(fragment: Fragment, phoneNumber: String) {
        fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    @JvmStatic
    fun openLink(fragment: Fragment, url: String) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Removes the stored login (ids, password, name, tokens, SNS login) and marks the user signed out. */
    @JvmStatic
    fun clearUserData() {
        PreferenceStore.preferences.edit()
            .remove("id")
            .remove("userId")
            .remove("password")
            .remove("userName")
            .remove("jwt")
            .remove("jwtChat")
            .remove("snsId")
            .remove("snsKind")
            .putBoolean("isSigned", false)
            .apply()
    }

    /** Opens the login screen with the whole back stack removed (from a tab's screen too: the activity's host). */
    @JvmStatic
    fun moveToLogin(fragment: Fragment) {
        val navController = Navigation.findNavController(fragment.requireActivity(), R.id.navigation_main_host)
        navController.navigate(
            R.id.loginFragment,
            null,
            NavOptions.Builder().setPopUpTo(navController.graph.id, true).build()
        )
    }
}

/** FragmentUtils.navigate from the current destination, in the NavController extension form. */
fun NavController.navigateSafe(actionId: Int, bundle: Bundle? = null) {
    FragmentUtils.navigate(this, destinationId = actionId, bundle = bundle)
}

/** Shares the shop link: a chooser for a plain-text ACTION_SEND with title as subject and url as text. */
fun Fragment.startSpecialShare(title: String, url: String?) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, title)
        putExtra(Intent.EXTRA_TEXT, url)
    }
    startActivity(Intent.createChooser(intent, title))
}
