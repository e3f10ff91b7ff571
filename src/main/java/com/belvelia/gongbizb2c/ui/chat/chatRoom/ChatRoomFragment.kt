/*
 * Shows one chat room, taking its id, name, image URL and chat permission from the DataChat
 * navigation argument in onCreate. The message list is driven by ChatRoomViewModel's messages,
 * latestMessage and loading LiveData, each handled by ChatRoomLiveDataObserver with its own index,
 * and the first fetch is issued only after those observers exist. Clicks, scrolling and layout
 * changes go to listener objects that receive this fragment, while a back press sends a read mark
 * for the room.
 */
package com.belvelia.gongbizb2c.ui.chat.chatRoom

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.chatroom.ActivityResultHandler
import app.chatroom.ChatClickListener
import app.chatroom.ChatRoomAdapterObserver
import app.chatroom.ChatRoomFragmentArgs
import app.chatroom.ChatRoomListCallback
import app.chatroom.ChatRoomLiveDataObserver
import app.chatroom.ChatRoomScrollListener
import app.chatroom.HiltChatRoomBaseFragment
import app.chatroom.MessageAdapter
import app.chatroom.MessageLengthWatcher
import app.chatroom.OpenImageDetailLambda
import app.chatroom.PostChatReadCallback
import app.chatroom.ScrollOnLayoutChangeListener
import app.databinding.ChatRoomBinding
import app.decoration.SpaceItemDecoration
import com.bumptech.glide.Glide
import com.belvelia.gongbizb2c.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatRoomFragment : HiltChatRoomBaseFragment<ChatRoomBinding>() {

    val viewModel: ChatRoomViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.fragment_chat_room
    @JvmField
    var roomId: Long = 0
    private val navArgs: ChatRoomFragmentArgs by navArgs()
    private var roomName = ""
    private var imageUrl: String = ""
    private var canChat: Boolean = false
    @JvmField
    val storagePermissions = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ActivityResultHandler(this, 0) as ActivityResultCallback<Map<String, Boolean>>)
    @JvmField
    val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The qualified this@ChatRoomFragment is needed because inside apply the DataChat's own
        // imageUrl shadows the field.
        navArgs.dataChat.apply {
            roomId = id
            roomName = chatRoomName
            this@ChatRoomFragment.imageUrl = this.imageUrl
            canChat = this.isCanChat
        }

        // Bound to this fragment's lifecycle and enabled at once. The room id is read at press
        // time, and the request runs in viewModelScope, so it is not cancelled when the view goes
        // away.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            val model = viewModel
            val chatRoomId = roomId
            model.viewModelScope.launch {
                model.dataSource.postChatRead(chatRoomId, PostChatReadCallback(model))
            }
        }
    }

    override fun initView() {
        observeError(viewModel.error)
    }

    override fun initObservers() {
        requestManager = Glide.with(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded) {
            return
        }

        binding.tbChatRoom.run {
            title = roomName
            setNavigationOnClickListener(ChatClickListener(this@ChatRoomFragment, 0))
        }

        binding.rvChat.run {
            addItemDecoration(SpaceItemDecoration(8))
            addOnScrollListener(ChatRoomScrollListener(this@ChatRoomFragment))
            addOnLayoutChangeListener(ScrollOnLayoutChangeListener(this@ChatRoomFragment, this))
            adapter = MessageAdapter(requestManager, imageUrl, OpenImageDetailLambda(this@ChatRoomFragment)).apply {
                setHasStableIds(true)
                registerAdapterDataObserver(ChatRoomAdapterObserver(this@ChatRoomFragment))
            }
        }
        // Without chat permission the send and gallery icons get no listeners, and the input is
        // disabled and shows the chat_not text. The length watcher is added after that setText, so
        // it does not see that text.
        if (canChat) {
            binding.ivSend.setOnClickListener(ChatClickListener(this, 2))
            binding.ivGallery.setOnClickListener(ChatClickListener(this, 3))
        } else {
            binding.etMessage.isEnabled = false
            binding.etMessage.setText(R.string.chat_not)
        }
        binding.etMessage.addTextChangedListener(MessageLengthWatcher(this))
        binding.tvNewNotify.setOnClickListener(ChatClickListener(this, 1))

        viewModel.messages.observe(viewLifecycleOwner, ChatRoomLiveDataObserver(this, 0))

        viewModel.latestMessage.observe(viewLifecycleOwner, ChatRoomLiveDataObserver(this, 1))

        viewModel.loading.observe(viewLifecycleOwner, ChatRoomLiveDataObserver(this, 2))

        // Issued last, once the observers above are registered.
        viewModel.dataSource.getChatMessages(roomId, 0L, ChatRoomListCallback(viewModel))
    }

    fun scrollToLast() {
        binding.rvChat.scrollToPosition(lastPosition)
    }

    /**
     * Index of the final item: 5 items give 4, an empty adapter gives -1, and a missing adapter
     * gives 0.
     */
    val lastPosition: Int get() {
        val adapter = binding.rvChat.adapter
        return (adapter?.itemCount ?: 1) - 1
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
