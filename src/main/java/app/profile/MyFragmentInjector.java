/*
 * Injection entry point: HiltMyBaseFragment casts its component to this type to fill in
 * MyFragment's dependencies.
 */
package app.profile;

import com.belvelia.gongbizb2c.ui.my.MyFragment;

public interface MyFragmentInjector {
    void inject(MyFragment fragment);
}
