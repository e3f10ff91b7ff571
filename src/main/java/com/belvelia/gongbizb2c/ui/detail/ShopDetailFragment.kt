/*
 * Shows one shop's detail screen: a collapsing header over a tab pager, with status bar and
 * toolbar colours that change as the app bar moves. onCreate copies the navigation arguments into
 * fields. onViewCreated then wires the listeners and the pager to this fragment, observes the view
 * model's two LiveData values and requests the shop detail over Retrofit. The helper listeners all
 * receive this fragment, and its @JvmField fields and companion methods are public for them. Back
 * is handled in two steps: an open title overlay is closed first, and only then does the view fade
 * out and pop.
 */
package com.belvelia.gongbizb2c.ui.detail

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.belvelia.gongbizb2c.R
import app.api.ShopAPI
import app.api.ShopDetailCallback2
import app.callback2.MultiCallback
import app.click.PreferenceStore
import app.click.StatusBarStyle
import app.click.getEmptyText
import app.databinding.ShopDetailBinding
import app.network.RetrofitProvider.provideRetrofit
import app.shopdetail.HiltBindingFragment
import app.shopdetail.ShopDetailCallback
import app.shopdetail.ShopDetailFragmentArgs
import app.shopdetail.ShopDetailPagerAdapter
import app.shopdetail.ImageLoadLambda
import app.shopdetail.ShopDetailClickListener
import app.shopdetail.ShopDetailObserver
import app.shopdetail.ShopDetailLayoutListener
import app.shopdetail.ShopAppBarOffsetListener
import app.shopdetail.NoopBooleanPairLambda
import app.shopdetail.SelectThirdTabLambda
import app.ui.setSystemBarsStyle

class ShopDetailFragment : HiltBindingFragment<ShopDetailBinding>() {

    /**
     * Stays -1 until onCreate copies args.placeId, which runs before onViewCreated passes it to
     * the pager and the detail request.
     */
    @JvmField var shopId: Long = -1L
    val viewModel: ShopDetailViewModel by viewModels()

    val args : ShopDetailFragmentArgs by navArgs()

    private var visitedAt: Long = 0L
    
    private var shopCode: String = ""
    private var shopName: String = String.getEmptyText()
    @JvmField var isPreview: Boolean = false
    private var shopImageUrl: String = String.getEmptyText()

    /**
     * Layout metrics and the current toolbar alpha, kept as public fields; navigateUp reuses
     * toolbarAlpha as the status bar alpha.
     */
    @JvmField var scrollOffsetTop = 0
    @JvmField var scrollOffsetBottom = 0
    @JvmField var contentHeight = 0
    @JvmField var toolbarAlpha = 0
    @JvmField var toolbarHeight = 0

    /**
     * Set by ShopDetailObserver from the loaded detail: the like count (moved by one per like
     * toggle), the category (like analytics) and the contact number (call guide).
     */
    @JvmField var popularity = 0L
    @JvmField var category: String = ""
    @JvmField var shopContact: String = ""

    override fun getLayoutId(): Int = R.layout.fragment_shop_detail

