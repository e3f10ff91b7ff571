/*
 * Exposes a read-only Boolean result backed by a public MutableLiveData that other code sets; the
 * data source may be null.
 */
package com.belvelia.gongbizb2c.ui.my

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui2.ErrorViewModel
import api.callback.PasswordDataSource

class UserDeleteViewModel (
    private val dataSource: PasswordDataSource?
) : ErrorViewModel() {
    // 데이터
    @JvmField val mutableResult = MutableLiveData<Boolean>()
    val result : LiveData<Boolean> = mutableResult

}
