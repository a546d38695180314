/*
 * Builds a three-page filter screen for one match list, chosen by the matchType and fixDays
 * extras, with a tab strip and a pager kept in step. Each page's fragment differs only in its
 * second argument ("", "1", "2"), and the same position picks its MemoryCache key for the two
 * selectable buttons. The confirm text shows page 0's bindViewModel() total minus the current
 * page's onLoadSuccess() total. It is refreshed on page change, on event code 6 and on each
 * presenter callback. onReset posts the current fragment's selected tag, stores the button state
 * for this page, zeroes the other pages and closes the screen.
 */
package com.jalderio.sports.ui.main.match.screen;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.binding.adapter.SimpleFragmentPagerAdapter;
import app.ui.nav.NavigableFragment;
import app.databinding.ActivityMatchFilterBinding;
import match.filter.MatchFilterCallback;
import match.filter.MatchFilterFragment;
import app.download.MemoryCache;
import app.download.ScreenUtils;
import app.download.WindowHelper;

import com.google.android.material.tabs.TabLayout;
import com.jalderio.sports.R;
import com.jalderio.sports.base.mvvm.activity.BindingActivity;
import com.jalderio.sports.data.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 实现比赛筛选界面。
 */
public class MatchFilterActivity extends BindingActivity<ActivityMatchFilterBinding> {
  public static final String MATCH_TYPE_EXTRA = "matchType", FIX_DAYS_EXTRA = "fixDays", LABEL_FLAG_EXTRA = "lableFlag";

  public int matchType;
  public int fixDays;
  public SimpleFragmentPagerAdapter pagerAdapter;
  public List<Fragment>fragments=new ArrayList<>();

  /**
   * @param context 上下文对象。
   * @param matchType 比赛类型。
   * @param fixDays 赛程天数。
   */
  public static void start(Context context, int matchType, int fixDays) {
    // The two extras set here are the ones onCreate reads back; a missing extra falls back there
    // to matchType 1 and fixDays 0.
    Intent intent = new Intent(context, MatchFilterActivity.class);
    intent.putExtra(MATCH_TYPE_EXTRA, matchType);
    intent.putExtra(FIX_DAYS_EXTRA, fixDays);
    context.startActivity(intent);
  }

  private void initViews() {
    addFragments();
    // A matchType of 1 gives "即时", 2 gives "赛果", and any other value gives "赛程".
    binding.timeView.setTitleText((matchType==1?"即时":matchType==2?"赛果":"赛程")+"列表筛选");
    // A limit of 3 covers all three pages, so the pager keeps every fragment alive while the user
    // swipes.
    binding.pager.setOffscreenPageLimit(3);
    pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragments);
    binding.pager.setAdapter(pagerAdapter);
    binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Selecting a tab that is already selected only reaches onTabReselected, which is empty,
        // so the two listeners do not keep calling each other.
        binding.tabLayout.getTabAt(position).select();

