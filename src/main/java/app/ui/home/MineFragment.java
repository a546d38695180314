package app.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.data.cache.AppPrefs;
import app.databinding.MainMineFragmentBinding;
import app.notify.NotifyViewModel;

import com.jalderio.sports.R;
import com.jalderio.sports.data.model.UserInfo;
import com.jalderio.sports.ui.main.mine.BadgeActivity;
import com.jalderio.sports.ui.main.mine.TaskActivity;
import com.jalderio.sports.ui.main.mine.FeedbackActivity;
import com.jalderio.sports.ui.main.mine.attention.AttentionActivity;
import com.jalderio.sports.ui.main.mine.exchange.IntegralDetailActivity;
import com.jalderio.sports.ui.main.mine.notify.MessageActivity;
import com.jalderio.sports.ui.main.mine.profile.MineProfileActivity;
import com.jalderio.sports.ui.main.mine.set.MineSetActivity;

/**
 * The Me tab of MainActivity (layout fragment_main_mine): the user's name and balances when
 * logged in, and the entries to the Me-area screens. Entries that need a login open the login
 * screen first.
 */
public class MineFragment extends Fragment {

    /** Click handlers the layout binds (variable 1). */
    public interface MineActions {
        void onMessageClick();

        void onSettingClick();

        void onRefreshClick();

        void onFeedbackClick();

        void onLoginClick();

        void onFieryGroupClick(View view);

        void onStoreCommentClick(Context context);

        void onProfileClick();

        void onAttentionClick();

        void onBadgeClick();

        void onIntegralDetailClick();
    }

    public MainMineFragmentBinding binding;

    public HomeViewModel viewModel;

    public NotifyViewModel notices;

    public final MineActions actions = new MineActions() {
        @Override
        public void onMessageClick() {
            openLoggedIn(MessageActivity.class);
        }

        @Override
        public void onSettingClick() {
            startActivity(new Intent(getContext(), MineSetActivity.class));
        }

        @Override
        public void onRefreshClick() {
            refresh();
        }

        @Override
        public void onFeedbackClick() {
            startActivity(new Intent(getContext(), FeedbackActivity.class));
        }

        @Override
        public void onLoginClick() {
            AppPrefs.openLoginScreen(getContext());
        }

        @Override
        public void onFieryGroupClick(View view) {
            openLoggedIn(BadgeActivity.class);
        }

        @Override
        public void onStoreCommentClick(Context context) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }

        @Override
        public void onProfileClick() {
            openLoggedIn(MineProfileActivity.class);
        }

        @Override
        public void onAttentionClick() {
            openLoggedIn(AttentionActivity.class);
        }

        @Override
        public void onBadgeClick() {
            openLoggedIn(BadgeActivity.class);
        }

        @Override
        public void onIntegralDetailClick() {
            openLoggedIn(IntegralDetailActivity.class);
        }
    };

    private void openLoggedIn(Class<?> screen) {
        if (AppPrefs.checkLoginOrRedirect(getContext())) {
            return;
        }
        startActivity(new Intent(getContext(), screen));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_mine, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        binding.setVariable(1, actions);
        binding.setVariable(2, viewModel);
        // the unread count as the message centre reads it: the server's notices, saved with the chat's
        notices = new ViewModelProvider(this).get(NotifyViewModel.class);
        notices.getNewUnreadContent().observe(getViewLifecycleOwner(), info -> showUnread(true));
        // the task centre has no entry of its own in the layout's bindings: one labelled row
        binding.getRoot().findViewById(R.id.mine_task).setOnClickListener(v -> openLoggedIn(TaskActivity.class));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Shows the saved user (or the log-in prompt) and reloads the balances when logged in. */
    public void refresh() {
        UserInfo user = AppPrefs.getUserInfo();
        if (AppPrefs.isLoggedIn() && user != null) {
            binding.nicknameView.setText(user.nickname);
            viewModel.loadScoreRed();
            notices.requestNotifyUnReadInfo();
        } else {
            binding.nicknameView.setText("登录/注册");
            // the balances as before any log-in, not the last user's
            viewModel.scoreRed.setValue(null);
        }
        showUnread(AppPrefs.isLoggedIn() && user != null);
    }

    /** The unread messages beside 消息中心: the count (num_notice_unread) and the dot (sign_notice_unread). */
    private void showUnread(boolean loggedIn) {
        int unread = loggedIn ? AppPrefs.getChatUnreadCount() + AppPrefs.getNotifyUnreadCount() : 0;
        binding.scoreText.setText(unread > 0 ? unread + "未读" : "");
        binding.goodDivider.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }
}
