/*
 * Holds the state of a one-to-one chat screen built on the NIM SDK. It gets the chat server login
 * info, loads pages of history older than an anchor time, sends text and image messages, and turns
 * history, incoming and outgoing messages into ChatMessageInfo rows. Every row goes into the one
 * chatDatas list, which is posted again through chatDatasLiveData after each change. Where a gap
 * is longer than one minute, an extra time row with direction 2 is added. initData sets sessionId
 * and loads history only after requestChatServerId has saved the login info and the client reports
 * LOGINED.
 */
package app.chat

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.base.mvvm.LoadingSingleObserver
import app.base.mvvm.viewmodel.BaseViewModel
import app.data.cache.AppPrefs as Prefs
import app.download.NimHelper
import app.download.ToastUtils
import app.util2.AppUtils
import com.jalderio.sports.data.model.ChatMessageInfo
import com.jalderio.sports.data.model.ChatServerInfo
import com.jalderio.sports.service.notify.NotifyService
import com.jalderio.sports.service.notify.NotifyServiceImpl
import com.kingkong.network.model.BaseResponse
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

class ChatViewModel : BaseViewModel() {
    /**
     * Peer account taken from the saved login info's toAccid; while it is null, history loading
     * and sending do nothing beyond a toast.
     */
    var sessionId: String? = null
    var header: String? = null
    /**
     * Time of the last history message that got a time row; 0 means no history page has produced
     * rows yet, which getHistory treats as the first load.
     */
    var lastHitoryTime = 0L
    /**
     * Shared by addSendDatas and addReceiveDatas, so live time rows are at least a minute apart
     * across both sent and received messages.
     */
    var lastSendTime: Long = 0
    /**
     * Upper time bound for the next history query; after each non-empty page it becomes
     * list[0].time - 1, so each page asks for older messages.
     */
    var anchor: Long = 0

    /**
     * Index of the last row prepended by the latest history page, counted after insertion at
     * position 0.
     */
    var posTop: Int = 0
    var chatDatas = arrayListOf<ChatMessageInfo>()
    var chatDatasLiveData = MutableLiveData<List<ChatMessageInfo>>()
    /**
     * Holds the history result code, -1 for a successful but empty page, or 0 after a text message
     * is sent.
     */
    var getHistoryStatus = MutableLiveData<Int>()
    private var notifyService: NotifyService = NotifyServiceImpl()

    //请求历史记录
    fun getHistory() {
        Log.e("TAG", "getHistory")
        if (sessionId == null) return
        // On the first call the anchor is 0, so it starts at the current time.
        if (anchor.toInt() == 0) anchor = System.currentTimeMillis()

        // After the greeting path on a fresh model, chatDatas holds one time row plus the
        // greeting, so size 2 and only 4 messages are asked for.
        val lastCount = if (chatDatas.size == 2) 4 else 10
        NimHelper.queryHistoryMessages(sessionId!!, anchor, lastCount, object : RequestCallbackWrapper<List<IMMessage>>() {
            override fun onResult(code: Int, list: List<IMMessage>?, e: Throwable?) {

                Log.e("TAG", "code=" + code)
                // Only on the first load does it clear the unread count and, if nothing came back,
                // add the greeting as an incoming text row (msgType 0, direction 1).
                if (lastHitoryTime == 0L) {
                    Prefs.setChatUnreadCount(0)
                    if (list == null || list.size == 0) {
                        addSendDatas("\u60a8\u597d\uff0c\u6709\u4ec0\u4e48\u53ef\u4ee5\u5e2e\u52a9\u5230\u60a8\uff1f", 0, 1)// 没有历史记录时显示欢迎语
                    }
                }
                addHistoryDatas(list)
                // A 200 code with no messages is reported as -1, so observers can tell "no more
                // history" apart from a failure code.
                if (code == 200 && (list == null || list.size == 0)) {
                    getHistoryStatus.value = -1
                } else {
                    getHistoryStatus.value = code
                }
            }
        })
    }

