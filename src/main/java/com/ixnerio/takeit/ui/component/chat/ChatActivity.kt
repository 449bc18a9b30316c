/*
 * Hosts a chat screen. The chat user id and an after-sale address are read from the launching
 * intent, and initData places a SingleChatFragment built from them into the container.
 */
package com.ixnerio.takeit.ui.component.chat

import android.view.View
import androidx.activity.viewModels
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.databinding.ActivityChatBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ChatActivity : Hilt_ChatActivity() {
    private val viewModel: ChatViewModel by viewModels()
    /**
     * This is set only in initViewBinding, so initData depends on that method having run first.
     */
    private lateinit var binding: ActivityChatBinding
    /**
     * Both extras are read lazily on first use and are null if absent from the intent.
     */
    private val chatUserId by lazy { intent.getStringExtra(PARAM.CHAT_USER_ID) }
    private val backAddress by lazy { intent.getStringExtra(PARAM.AUTO_SEND_AFTER_SALE_ADDRESS) }
    override fun initViewBinding(): View {
        binding = ActivityChatBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

    }

    override fun initData() {
        supportFragmentManager.beginTransaction().replace(
            binding.flConstainer.id,
            SingleChatFragment(chatUserId ?: "",backAddress),
            SingleChatFragment::class.java.simpleName
        ).commit()
    }

    override fun setListener() {

    }

    override fun observeViewModel(): BaseViewModel = viewModel
}