        binding.confirmView.setText("隐藏了" + countHiddenMatches(position) + "场");
        // Restores this page's stored button state, so switching tabs shows what was saved for
        // that tab.
        updateButtons(position);
      }
    });
    binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        binding.pager.setCurrentItem(tab.getPosition());
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }
    });
    binding.timeView.setLeftIconOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // Setting the adapter raises no page-selected event for the first page, so page 0's buttons
    // are restored here.
    updateButtons(0);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WindowHelper.setFullScreenLayout(this);
    findViewById(R.id.status_bar).getLayoutParams().height = ScreenUtils.getStatusBarHeight(getApplicationContext());

    // Read before initViews, because the title, the fragments and the cache keys all depend on
    // these two values.
    matchType = getIntent().getIntExtra(MATCH_TYPE_EXTRA, 1);
    fixDays = getIntent().getIntExtra(FIX_DAYS_EXTRA, 0);

    initViews();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_match_filter;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registration is paired with unregistering in onStop, so events reach the screen only while
    // it is started.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMatchCount(MessageEvent messageEvent) {
    // Only code 6 is handled, and it recounts the page that is showing now.
    if (messageEvent.code == 6) {
      int position = binding.pager.getCurrentItem();
      binding.confirmView.setText("隐藏了" + countHiddenMatches(position) + "场");
    }
  }

  public int getCurrentPage() {
    return binding.pager.getCurrentItem();
  }

  @Override
  public NavigableFragment createPresenter() {
    // Each callback works on the fragment at the pager's current position, cast to
    // MatchFilterFragment.
    return new MatchFilterCallback() {
      @Override
      public void onConfirm() {
        ((MatchFilterFragment) pagerAdapter.getItem(binding.pager.getCurrentItem())).selectAllTags();
        binding.confirmView.setText("隐藏了" + countHiddenMatches(binding.pager.getCurrentItem()) + "场");
        // After confirm, titleView is selected and resetView is not; onDismiss sets the opposite.
        binding.titleView.setSelected(true);
        binding.resetView.setSelected(false);
      }

      @Override
      public void onDismiss() {
        int position = binding.pager.getCurrentItem();
        ((MatchFilterFragment) pagerAdapter.getItem(position)).getTagCount();

        binding.confirmView.setText("隐藏了" + countHiddenMatches(binding.pager.getCurrentItem()) + "场");
        binding.titleView.setSelected(false);
        binding.resetView.setSelected(true);
      }

      @Override
      public void onReset() {
        MatchFilterFragment fragment = (MatchFilterFragment) pagerAdapter.getItem(binding.pager.getCurrentItem());
        EventBus.getDefault().post(new MessageEvent(1, fragment.getSelectedTag()));
        // 当前页记录按钮状态：1、2 对应选中的按钮，3 表示都未选中；其他页清零
        MemoryCache.put(buildButtonKey(binding.pager.getCurrentItem()),
            !binding.titleView.isSelected() ? binding.resetView.isSelected() ? 2 : 3 : 1);
        // Setting the other pages to 0 makes updateButtons deselect both buttons there, because it
        // selects a button only for 1 or 2.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
          if (i != binding.pager.getCurrentItem()) {
            MemoryCache.put(buildButtonKey(i), 0);
          }
        }
        finish();
      }
    };
  }

  private String buildButtonKey(int tabPosition) {
    // For example, matchType 2, fixDays 7 and tab 1 give "btn271"; tab 0 adds nothing, and any
    // position above 1 adds "2".
    return "btn" + matchType + fixDays + (tabPosition == 0 ? "" : tabPosition == 1 ? "1" : "2");
  }

  private void updateButtons(int tabPosition) {
    // When nothing is stored under the key, tag is null and both buttons are deselected; stored
    // values 0 and 3 do the same.
    Integer tag = (Integer) MemoryCache.get(buildButtonKey(tabPosition));
    binding.titleView.setSelected(tag != null && tag == 1);
    binding.resetView.setSelected(tag != null && tag == 2);
  }

  /**
   * Page 0 always supplies the first total. For example, if page 0 gives 40 and page 2 gives 25,
   * the text reads "隐藏了15场". Any position other than 0 or 1 uses page 2.
   */
  private int countHiddenMatches(int position) {
    int allTotal = 0, filterTotal;

    if (position == 0) {
      allTotal = ((MatchFilterFragment) pagerAdapter.getItem(0)).bindViewModel();
      filterTotal = ((MatchFilterFragment) pagerAdapter.getItem(0)).onLoadSuccess();
    } else if (position == 1) {
      allTotal = ((MatchFilterFragment) pagerAdapter.getItem(0)).bindViewModel();
      filterTotal = ((MatchFilterFragment) pagerAdapter.getItem(1)).onLoadSuccess();
    } else {
      allTotal = ((MatchFilterFragment) pagerAdapter.getItem(0)).bindViewModel();
      filterTotal = ((MatchFilterFragment) pagerAdapter.getItem(2)).onLoadSuccess();
    }
    return allTotal - filterTotal;
  }

  /*3个碎片的集合*/
  private void addFragments(){
    // The order matters: list index equals pager position, and the suffixes "", "1" and "2" match
    // those used by buildButtonKey.
    fragments.add(MatchFilterFragment.newInstance(String.valueOf(matchType),"",fixDays));
    fragments.add(MatchFilterFragment.newInstance(String.valueOf(matchType),"1",fixDays));
    fragments.add(MatchFilterFragment.newInstance(String.valueOf(matchType),"2",fixDays));
  }

}