    //初始化会话和头像
    fun initData() {
        Log.e("TAG", "initData----")
        // Only loads history when login info is stored and the NIM client is already logged in;
        // otherwise only the avatar is set.
        if (Prefs.getChatServerLoginInfo() != null && NIMClient.getStatus() == StatusCode.LOGINED) {   // 已经登录，直接查询历史记录
            val loginInfo: ChatServerInfo = Prefs.getChatServerLoginInfo()
            sessionId = loginInfo.toAccid
            getHistory()
        }
        val userinfo = Prefs.getUserInfo()
        header = userinfo?.avatorId
    }

    //请求聊天服务登录信息
    fun requestChatServerId() {
        notifyService.requestChatServerId().subscribe(object : LoadingSingleObserver<BaseResponse<ChatServerInfo>>(this, false) {
            override fun onSuccess(result: BaseResponse<ChatServerInfo>) {
                super.onSuccess(result)
                result.data?.let {
                    Prefs.saveChatLoginInfo(it)
                    // Runs only when the response carries data, so a null data field leaves the
                    // saved login info and the login state unchanged.
                    NimHelper.autoLogin()// 请求成功后，登录云信
                }
            }
        })
    }

    fun sendConnecComfirm() {
        notifyService.sendConnecComfirm().subscribe()
    }

    fun sendFileMessage(filePath: String) {
        if (sessionId == null) {
            ToastUtils.showToast("数据初始化失败,无法发送")
            return
        }
        // An empty path does nothing, without any toast.
        if (!TextUtils.isEmpty(filePath)) {
            NimHelper.sendImageMessage(sessionId!!, filePath, object : RequestCallback<Void> {
                override fun onSuccess(p0: Void?) {
                    Log.e("TAG", "onSuccess")
                    sendConnecComfirm()
                    // The local file path becomes both content and imgUrl of the new outgoing row.
                    addSendDatas(filePath, msgType = 1, 0)
                    // Stores a fixed text in place of the image as the latest message preview.
                    Prefs.saveChatNewMsg("(图片)", System.currentTimeMillis())
                }

                override fun onFailed(p0: Int) {
                    ToastUtils.showToast("发送失败")
                    Log.e("TAG", "code=" + p0)
                }

                override fun onException(p0: Throwable?) {
                    ToastUtils.showToast("发送失败")
                    Log.e("TAG", "exception=" + p0)
                }
            })
        }
    }

    fun sendTextMessage(text: String) {
        if (sessionId == null) {
            ToastUtils.showToast("数据初始化失败,无法发送")
            return
        } else {
            NimHelper.sendTextMessage(sessionId!!,text, object : RequestCallback<Void> {

                override fun onException(exception: Throwable?) {
                    ToastUtils.showToast("发送失败")
                    Log.e("TAG", "exception=" + exception)
                }

                override fun onSuccess(param: Void?) {
                    Log.e("TAG", "onSuccess")
                    sendConnecComfirm()
                    // The row is added only after the SDK reports success, so a failed send leaves
                    // chatDatas unchanged.
                    addSendDatas(text, 0, 0)
                    getHistoryStatus.value = 0
                    Prefs.saveChatNewMsg(text, System.currentTimeMillis())
                }

                override fun onFailed(code: Int) {
                    ToastUtils.showToast("发送失败")
                    Log.e("TAG", "code=" + code)
                }

            })
        }
    }

