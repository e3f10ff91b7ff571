/*
 * Holds the main popup for MainFragment. fetchPopups asks the repository, sending failures to
 * transferError and results to a MainPopupCallback built on this view model. popup exposes
 * mutablePopup read-only.
 */
package com.belvelia.gongbizb2c.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui2.ErrorViewModel
import app.ui2.MainPopupCallback
import com.belvelia.gongbizb2c.repository.model.DataMainPopup
import popup.PopupRepository

class MainFragmentViewModel(private val dataSource: PopupRepository) : ErrorViewModel() {

    private val mutablePopup = MutableLiveData<DataMainPopup?>()
    val popup: LiveData<DataMainPopup?>
        get() = mutablePopup

    fun fetchPopups() {
        dataSource.fetchPopups(::transferError, MainPopupCallback(this))
    }
}
