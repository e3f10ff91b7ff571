/*
 * Shows a list of agreement checkboxes plus an "all" checkbox and keeps them in step. Ticking
 * "all" ticks every item, and any item change recomputes "all" from the items. onCheckedChanged is
 * the one listener for all four boxes, and the isAllToggleEnabled flag tells a user's untick of
 * "all" apart from one the code causes itself. Every change is then passed on to the listeners
 * added through addOnCheckedChangeListener. Label clicks go to AgreementClickListener instances or
 * to the listener given to setListener.
 */
package com.belvelia.gongbizb2c.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.StyleRes
import com.belvelia.gongbizb2c.R
import app.signup.AgreementClickListener
import app.signup.StateSavingConstraintLayout
import app.ui.listOfOrEmpty

/**
 * A combined view of three checkboxes for access terms.
 */
class AgreementCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : StateSavingConstraintLayout(context, attrs, DEFAULT_STYLE_FLAG), CompoundButton.OnCheckedChangeListener {

    lateinit var checkBoxes: List<CheckBox>

    lateinit var allCheckBox: CheckBox

    private var checkedChangeListeners: ArrayList<CompoundButton.OnCheckedChangeListener>? = null

    /**
     * Set false just before an item forces allCheckBox to follow it, so the callback that follows
     * on allCheckBox does not clear the items. That callback resets it to true.
     */
    private var isAllToggleEnabled: Boolean = true

    init {
        inflate(context, R.layout.custom_agreement_check_view, this)

        // Order matters: isTermsAgreed reads index 0 and isPrivacyAgreed reads index 1.
        checkBoxes = listOfOrEmpty(
            findViewById<CheckBox>(R.id.cb_customAgreementCheck_termsOfUse)!!,
            findViewById<CheckBox>(R.id.cb_customAgreementCheck_privacy)!!,
            findViewById<CheckBox>(R.id.cb_customAgreementCheck_location)!!
        )

        allCheckBox = findViewById<CheckBox>(R.id.cb_customAgreementCheck_all)!!.apply {
            setOnCheckedChangeListener(this@AgreementCheckView)
        }

        checkBoxes.forEach { it.setOnCheckedChangeListener(this) }

        findViewById<TextView>(R.id.tv_customAgreementCheck_all)!!.setOnClickListener(
            AgreementClickListener(this, 0)
        )

        findViewById<TextView>(R.id.tv_customAgreementCheck_location)!!.setOnClickListener(
            AgreementClickListener(this, 1)
        )

    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.cb_customAgreementCheck_all -> {
                when {
                    // Ticking "all" re-enters this method once for each item that changes. The
                    // first item drives allCheckBox to false while the flag is false, so nothing
                    // is cleared, and the last item drives it back to true.
                    isChecked -> setAllCheckBoxesStatus(true)
                    // Only a user's untick clears every item. Example: with all three ticked,
                    // unticking the privacy item sets allCheckBox false with the flag false, so
                    // the other two stay ticked.
                    isAllToggleEnabled -> setAllCheckBoxesStatus(false)
                }
                isAllToggleEnabled = true
            }
            else -> {
                isAllToggleEnabled = false
                allCheckBox.isChecked = checkBoxes.all { it.isChecked }
            }
        }

        // Runs for nested callbacks too, so outside listeners can get several calls for a single
        // tap.
        checkedChangeListeners?.forEach { listener ->
            listener.onCheckedChanged(buttonView, isChecked)
        }
    }

    private fun setAllCheckBoxesStatus(isCheckedStatus: Boolean) {
        checkBoxes.forEach { it.isChecked = isCheckedStatus }
    }

    val isPrivacyAgreed get() = checkBoxes[1].isChecked

    val isTermsAgreed get() = checkBoxes[0].isChecked

    /**
     * Creates the list on first use. Duplicates are kept, and listeners run in the order they were
     * added.
     */
    fun addOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        (checkedChangeListeners ?: ArrayList<CompoundButton.OnCheckedChangeListener>().also { checkedChangeListeners = it }).add(listener)
    }

    /**
     * On the location label this replaces the AgreementClickListener set in init.
     */
    fun setListener(listener: View.OnClickListener) {
       findViewById<TextView>(R.id.tv_customAgreementCheck_termsOfUse)!!.setOnClickListener(listener)

        findViewById<TextView>(R.id.tv_customAgreementCheck_privacy)!!.setOnClickListener(listener)

        findViewById<TextView>(R.id.tv_customAgreementCheck_location)!!.setOnClickListener(listener)
    }

    companion object {
        @StyleRes
        const val DEFAULT_STYLE_FLAG: Int = R.style.BaseTheme
    }
}
