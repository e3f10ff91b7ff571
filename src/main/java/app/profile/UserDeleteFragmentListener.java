/*
 * Contract for a callback that receives a UserDeleteFragment.
 */
package app.profile;

import com.belvelia.gongbizb2c.ui.my.UserDeleteFragment;

public interface UserDeleteFragmentListener {
    void onFragment(UserDeleteFragment userDeleteFragment);
}
