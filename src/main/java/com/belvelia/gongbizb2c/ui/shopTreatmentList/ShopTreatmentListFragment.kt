/*
 * Shows one shop's treatments as a row of chips above a category list, for the reservation passed
 * in the fragment arguments. onViewCreated reads the arguments first, then builds the toolbar,
 * adapters, done-button listener and slide animation, and attaches the LiveData observers before
 * the shop request starts. Both adapters report taps through the ViewModel's selectedIdObserver
 * and productsObserver lambdas. Those values return to this fragment through
 * ShopTreatmentObserver. Leaving the screen always posts a "resultOK" fragment result first.
 */
package com.belvelia.gongbizb2c.ui.shopTreatmentList

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.dto.RequestApplyReservation
import com.belvelia.gongbizb2c.repository.model.DataReservation
import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment
import app.util.dp
import treatmentlist.BaseBindingFragment
import app.treatmentlist.CategoryAdapter
import app.treatmentlist.ChipAdapter
import app.treatmentlist.HideButtonAnimatorListener
import app.treatmentlist.NavigationClickListener
import app.treatmentlist.NotifyItemRunnable
import app.treatmentlist.ScrollToItemRunnable
import app.treatmentlist.ShopTreatmentObserver

class ShopTreatmentListFragment : BaseBindingFragment() {

    /**
     * The ViewModel is scoped to this fragment's own viewModelStore, so it is dropped with the
     * fragment rather than shared with the activity or parent.
     */
    private val viewModelLazy = createViewModelLazy(ShopTreatmentViewModel::class, { viewModelStore })

    /**
     * Read from the arguments; true hides the toolbar and is also handed to CategoryAdapter.
     */
    @JvmField var isFromDetail = false

    /**
     * Must be present in the arguments under "itemReservation" before the view is created, because
     * the toolbar setup and observeViewModel read it.
     */
    lateinit var itemReservation: DataReservation

    /**
     * Moves the done button from 100dp below its place back into position over 200ms.
     */
    @JvmField var slideAnimator: ObjectAnimator? = null

    @JvmField val product = RequestApplyReservation.Product()

    /**
     * The empty result bundle is set before any navigation, so a listener for "resultOK" fires on
     * both paths; when nested in ShopDetailFragment, the parent's navigateUp leaves the whole
     * detail screen instead of only this child.
     */
    override fun navigateUp() {
        setFragmentResult("resultOK", Bundle())
        if (parentFragment is ShopDetailFragment) {
            (parentFragment as ShopDetailFragment).navigateUp()
        } else {
            super.navigateUp()
        }
    }

    val viewModel: ShopTreatmentViewModel
        get() = viewModelLazy.value

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_treatment_list
    }

    override fun initObservers() {
        // This Glide manager is tied to this fragment's lifecycle and is handed to CategoryAdapter
        // in initAdapter.
        requestManager = Glide.with(this)
    }

    override fun initView() {
        observeData(viewModel.error)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded) return
        arguments?.let {
            isFromDetail = it.getBoolean("isFromDetail", false)
            // The !! throws if the arguments exist but lack "itemReservation".
            itemReservation = it.getParcelable<DataReservation>("itemReservation")!!
        }
        // Arguments are parsed first because the toolbar and adapters read isFromDetail and
        // itemReservation.
        initToolbar()
        initAdapter()
        initListener()
        initSlideUpAnimation()
        observeViewModel()
    }

    private fun initToolbar() {
        if (!isFromDetail) {
            binding.tbReservationlist.title = itemReservation.placeName
            binding.tbReservationlist.setNavigationOnClickListener(NavigationClickListener(this, 1))
            binding.tbReservationlist.visibility = View.VISIBLE
        } else {
            binding.tbReservationlist.visibility = View.GONE
        }
    }

    private fun initAdapter() {
        binding.rvReservationlistGalleryImages.let {
            it.setHasFixedSize(false)
            ChipAdapter(viewModel.selectedIdObserver).let { adapter ->
                adapter.setHasStableIds(true)
                it.adapter = adapter
            }
        }
        binding.rvReservationlistList.let {
            it.adapter

            // Change animations are switched off so rebinding items on selection changes does not
            // cross-fade; the cast requires the list to keep a SimpleItemAnimator.
            val itemAnimator = (it.itemAnimator as SimpleItemAnimator)
            itemAnimator.changeDuration = 0
            itemAnimator.supportsChangeAnimations = false

            it.setHasFixedSize(false)
            // Both adapters share selectedIdObserver, so a chip tap and a list scroll update the
            // same selectedId.
            it.adapter =
                CategoryAdapter(requestManager, viewModel.selectedIdObserver, viewModel.productsObserver, isFromDetail)
        }
    }

    private fun initListener() {
        binding.btnReservationlistDone.let {
            it.setOnClickListener(NavigationClickListener(this, 0))
        }
    }

    private fun initSlideUpAnimation() {
        slideAnimator = ObjectAnimator.ofFloat(
            binding.btnReservationlistDone,
            "translationY",
            dp(100F),
            dp(0F)
        ).setDuration(200)

        // The reverse animation slides the button 100dp down and lets HideButtonAnimatorListener
        // act on the button when it runs.
        ObjectAnimator.ofFloat(binding.btnReservationlistDone, "translationY", dp(0F), dp(100F))
            .setDuration(200).apply {
                addListener(HideButtonAnimatorListener(binding.btnReservationlistDone))
            }
    }

    private fun observeViewModel() {
        viewModel.also { vm ->
            vm.classifications.observe(
                viewLifecycleOwner,
                ShopTreatmentObserver(this, 0)
            )
            vm.selectedId.observe(
                viewLifecycleOwner,
                ShopTreatmentObserver(this, 1)
            )
            vm.products.observe(
                viewLifecycleOwner,
                ShopTreatmentObserver(this, 2)
            )
        }

        // Only a positive placeId triggers the request; with 0 or less, no classifications are
        // loaded and the list stays empty.
        if (itemReservation.placeId > 0L) {
            viewModel.onVisitShopCall(itemReservation.placeId)
        }
    }

    /**
     * Accepts only indices in [0, itemCount), since DEFAULT_INDEX - 1 is -1: with 5 items, index 0
     * is posted and index 5 is ignored. Posting to the main looper defers the work until the
     * current dispatch finishes. Any adapter type other than the two listed is ignored.
     */
    fun scrollToItemIfValid(varId: Any, index: Int) {
        when (varId) {
            is ChipAdapter -> {
                if (varId.itemCount > index && index > DEFAULT_INDEX - 1) {
                    Handler(Looper.getMainLooper()).post(NotifyItemRunnable(varId, index))
                }
            }

            is CategoryAdapter -> {
                if (varId.itemCount > index && index > DEFAULT_INDEX - 1) {
                    Handler(Looper.getMainLooper()).post(ScrollToItemRunnable(varId, index, this))
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
