/*
 * Abstract AppBarLayout offset listener holding a public State field that starts at EXPANDED.
 */
package com.belvelia.gongbizb2c.ui.detail;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

	public enum State {
		EXPANDED,
		COLLAPSED,
		IDLE
	}

	public State state = State.EXPANDED;
}
