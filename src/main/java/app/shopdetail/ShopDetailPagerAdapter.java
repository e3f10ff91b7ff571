/*
 * Supplies the five pages of the shop-detail ViewPager2, creating each page fragment on demand
 * under the host fragment's child fragment manager and lifecycle. Every page gets the same
 * argument Bundle, built once in the constructor. It holds a detail flag, the place id and a
 * reservation object seeded with that id. The callbacks passed in reach only the pages that take
 * them: the information page gets the image, reservation and toggle handlers, and the gallery page
 * gets the image handler.
 */
package app.shopdetail;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belvelia.gongbizb2c.repository.model.DataFeedImage;
import com.belvelia.gongbizb2c.repository.model.DataReservation;
import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;
import com.belvelia.gongbizb2c.ui.shopTreatmentList.ShopTreatmentListFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui2.BaseBindingFragment;
import app.gallery.GalleryFragment;
import app.shopinfo.ShopInformationFragment;
import app.visithistory.VisitHistoryFragment;

public final class ShopDetailPagerAdapter extends FragmentStateAdapter {
    /**
     * Built once and set as the arguments of every fragment this adapter creates.
     */
    public final Bundle fragmentArgs;
    public final Function1<DataFeedImage, Unit> onImageClick;
    public final Function0<Unit> onReservationClick;
    public final Function2<Boolean, Boolean, Unit> onToggleChanged;

    public ShopDetailPagerAdapter(Fragment fragment, long placeId,
                                  Function2<? super Boolean, ? super Boolean, Unit> onToggleChanged,
                                  Function0<Unit> onReservationClick,
                                  Function1<? super DataFeedImage, Unit> onImageClick) {
        // Using the host's child fragment manager and lifecycle keeps the pages owned by, and
        // stopped with, the host fragment.
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        // Unchecked casts narrow the wildcard function types so they can be stored and handed to
        // the pages unchanged.
        this.onToggleChanged = (Function2<Boolean, Boolean, Unit>) onToggleChanged;
        this.onReservationClick = onReservationClick;
        this.onImageClick = (Function1<DataFeedImage, Unit>) onImageClick;

        // Arguments shared by every page
        this.fragmentArgs = BundleKt.bundleOf
            (
                new Pair<>("isFromDetail", true),
                new Pair<>("placeId", placeId),
                new Pair<>("itemReservation",
                    new DataReservation
                        ("", placeId, "", 0L, "",
                            "", "", "", "", null,
                            0L, ""))
            );
    }

    /**
     * Must match the cases 0 to 4 in createFragment; raising it without adding a case makes the
     * new position throw.
     */
    public static final int PAGE_COUNT = 5;

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment createFragment(int position) {
        BaseBindingFragment<?> fragment;
        // Each position maps to one fixed page type; ViewPager2 may call this again for a position
        // whose fragment was dropped, so each call builds a fresh instance.
        switch (position) {
            case 0:
                fragment = new ShopInformationFragment
                    (
                        onImageClick,
                        onReservationClick
                    );
                // The toggle handler is set only after the arguments, and only this page receives
                // it.
                fragment.setArguments(fragmentArgs);
                ((ShopInformationFragment) fragment).setOnToggle(onToggleChanged);
                break;

            case 1:
                fragment = new SolviNiaFragment();
                fragment.setArguments(fragmentArgs);
                break;

            case 2:
                // The gallery shares the image click handler with the information page.
                fragment = new GalleryFragment(onImageClick);
                fragment.setArguments(fragmentArgs);
                break;

            case 3:
                fragment = new ShopTreatmentListFragment();
                fragment.setArguments(fragmentArgs);
                break;

            case 4:
                fragment = new VisitHistoryFragment();
                fragment.setArguments(fragmentArgs);
                break;

            default:
                // Unreachable while getItemCount returns PAGE_COUNT, since ViewPager2 asks only
                // for positions below that count.
                throw new IllegalStateException("잘못된 포지션이 선택되었습니다.");
        }
        return fragment;
    }
}
