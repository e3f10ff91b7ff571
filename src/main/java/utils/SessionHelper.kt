package utils

import com.belvelia.gongbizb2c.ui.login.IntegrateLoginFragment

/**
 * Sign-up session state shared by the SNS login screens. UsersViewModel.registerUser sets
 * IntegrateLoginFragment.isLoginInProgress and returns early while it is set; refresh() (called
 * when the sign-up screen starts) clears it so a new attempt can be sent (UsersLoginCallback also
 * clears it when a call ends).
 */
object SessionHelper {
    @JvmStatic
    fun refresh() {
        IntegrateLoginFragment.isLoginInProgress = false
    }
}
