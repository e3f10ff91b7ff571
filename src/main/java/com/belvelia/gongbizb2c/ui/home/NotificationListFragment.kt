/*
 * Shows the notification list. The view model returns one NetworkResult, and the fragment observes
 * its paged list and its network state. Both go to NotificationListObserver, with 0 marking the
 * list and 1 marking the state. Errors from the view model are shown through observeMessage.
 */
package com.belvelia.gongbizb2c.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.belvelia.gongbizb2c.R
import app.databinding.BaseGroupRecyclerBinding
import app.dialog.ViewClickHandler
import app.ui.main.NotificationAdapter
import app.ui.main.NotificationListBaseFragment
import app.ui.main.NotificationListObserver

class NotificationListFragment : NotificationListBaseFragment<BaseGroupRecyclerBinding>() {

    private val viewModel: NotificationListViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_notification_list

    override fun initView() {
        observeMessage(viewModel.error)
    }

    override fun initObservers() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isViewCreated) return

        binding.toolbar.setNavigationOnClickListener(ViewClickHandler(this))

        binding.recycler.setHasFixedSize(true)
        binding.recycler.adapter = NotificationAdapter()

        // getNetworkResult returns the same object each time, so a recreated view observes the
        // same LiveData.
        val result = viewModel.getNetworkResult()

        result.pagedList.observe(viewLifecycleOwner, NotificationListObserver(this, 0))
        result.networkState.observe(viewLifecycleOwner, NotificationListObserver(this, 1))
    }

    /**
     * Makes the recycler visible and removes the group from layout.
     */
    fun showContent() {
        binding.recycler.visibility = View.VISIBLE
        binding.group.visibility = View.GONE
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