    /**
     * The arguments are read here, before any view exists, so that onViewCreated already has
     * shopId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSystemBarsStyle(this, StatusBarStyle.LIGHT, StatusBarStyle.DARK)
        shopId = args.placeId
        shopImageUrl = args.mainImage
        isPreview = args.fromSearch
    }

    override fun onResume() {
        // Both bars are set to DARK before super.onResume, which replaces the LIGHT status bar
        // style that onCreate set.
        setSystemBarsStyle(this, StatusBarStyle.DARK, StatusBarStyle.DARK)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stops if the fragment is no longer attached, so nothing below runs against a detached
        // fragment.
        if (!isAdded) return

        with (binding as ShopDetailBinding) {
            // Measures the header once after the first layout (removes itself).
            rootLayout.viewTreeObserver.addOnGlobalLayoutListener(ShopDetailLayoutListener(this@ShopDetailFragment))

            tbShopDetail.setNavigationOnClickListener(ShopDetailClickListener(this@ShopDetailFragment, 1))

            // The collapsing app bar fades the toolbar, status bar, buttons and card corners.
            appBar.addOnOffsetChangedListener(ShopAppBarOffsetListener(this@ShopDetailFragment, tbShopDetail))

            // A tap on the full-screen image closes it.
            loadingOverlay.setOnClickListener(ShopDetailClickListener(this@ShopDetailFragment, 0))

            val tabLayout = tlShopDetail
            val viewPager = vp2ShopDetail
        
            // Swiping is turned off, so pages change only by tab selection or from code.
            viewPager.isUserInputEnabled = false
            viewPager.adapter = ShopDetailPagerAdapter(
                this@ShopDetailFragment,
                shopId,
                NoopBooleanPairLambda.INSTANCE,
                SelectThirdTabLambda(this@ShopDetailFragment),
                ImageLoadLambda(this@ShopDetailFragment)
            )
        
            // The adapter has to be set before this, because attach throws when the ViewPager2 has
            // no adapter; MultiCallback configures each tab.
            TabLayoutMediator(
                tabLayout,
                viewPager,
                MultiCallback(this@ShopDetailFragment)
            ).attach()

            // Opens the designer/time screen for this shop; the shop detail observer sets the same
            // listener again once data arrives.
            btnReservation.setOnClickListener(ShopDetailClickListener(this@ShopDetailFragment, 2))
        }


    
        // Binds the header, the like/share/chat/reserve buttons from the loaded detail (kind 0).
        viewModel.shopDetail.observe(viewLifecycleOwner, ShopDetailObserver(this, 0))

        // The like state that InterestMarkCallback publishes (kind 1): icon, count +-1, "resultDetail".
        viewModel.loadingStateLiveData.observe(viewLifecycleOwner, ShopDetailObserver(this, 1))

        // Request the shop detail with the stored JWT
        val callback = ShopDetailCallback(viewModel)
        // enqueue delivers the result asynchronously to ShopDetailCallback2, which wraps the
        // view-model callback; a missing JWT is sent as an empty string.
        val shopApi = provideRetrofit().create(ShopAPI::class.java)
        val jwt = PreferenceStore.preferences.getString("jwt", "")
        shopApi.getShopDetail(jwt ?: "", shopId).enqueue(ShopDetailCallback2(callback))
    }

    /**
     * While titleOverlay is visible, back only hides it and sets the status bar to white at
     * toolbarAlpha (0 gives a clear bar, 255 opaque white); otherwise the view fades out over 200
     * ms and then navigates up.
     */
    override fun navigateUp() {
        if ((binding as ShopDetailBinding).titleOverlay.visibility == View.VISIBLE) {
            (binding as ShopDetailBinding).titleOverlay.visibility = View.GONE

            activity?.window?.statusBarColor = Color.argb(
                toolbarAlpha,
                Color.red(Color.WHITE),
                Color.green(Color.WHITE),
                Color.blue(Color.WHITE)
            )

            setSystemBarsStyle(this, StatusBarStyle.DARK, StatusBarStyle.DARK)
        } else {
            view?.apply {
                animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(200)
                    .alpha(0.0f)
                    .withEndAction {
                        // view is checked again because the fragment's view may be gone by the
                        // time the animation ends.
                        view?.apply {
                            findNavController().navigateUp()
                        }
                    }
                    .start()
            }
        }
    }

    /**
     * Both arrows are built on first access, so requireContext runs then and throws if the
     * fragment is not attached; mutate followed by newDrawable gives a separate drawable instead
     * of the shared resource instance.
     */
    @JvmField val blackBackArrow: Lazy<Drawable?> = lazy {
        ContextCompat.getDrawable(requireContext(), com.belvelia.gongbizb2c.R.drawable.ic_arrow_back_black_24)?.mutate()?.constantState?.newDrawable()
    }

    @JvmField val whiteBackArrow: Lazy<Drawable?> = lazy {
        ContextCompat.getDrawable(requireContext(), com.belvelia.gongbizb2c.R.drawable.ic_arrow_back_white_24)?.mutate()?.constantState?.newDrawable()
    }

    /**
     * The companion helpers use this because they run outside an instance.
     */
    private fun getShopDetailBinding(): ShopDetailBinding {
        return binding as ShopDetailBinding
    }
    
    companion object {
        const val INITIAL_ALPHA = 0

        /**
         * The fragment's binding, for the Java helpers.
         */
        @JvmStatic
        fun bindingOf(fragment: ShopDetailFragment): ShopDetailBinding = fragment.binding

        /**
         * show = true gives alpha 255 and false gives 0. Below Android O the status bar is black
         * with that alpha, and from O up it is white. The toolbar background always gets the same
         * alpha, even when there is no window.
         */
        @JvmStatic
        fun applyStatusBarAlpha(fragment: ShopDetailFragment, show: Boolean) {
            val alpha = if (show) 255 else 0
            val window = fragment.activity?.window
            if (window != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    window.statusBarColor = Color.argb(alpha, 0, 0, 0)
                } else {
                    window.statusBarColor = Color.argb(alpha, Color.red(Color.WHITE), Color.green(Color.WHITE), Color.blue(Color.WHITE))
                }
            }
            fragment.getShopDetailBinding().tbShopDetail.background.alpha = alpha // Matching toolbar transparency
        }
    }
}
