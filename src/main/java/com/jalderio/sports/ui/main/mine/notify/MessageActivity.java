package com.jalderio.sports.ui.main.mine.notify;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.nav.NavigableFragment;
import app.base.mvvm.viewmodel.BaseViewModel;
import app.data.cache.AppPrefs;
import app.databinding.MessageActivityBinding;
import app.download.ScreenUtils;
import app.download.WindowHelper;
import app.notify.HomeView;
import app.notify.NotifyViewModel;
import app.util2.AppUtils;

import com.jalderio.sports.MyApplication;
import com.jalderio.sports.R;
import com.jalderio.sports.base.mvvm.activity.BindingViewModelActivity;
import com.jalderio.sports.data.model.ChatNewMsg;
import com.jalderio.sports.data.model.UnReadInfo;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity extends BindingViewModelActivity<MessageActivityBinding, NotifyViewModel> {
  @Override public int getLayoutId() {
    return R.layout.activity_message;
  }

  @Override public BaseViewModel createViewModel() {
    return new NotifyViewModel();
  }

  @Override public Class<? extends BaseViewModel> getViewModelClass() {
    return NotifyViewModel.class;
  }

  @Override public NavigableFragment createPresenter() {
    return new HomeView() {
      @Override public void onLoadStart() {
        if (AppUtils.ClickUtils.isFastClick()) {
          return;
        }
        startActivity(new Intent(MessageActivity.this, SystemNotifyActivity.class));
      }

      @Override public void onLoadEnd() {
        if (AppUtils.ClickUtils.isFastClick()) {
          return;
        }

        startActivity(new Intent(MessageActivity.this, OfficialChatActivity.class));
      }
    };
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WindowHelper.setFullScreenLayout(MessageActivity.this);
    EventBus.getDefault().register(this);
    binding.statusBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight((Context) this);
    binding.toolbar.setLeftIconOnClickListener(v -> {
      finish();
    });
    binding.toolbar.setRightTextOnClickListener(v -> {
      viewModel.ignoreUnReadInfo();
    });

    viewModel.getNewUnreadContent().observe(this, new Observer<UnReadInfo>() {
      @Override public void onChanged(UnReadInfo unReadInfoResponseResult) {
        binding.noticeContent.setText(unReadInfoResponseResult.gcUserNotice.getContent());
        binding.noticeTime.setText(
                AppUtils.DateUtils.format(AppUtils.DateUtils.format(unReadInfoResponseResult.gcUserNotice.createTime)));
        int unReadCount = unReadInfoResponseResult.count;
        if (unReadCount > 0) {
          binding.systemDot.setVisibility(View.VISIBLE);
          binding.officialDot.setVisibility(View.VISIBLE);
          binding.officialDot.setText(unReadCount + "未读");
          binding.toolbar.setRightTextVisible(View.VISIBLE);
        } else {
          binding.officialDot.setVisibility(View.GONE);
          binding.systemDot.setVisibility(View.GONE);
        }
      }
    });

    viewModel.getIgnoreUnRead().observe(this, responseResult -> {
      binding.chatUnreadText.setVisibility(View.GONE);
      binding.chatUnreadDot.setVisibility(View.GONE);
      binding.systemDot.setVisibility(View.GONE);
      binding.officialDot.setVisibility(View.GONE);
      binding.toolbar.setRightTextVisible(View.GONE);
    });

    viewModel.requestNotifyUnReadInfo();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMsgReceive(List<IMMessage> msgs) {
    // 处理消息
    Log.e("TAG", "onEvent");
    AppCompatActivity currentActivity = MyApplication.currentActivity;
    if (currentActivity == null
            || !(currentActivity instanceof OfficialChatActivity)) {//存在不在当前客服聊天界面
      binding.chatUnreadDot.setVisibility(View.VISIBLE);
      binding.chatUnreadText.setVisibility(View.VISIBLE);
      int unreadCount = AppPrefs.getChatUnreadCount();
      binding.chatUnreadText.setText(unreadCount + "未读");
      binding.toolbar.setRightTextVisible(View.VISIBLE);
      IMMessage message = msgs.get(0);
      if (message.getMsgType() == MsgTypeEnum.image) {
        binding.chatContent.setText("(图片)");
      } else {
        if (message.getContent() != null) {
          binding.chatContent.setText(Html.fromHtml(message.getContent()));
        }
      }
      binding.chatTime.setText(AppUtils.DateUtils.format(message.getTime()));
    }
  }

  @Override public void onResume() {
    super.onResume();
    int unreadCount = AppPrefs.getChatUnreadCount();
    if (unreadCount > 0) {
      binding.chatUnreadDot.setVisibility(View.VISIBLE);
      binding.chatUnreadText.setVisibility(View.VISIBLE);
      binding.chatUnreadText.setText(unreadCount + "未读");
    } else {
      binding.chatUnreadDot.setVisibility(View.GONE);
      binding.chatUnreadText.setVisibility(View.GONE);
    }
    int notifyUnreadCount = AppPrefs.getNotifyUnreadCount();
    if (notifyUnreadCount > 0) {
      binding.systemDot.setVisibility(View.VISIBLE);
      binding.officialDot.setVisibility(View.VISIBLE);
      binding.officialDot.setText(notifyUnreadCount + "未读");
    } else {
      binding.systemDot.setVisibility(View.GONE);
      binding.officialDot.setVisibility(View.GONE);
    }
    int flag = unreadCount + notifyUnreadCount;
    binding.toolbar.setRightTextVisible(flag > 0 ? View.VISIBLE : View.GONE);
    //联系我们最后一条消息
    ChatNewMsg newMsg = AppPrefs.getChatNewMsg();
    if (newMsg != null) {
      binding.chatContent.setText(Html.fromHtml(newMsg.content));
      binding.chatTime.setText(AppUtils.DateUtils.format(newMsg.time));
    }

    UMessage notifyMessage = AppPrefs.getNotifyMessage();
    if(notifyMessage!=null){
      if(!TextUtils.isEmpty(notifyMessage.title)) {
        binding.noticeContent.setText(Html.fromHtml(notifyMessage.title));
      }
      binding.noticeTime.setText(AppUtils.DateUtils.format(notifyMessage.random_min));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUmengMsg(UMessage msg) {
    Log.e("TAG", "onUmengMsg---" + msg.text + "==" + msg.custom);
    AppCompatActivity currentActivity = MyApplication.currentActivity;
    if (currentActivity == null
            || !(currentActivity instanceof SystemNotifyActivity)) {//系统消息不在当前界面
      binding.systemDot.setVisibility(View.VISIBLE);
      binding.officialDot.setVisibility(View.VISIBLE);
      int unreadCount = AppPrefs.getNotifyUnreadCount();
      binding.officialDot.setText(unreadCount + "未读");
      binding.toolbar.setRightTextVisible(View.VISIBLE);
      if (msg != null) {
        if(!TextUtils.isEmpty(msg.title)) {
          binding.noticeContent.setText(Html.fromHtml(msg.title));
        }
        binding.noticeTime.setText(AppUtils.DateUtils.format(msg.random_min));
      }
    }
  }
}
