@file:JvmName("NavHostSetup")

package app.click

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/** True while the first tab is the selected one; the back-stack listener (NavigationTabSetup) then leaves the selection alone. */
@JvmField
var restoringState: Boolean = false

@JvmField
var defaultTag: String = String.getEmptyText()

fun getOrAddNavHostFragment(fragmentManager: FragmentManager, tag: String, graphId: Int, containerId: Int): NavHostFragment {
    var navHostFragment = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
    if (navHostFragment == null) {
        var bundle: Bundle? = null
        if (graphId != 0) {
            bundle = Bundle()
            bundle.putInt("android-support-nav:fragment:graphId", graphId)
        }
        val navHostFragment2 = NavHostFragment()
        if (bundle != null) {
            navHostFragment2.arguments = bundle
        }
        val transaction = fragmentManager.beginTransaction()
        transaction.add(containerId, navHostFragment2, tag)
        transaction.commitNow()
        navHostFragment = navHostFragment2
    }
    return navHostFragment
}

/**
 * One NavHostFragment (and back stack) per tab graph in containerId; selecting an item swaps them. The first graph is
 * the fixed start: every other tab stands on the back stack above it, so back leads there.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    intent: Intent,
    containerId: Int
): LiveData<NavController> {
    val graphIdToTagMap = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController>()
    val firstFragmentGraphId = Ref.IntRef()

    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = "bottomNavigation#$index"
        val navHostFragment = getOrAddNavHostFragment(fragmentManager, fragmentTag, navGraphId, containerId)
        val graphId = navHostFragment.navController.graph.id
        if (index == 0) {
            firstFragmentGraphId.element = graphId
        }
        graphIdToTagMap.put(graphId, fragmentTag)
        if (selectedItemId == graphId) {
            selectedNavController.value = navHostFragment.navController
            fragmentManager.beginTransaction().attach(navHostFragment).apply {
                if (index == 0) setPrimaryNavigationFragment(navHostFragment)
            }.commitNow()
        } else {
            fragmentManager.beginTransaction().detach(navHostFragment).commitNow()
        }
    }

    var selectedItemTag = graphIdToTagMap[selectedItemId]
    val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId.element]
    restoringState = selectedItemTag == firstFragmentTag

    setOnItemSelectedListener { item ->
        if (fragmentManager.isStateSaved) {
            false
        } else {
            val newlySelectedItemTag = graphIdToTagMap[item.itemId]
            if (selectedItemTag != newlySelectedItemTag) {
                // Back to the first tab, then (for another tab) one entry above it
                fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
                if (firstFragmentTag != newlySelectedItemTag) {
                    fragmentManager.beginTransaction()
                        .attach(selectedFragment)
                        .setPrimaryNavigationFragment(selectedFragment)
                        // after the pop only the first tab's host is attached: detach just that one
                        .detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                        .addToBackStack(firstFragmentTag)
                        .setReorderingAllowed(true)
                        .commit()
                }
                selectedItemTag = newlySelectedItemTag
                restoringState = selectedItemTag == firstFragmentTag
                selectedNavController.value = selectedFragment.navController
                true
            } else {
                false
            }
        }
    }

    // Selecting the shown tab again goes back to its start destination
    setOnItemReselectedListener { item ->
        val selectedFragment = fragmentManager.findFragmentByTag(graphIdToTagMap[item.itemId]) as NavHostFragment
        val navController = selectedFragment.navController
        navController.popBackStack(navController.graph.startDestination, false)
    }

    // A deep link opens the tab whose graph handles it
    navGraphIds.forEachIndexed { index, navGraphId ->
        val navHostFragment = getOrAddNavHostFragment(fragmentManager, "bottomNavigation#$index", navGraphId, containerId)
        if (navHostFragment.navController.handleDeepLink(intent) &&
            selectedItemId != navHostFragment.navController.graph.id) {
            selectedItemId = navHostFragment.navController.graph.id
        }
    }

    fragmentManager.addOnBackStackChangedListener(
        NavigationTabSetup(fragmentManager, firstFragmentTag, this, firstFragmentGraphId, selectedNavController)
    )
    return selectedNavController
}
