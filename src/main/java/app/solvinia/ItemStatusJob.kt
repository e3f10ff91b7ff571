/*
 * Applies a fresh employee list to SolviNiaFragment on the main thread. A non-empty list shows the
 * employee list, and an empty one shows the not-available group instead. When resultReceived is
 * set, it records where the selected time sits for the chosen employee in pendingScrollPosition,
 * for HolderEmployeeBindJob to use. It then resubmits the list to the existing adapter and clears
 * the flag; otherwise the list goes to setEmployees.
 */
package app.solvinia

import android.view.View
import com.belvelia.gongbizb2c.repository.model.Employee
import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ItemStatusJob (private val employees: List<Employee>, private val fragment: SolviNiaFragment) {

    /**
     * Runs observe() on the fragment's own scope (SolviNiaObserver starts it from Java).
     */
    fun start() {
        // fragment.launch means the fragment itself is the CoroutineScope, so the job is tied to
        // that scope.
        fragment.launch { observe() }
    }

    suspend fun observe() = withContext<Unit>(Dispatchers.Main) {
        if (employees.isNotEmpty()) {
            fragment.binding.employeeList.visibility = View.VISIBLE
            fragment.binding.notAvailableGroup.visibility = View.GONE
            if (fragment.resultReceived) {
                // If the adapter is null, nothing is submitted, yet resultReceived is still
                // cleared below.
                fragment.binding.employeeList.adapter?.apply {
                    val iterator = employees.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        // The loop does not stop at a match, so the last employee with a matching
                        // id decides the position; a missing time gives -1.
                        if (next.employeeId == fragment.employeeId) {
                            fragment.pendingScrollPosition = next.times.indexOf(fragment.selectedTime)
                        }
                    }
                    (this as EmployeeAdapter).submitList(employees)
                }
                // Clearing the flag makes the next list take the setEmployees path, unless
                // resultReceived is set again first.
                fragment.resultReceived = false
            } else {
                fragment.setEmployees(employees)
            }
        } else {
            fragment.binding.employeeList.visibility = View.GONE
            fragment.binding.notAvailableGroup.visibility = View.VISIBLE
        }
    }
}
