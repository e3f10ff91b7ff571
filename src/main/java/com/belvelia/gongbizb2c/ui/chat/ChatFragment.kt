/*
 * Lists the user's chats with a search field, filling a RecyclerView from ChatListViewModel.chats
 * through submitChats. onViewCreated wires the toolbar, search edit, buttons and list to listener
 * objects that receive this fragment, then observes chats and selectedChat for the view's
 * lifetime. onResume starts each load, choosing by the companion's pendingChatEnterId and
 * pendingChatId, which are static, shared by all instances, and reset to 0 once used.
 */
package com.belvelia.gongbizb2c.ui.chat

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import app.callback2.MultiCallback
import app.chat.BaseBindingHiltFragment
import app.chat.ChatIdCallback
import app.chat.ChatListAdapter
import app.chat.ChatRoomSelectionHandler
import app.chat.ChatSearchWatcher
import app.chat.MainNavClickListener
import app.chat.ViewModelObserver
import app.databinding.ChatBindingBase
import app.ui2.LiveDataObserver
import com.bumptech.glide.Glide
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.model.DataChat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatFragment : BaseBindingHiltFragment<ChatBindingBase>() {

    val viewModel: ChatListViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.fragment_chat
    var currentKeyword: String = ""

    override fun initView() {
        observeError(viewModel.error)
    }

    override fun initObservers() {
        requestManager = Glide.with(this)
    }

    override fun onPause() {
        super.onPause()
        // onResume switches the window to ADJUST_PAN, so pausing puts ADJUST_RESIZE back for
        // whatever screen comes next.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns before touching the binding when the fragment is not attached.
        if (!isAdded) {
            return
        }
        // This tab's rooms and the shop search open on the main host, above the tabs (action_main_*).
        navController = Navigation.findNavController(requireActivity(), R.id.navigation_main_host)
        binding.toolbar.setOnMenuItemClickListener(MultiCallback(this))

        binding.searchEdit.editText.addTextChangedListener(ChatSearchWatcher(this))

        binding.chatRecycler.run {
            setNestedScrollingEnabled(false)
            setHasFixedSize(true)

            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_chat_list)
                // The !! throws a NullPointerException if the divider drawable cannot be loaded.
                setDrawable(drawable!!)
            })
            // setHasStableIds runs inside apply, before the adapter is attached and observed,
            // since RecyclerView rejects that change once observers exist.
            adapter = ChatListAdapter(requestManager, this@ChatFragment, ChatRoomSelectionHandler(this@ChatFragment) as (Any) -> Unit).apply {
                setHasStableIds(true)
            }
        }

        binding.toolbar.setNavigationOnClickListener(MainNavClickListener(this, 0))

        binding.run {
            goMyShopButton.setOnClickListener(MainNavClickListener(this@ChatFragment, 1))
            goShopSearchButton.setOnClickListener(MainNavClickListener(this@ChatFragment, 2))
        }

        viewModel.chats.observe(viewLifecycleOwner, LiveDataObserver(this))

        viewModel.selectedChat.observe(viewLifecycleOwner, ViewModelObserver(this, viewModel))
    }

    /**
     * Submitting null first empties the adapter, so the new list is laid in whole even when it is
     * the same list as before. Without an adapter nothing happens; an adapter of another type
     * throws ClassCastException.
     */
    fun submitChats(chatList: List<DataChat>) {
        binding.chatRecycler.adapter?.run {
            this as ChatListAdapter
            submitList(null)
            submitList(chatList)
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // An enter id wins over a chat id: with pendingChatEnterId 42 it calls getChatEnter(42,
        // ...) and resets only that field, leaving pendingChatId for a later resume. With only
        // pendingChatId 7 it loads with 7 and resets it. With neither it loads with 0, which posts
        // the whole list.
        if (pendingChatEnterId > 0L) {
            val enterId = pendingChatEnterId
            if (enterId > 0L) {
                viewModel.dataSource.getChatEnter(enterId, ChatIdCallback(viewModel))
            }
            pendingChatEnterId = 0L
        } else {
            if (pendingChatId > 0L) {
                viewModel.loadChats(pendingChatId)
                pendingChatId = 0L
            } else {
                viewModel.loadChats(0L)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        var pendingChatId: Long = 0
        var pendingChatEnterId: Long = 0

        /** The binding of a ChatFragment, for the Java listeners of the search toolbar. */
        @JvmStatic
        fun bindingOf(fragment: ChatFragment): ChatBindingBase = fragment.binding
    }
}
