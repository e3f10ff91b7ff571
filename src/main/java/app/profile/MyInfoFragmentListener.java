/*
 * Contract for a callback that receives a MyInfoFragment.
 */
package app.profile;

import com.belvelia.gongbizb2c.ui.my.MyInfoFragment;

public interface MyInfoFragmentListener {
    void onFragment(MyInfoFragment myInfoFragment);
}
