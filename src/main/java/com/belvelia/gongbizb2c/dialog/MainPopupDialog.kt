/*
 * Shows a bottom-sheet popup whose title, image and link come from fragment arguments read in
 * onCreate. onCreateView inflates its own data-binding layout. onViewCreated loads the image and
 * routes taps on the image, title and subtitle to MainPopupClickListener with codes 0, 1 and 2. It
 * also sends cancellation to PopupCancelListener.
 */
package com.belvelia.gongbizb2c.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.belvelia.gongbizb2c.R
import app.databinding.CardBindingBase
import app.dialog.DimmableBottomSheetFragment
import app.dialog.MainPopupClickListener
import app.dialog.PopupCancelListener

/**
 * CTA - 메인화면 팝업
 */
class MainPopupDialog : DimmableBottomSheetFragment() {

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    /**
     * Set only when arguments exist; a missing key gives an empty string.
     */
    lateinit var title: String
    lateinit var link: String
    private lateinit var image: String

    private lateinit var binding: CardBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            title = getString("title", "")
            image = getString("image", "")
            link = getString("link", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base view is discarded; the returned root comes from dialog_main_popup.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_main_popup, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!isAdded) return
        binding.apply {
            // An empty image URL skips loading and fills the icon with a gray background instead.
            if (!TextUtils.isEmpty(image)) {
                // The request follows the lifecycle of the view's host; the image is
                // center-cropped and cross-fades in over 300 ms.
                val requestBuilder = Glide.with(view)
                    .load(image)
                    .centerCrop() as RequestBuilder<Drawable>
                requestBuilder
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(icon)
            } else {
                icon.setBackgroundColor(ContextCompat.getColor(icon.context, R.color.bg_gray))
            }
            icon.setOnClickListener(MainPopupClickListener(this@MainPopupDialog, 0))
            titleText.setOnClickListener(MainPopupClickListener(this@MainPopupDialog, 1))
            subtitleText.setOnClickListener(MainPopupClickListener(this@MainPopupDialog, 2))
        }
        // Fires only on cancel, such as back or an outside touch, and not on a programmatic
        // dismiss.
        dialog?.setOnCancelListener(PopupCancelListener(this))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
