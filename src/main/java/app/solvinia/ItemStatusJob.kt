package app.solvinia

import android.view.View
import com.belvelia.gongbizb2c.repository.model.Employee
import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemStatusJob (private val employees: List<Employee>, private val fragment: SolviNiaFragment) {

    /**
     * Every view change below runs on the main thread.
     */
    suspend fun observe() = withContext<Unit>(Dispatchers.Main) {
        if (employees.isNotEmpty()) {
            fragment.getBinding().employeeList.visibility = View.VISIBLE
            fragment.getBinding().notAvailableGroup.visibility = View.GONE
            // After a returned result the existing adapter is refreshed in place and the scroll
            // target is recomputed. Otherwise the list is set up fresh.
            if (fragment.resultReceived) {
                fragment.getBinding().employeeList.adapter?.apply {
                    val iterator = employees.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.employeeId == fragment.employeeId) {
                            // indexOf gives -1 when the time is gone, which binding treats as no
                            // scroll. If several employees match, the last one wins.
                            fragment.pendingScrollPosition = next.times.indexOf(fragment.selectedTime)
                        }
                    }
                    (this as EmployeeAdapter).setItems(employees)
                }
                // Cleared so that only the first list after a result restores the position.
                fragment.resultReceived = false
            } else {
                fragment.setEmployees(employees)
            }
        } else {
            fragment.getBinding().employeeList.visibility = View.GONE
            fragment.getBinding().notAvailableGroup.visibility = View.VISIBLE
        }
    }
}