    fun addHistoryDatas(list: List<IMMessage>?) {
        if (list== null || list.size == 0) {
            return // 没有历史记录
        } else {
            val messageInfoList = arrayListOf<ChatMessageInfo>()

            // On later pages this resets the reference to the page's first message, so that
            // message's gap is 0 and its time row comes from the index == 0 branch instead.
            if (lastHitoryTime != 0L) {
                lastHitoryTime = list[0].time
            }
            list.forEachIndexed { index, imMessage ->
                // 2> 如果和上一条数据时间间隔超过1分钟，需要添加一个时间
                if (imMessage.time - lastHitoryTime > 60 * 1000) {
                    val item = ChatMessageInfo()
                    item.content = AppUtils.TimeFormatter.formatTime(imMessage.time)
                    item.direction = 2
                    messageInfoList.add(item)
                    lastHitoryTime = imMessage.time
                } else {
                    if (index == 0) {// 1> 如果是第一条数据，需要添加一个时间
                        val item = ChatMessageInfo()
                        item.content = AppUtils.TimeFormatter.formatTime(imMessage.time)
                        item.direction = 2
                        messageInfoList.add(item)
                    }
                }

                //创建聊天数据
                val messageInfo = ChatMessageInfo()
                messageInfo.direction = imMessage.direct.value

                // Any type other than image is shown as text, taken from content.
                messageInfo.msgType = if (imMessage.msgType == MsgTypeEnum.image) 1 else 0
                if (messageInfo.msgType == 1) {
                     (imMessage.attachment as ImageAttachment?)?.thumbUrl?.let{
                        messageInfo.content = it   // 图片缩略图地址
                        messageInfo.imgUrl = (imMessage.attachment as ImageAttachment).url
                    }
                } else {
                    messageInfo.content = imMessage.content// 文本
                }
                messageInfo.headerImg = header
                messageInfoList.add(messageInfo)
            }
            // 累加数据
            anchor = list[0].time - 1
            // When chatDatas holds exactly two rows, posTop keeps its old value.
            if(chatDatas.size !=2)posTop = messageInfoList .size-1
            // Rows are inserted at the front so older pages appear above what is already loaded.
            chatDatas.addAll(0, messageInfoList)

            chatDatasLiveData.value = chatDatas
        }

    }

    fun addReceiveDatas(list: List<IMMessage>?) {
        val messageInfoList = arrayListOf<ChatMessageInfo>()
        val currentTimeMillis = System.currentTimeMillis()

        // All rows in a batch share one current timestamp, so at most the first message gets a
        // time row: once lastSendTime is set, later gaps in the same batch are 0.
        list?.forEachIndexed { index, message ->
            // 2> 如果和上一条数据时间间隔超过1分钟，需要添加一个时间
            if (currentTimeMillis - lastSendTime > 60 * 1000) {
                val item = ChatMessageInfo()
                item.content = AppUtils.TimeFormatter.formatTime(currentTimeMillis)
                item.direction = 2
                messageInfoList.add(item)
                lastSendTime = currentTimeMillis
            }

            //创建聊天数据
            val messageInfo = ChatMessageInfo()
            // Received rows use direction 1, while addSendDatas gets 0 from the send paths.
            messageInfo.direction = 1
            messageInfo.msgType = if (message.msgType == MsgTypeEnum.image) 1 else 0

            if (messageInfo.msgType == 1) {
                (message.attachment as ImageAttachment?)?.thumbUrl?.let{
                    messageInfo.content = it   // 图片缩略图地址
                    messageInfo.imgUrl = (message.attachment as ImageAttachment).url
                }
            } else {
                messageInfo.content = message.content// 文本
            }
            messageInfoList.add(messageInfo)
        }

        // 累加数据
        chatDatas.addAll(messageInfoList)
        chatDatasLiveData.value = chatDatas
    }

    fun addSendDatas(content: String, msgType: Int, direction: Int) {
        var  currentTimeMillis = System.currentTimeMillis()
        // With lastSendTime still 0, the first sent row always gets a time row before it.
        if (currentTimeMillis - lastSendTime > 60 * 1000) {
            val item = ChatMessageInfo()
            item.content = AppUtils.TimeFormatter.formatTime(currentTimeMillis)
            item.direction = 2
            chatDatas.add(item)
            // The list is posted once for the time row and once more for the message row.
            chatDatasLiveData.value = chatDatas
            lastSendTime = currentTimeMillis
        }

        //创建聊天数据
        val messageInfo = ChatMessageInfo()
        if (msgType == 1) {
            // For images, the same path or URL is stored both as imgUrl and as content.
            messageInfo.imgUrl = content   // 发送图片地址
        }

        messageInfo.content = content
        messageInfo.msgType = msgType
        messageInfo.direction =  direction
        messageInfo.headerImg = header
        // 累加数据
        chatDatas.add(messageInfo)
        chatDatasLiveData.value = chatDatas

    }
}
