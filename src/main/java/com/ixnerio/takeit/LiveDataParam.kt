package com.ixnerio.takeit

import com.ixnerio.takeit.data.dto.response.UnreadCountBean
import com.ixnerio.takeit.utils.PublicLiveData
import com.ixnerio.takeit.utils.PublicMutableLiveData

// 存储全局的liveData
object LiveDataParam {

    // 用户登录状态
    var loginStatusLiveData = PublicMutableLiveData<Int>()

    // 通知类型
    var notificationLiveData = PublicMutableLiveData<Int>()


    /**
     * 订单状态发生改变
     */
    var catOrderStatusChange = PublicMutableLiveData<Long>()

    /**
     * 售后状态发生改变
     */
    var aftersaleStatusChange = PublicMutableLiveData<Long>()

    /**
     * 未读消息数
     */
    var unreadLiveData = PublicLiveData<UnreadCountBean>()

    /**
     * 发送聊天消息
     */
    var sendChatNotice = PublicMutableLiveData<Long>()

    /**
     * 接收聊天消息
     */
    var receiverChatNotice =  PublicMutableLiveData<Long>()

    /**
     * 接收通知消息
     */
    var receiverNoticeNotice = PublicMutableLiveData<Long>()
}
