/*
 * Shows a single chat image whose URL arrives as a navigation argument: onCreate copies it into
 * imageUrl, and onViewCreated sets the toolbar's navigation click handler and then hands the URL
 * to the binding.
 */
package com.belvelia.gongbizb2c.ui.chat.chatRoom

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.chatroom.ChatRoomImageDetailFragmentArgs
import app.databinding.AbstractChatRoomImageDetailBinding
import app.dialog.ViewClickHandler
import app.ui2.BaseBindingFragment2
import com.belvelia.gongbizb2c.R

class ChatRoomImageDetailFragment : BaseBindingFragment2<AbstractChatRoomImageDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_chat_room_image_detail

    private val navArgs: ChatRoomImageDetailFragmentArgs by navArgs()
    /**
     * Set in onCreate, which runs before onViewCreated reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageUrl = navArgs.imageUrl
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded) {
            return
        }

        binding.toolbar.setNavigationOnClickListener(ViewClickHandler(this))
        binding.setUrl(imageUrl)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
