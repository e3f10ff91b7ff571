/*
 * Shows a bottom sheet telling the user that this shop takes reservations only by phone. It
 * inflates its own binding, puts the shop name from the navigation arguments in front of the first
 * line, and hands clicks on the second line to ViewClickHandler.
 */
package com.belvelia.gongbizb2c.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.databinding.TextPairBinding
import app.dialog.DimmableBottomSheetFragment
import app.dialog.ShopOnlyCallGuideDialogArgs
import app.dialog.ViewClickHandler
import com.belvelia.gongbizb2c.R

class ShopOnlyCallGuideDialog : DimmableBottomSheetFragment() {
    companion object {
        const val DEFAULT_INT: Int = 0
    }
    private lateinit var binding: TextPairBinding

    val args by navArgs<ShopOnlyCallGuideDialogArgs>()

    /**
     * The view from super is thrown away. The binding must be assigned here, because onViewCreated
     * reads it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = super.onCreateView(inflater, container, savedInstanceState).run {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_reservation_only_call_guide, container, false)
        binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!isAdded) return
        // The shop name is prefixed to the text from the layout. With shopName "A" and layout text
        // " only by phone", the result is "A only by phone".
        binding.firstText.text = "${args.shopName}${binding.firstText.text}"
        binding.secondText.setOnClickListener(ViewClickHandler(this))
    }
}
