/*
 * Shows a bottom sheet for a shop that is not registered. The shop name comes from the fragment
 * arguments, is prefixed to the layout's message, and the confirm button is handed to
 * ViewClickHandler.
 */
package com.belvelia.gongbizb2c.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.UnregisterCallGuideBinding
import app.dialog.DimmableBottomSheetFragment
import app.dialog.ViewClickHandler
import com.belvelia.gongbizb2c.R

class ShopUnRegisterDialog : DimmableBottomSheetFragment() {
    companion object {
        const val DEFAULT_INT: Int = 0
    }
    private lateinit var binding: UnregisterCallGuideBinding

    lateinit var shopName: String
    var phoneNumber: String = ""

    /**
     * Absent keys become empty strings. If arguments is null, shopName stays unset and the read in
     * onViewCreated fails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            shopName = getString("shopName", "")
            phoneNumber = getString("phoneNumber", "")
        }
    }

    /**
     * The binding is assigned here, before onViewCreated uses it, and its root replaces the view
     * returned by super.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = super.onCreateView(inflater, container, savedInstanceState).run {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_unregister_call_guide, container, false)
        binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!isAdded) return
        // A new inflation on every view creation starts from the layout's text, so the name is
        // prefixed only once.
        binding.messageText.text = "${shopName}${binding.messageText.text}"
        binding.confirmButton.setOnClickListener(ViewClickHandler(this))
    }
}
