/*
 * Shows the match notification settings and saves each toggle as soon as it is tapped. On start it
 * loads three option objects from AppPrefs and copies their flags into the selected state of the
 * views. Each toggle callback flips its view, copies the new state into one field, and saves the
 * whole object. All toggles except onSelectWeek are ignored unless range notify or range vibrate
 * is on. A range sub-screen is added under the tag "rangeSetting". Back removes it first. Only
 * when it is gone does back close the activity, and it posts event 9 if the red-card visibility
 * toggle changed.
 */
package com.jalderio.sports.ui.main.match.setting;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.nav.NavigableFragment;
import app.data.cache.AppPrefs;
import app.storage.config.DiskCacheOptions;
import app.storage.config.MemoryCacheOptions;
import app.storage.config.ObjectCacheOptions;
import app.databinding.MatchSettingBinding;
import match.range.FilterOptionListener;
import match.range.MatchRangeSettingFragment;
import app.download.ScreenUtils;
import app.download.WindowHelper;

import com.jalderio.sports.R;
import com.jalderio.sports.base.mvvm.activity.BindingActivity;
import com.jalderio.sports.data.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 实现比赛设置界面。
 */
public class MatchSettingActivity extends BindingActivity<MatchSettingBinding> {
  public ObjectCacheOptions redCardSetting;
  public DiskCacheOptions goalSetting;
  public MemoryCacheOptions rangeSetting;
  /**
   * Flipped on every visibility toggle, so an even number of taps leaves it false and no event is
   * posted.
   */
  public boolean rangeChanged;

  public static void start(Context context) {
    Intent intent = new Intent(context, MatchSettingActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WindowHelper.setFullScreenLayout(this);
    initData();
  }

  private void initData() {
    findViewById(R.id.status_bar).getLayoutParams().height = ScreenUtils.getStatusBarHeight(getApplicationContext());

    // Each cast assumes AppPrefs returns that concrete type for that key; any other type throws
    // ClassCastException.
    redCardSetting = (ObjectCacheOptions) AppPrefs.getNotifyConfig(R.string.notify_red_card);
    goalSetting = (DiskCacheOptions) AppPrefs.getNotifyConfig(R.string.notify_goal);
    rangeSetting = (MemoryCacheOptions) AppPrefs.getNotifyConfig(R.string.notify_range);

    // divider4 and divider3 show the red-card enabled and refresh flags, divider1 and backView
    // show the goal enabled and forced flags, and divider2 shows red-card visibility.
    binding.divider4.setSelected(redCardSetting.enabled);
    binding.divider3.setSelected(redCardSetting.refresh);
    binding.divider1.setSelected(goalSetting.enabled);
    binding.backView.setSelected(goalSetting.forced);
    binding.divider2.setSelected(AppPrefs.isRedCardVisible());

    // This must run after the three fields are loaded, because its last branch calls
    // resetSettings, which writes to redCardSetting and goalSetting.
    updateRangeText(rangeSetting);

    binding.timeView.setTitleText(R.string.title_match_setting);
    binding.timeView.setLeftIconOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_match_setting;
  }

  @Override
  public NavigableFragment createPresenter() {
    return new FilterOptionListener() {
      @Override
      public void onSelectToday() {
        // Each call adds another fragment under the same tag; onBackPressed removes one per press.
        getSupportFragmentManager().beginTransaction().add(R.id.settingContainer, new MatchRangeSettingFragment(), "rangeSetting").commitAllowingStateLoss();
      }

      @Override
      public void onSelectTomorrow() {
        // When neither range option is on, the tap changes nothing and nothing is saved.
        if (AppPrefs.isRangeNotifyEnabled() || AppPrefs.isRangeNotifyVibrate()) {
          binding.divider4.setSelected(!binding.divider4.isSelected());
          redCardSetting.enabled = binding.divider4.isSelected();
          AppPrefs.saveRedCardSetting(redCardSetting);
        }
      }

      @Override
      public void onSelectWeek() {
        rangeChanged = !rangeChanged;

        binding.divider2.setSelected(!binding.divider2.isSelected());
        // Saved at once, while the event telling others about it is posted only on leaving.
        AppPrefs.setRedCardVisible(binding.divider2.isSelected());
      }

      @Override
      public void onSelectMonth() {
        if (AppPrefs.isRangeNotifyEnabled() || AppPrefs.isRangeNotifyVibrate()) {
          binding.divider3.setSelected(!binding.divider3.isSelected());
          redCardSetting.refresh = binding.divider3.isSelected();
          AppPrefs.saveRedCardSetting(redCardSetting);
        }
      }

      @Override
      public void onSelectAll() {
        if (AppPrefs.isRangeNotifyEnabled() || AppPrefs.isRangeNotifyVibrate()) {
          binding.divider1.setSelected(!binding.divider1.isSelected());
          goalSetting.enabled = binding.divider1.isSelected();
          AppPrefs.saveGoalSetting(goalSetting);
        }
      }

      @Override
      public void onSelectNone() {
        if (AppPrefs.isRangeNotifyEnabled() || AppPrefs.isRangeNotifyVibrate()) {
          binding.backView.setSelected(!binding.backView.isSelected());
          goalSetting.forced = binding.backView.isSelected();
          AppPrefs.saveGoalSetting(goalSetting);
        }
      }

      @Override
      public void onSelectDayAfter() {

      }
    };
  }

  private void resetSettings() {
    // Clears all four flags and saves both objects; red-card visibility (divider2) is left as it
    // is.
    redCardSetting.refresh = redCardSetting.enabled = goalSetting.enabled = goalSetting.forced = false;
    AppPrefs.saveRedCardSetting(redCardSetting);
    AppPrefs.saveGoalSetting(goalSetting);

    binding.divider4.setSelected(false);
    binding.divider3.setSelected(false);
    binding.divider1.setSelected(false);
    binding.backView.setSelected(false);
    binding.textView.setText(R.string.title_notify_range_no);
  }

  public void initBinding() {
    // Goes through onBackPressed, so an open range sub-screen is closed before the activity
    // itself.
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    Fragment fragment = getSupportFragmentManager().findFragmentByTag("rangeSetting");
    if (fragment != null) {
      getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    } else {
      if (rangeChanged) {
        // Carries the visibility currently shown, not whether it changed.
        EventBus.getDefault().post(new MessageEvent(9, binding.divider2.isSelected()));
      }
      finish();
    }
  }

  public void updateRangeText(MemoryCacheOptions settings) {
    // lazy takes precedence over enabled, which stays unused when lazy is true.
    if (settings.lazy) {
      binding.textView.setText(R.string.title_notify_range_focused);
    } else if (settings.enabled) {
      binding.textView.setText(R.string.title_notify_range_all);
    } else {
      binding.textView.setText(R.string.title_notify_range_no);
      // With both lazy and enabled false, the text reads "no" and all four notification toggles
      // are cleared and saved.
      resetSettings();//置空
    }
  }
}
