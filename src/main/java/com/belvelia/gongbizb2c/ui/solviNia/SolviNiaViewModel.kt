package com.belvelia.gongbizb2c.ui.solviNia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.EmployeeRepository
import app.solvinia.EmployeesResult
import app.ui2.ErrorViewModel
import com.belvelia.gongbizb2c.repository.model.Employee
import java.util.Calendar
import javax.inject.Inject

/**
 * 직원 선택 화면의 시간, 날짜, 직원 목록을 가진 ViewModel.
 * @property dataSource EmployeeRepository
 * @constructor
 */
class SolviNiaViewModel @Inject constructor(
        private val dataSource: EmployeeRepository
) : ErrorViewModel() {
    /**
     * Only this class writes these values; the fragment sees read-only LiveData.
     */
    private val mutableTime = MutableLiveData<String>()
    val time: LiveData<String> = mutableTime

    private val mutableDate = MutableLiveData<Calendar>()
    val date: LiveData<Calendar> = mutableDate

    private val mutableEmployees = MutableLiveData<List<Employee>>()
    val employees: LiveData<List<Employee>> = mutableEmployees

    /**
     * 선택된 날짜를 설정한다. 0 이하이면 현재 시각을 사용한다.
     *
     * @param longDate Long
     */
    fun setSelectedDate(longDate: Long) {
        // Starts from the current time in the default time zone and overrides it only with a
        // positive millisecond value.
        mutableDate.value = Calendar.getInstance().apply { if (longDate>0L) timeInMillis = longDate }
    }

    /**
     * Loads the employees of the shop for one day (yyyy-MM-dd) into employees.
     */
    fun loadEmployees(placeId: Long, date: String) =
        dataSource.loadEmployees(placeId, date, EmployeesResult(this, mutableEmployees))
}
