/*
 * Hosts a match pager with two tab bars: a top bar that switches between two modes and a bottom
 * bar that follows the pager position. Creation registers with EventBus and a date-change
 * broadcast receiver, and destruction unregisters both. Filter events with code 1 go to the
 * current page, which is cast to a list fragment in mode 0 and to a basketball fragment in mode 1.
 * Each mode remembers the page it last showed, so switching modes returns the pager to that page.
 * Date changes are re-posted on EventBus as code 14.
 */
package com.jalderio.sports.ui.main.match;

import androidx.annotation.Nullable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.nav.NavigableFragment;
import app.ui.base.BaseVmFragment;
import app.base.mvvm.viewmodel.BaseViewModel;
import app.databinding.FragmentMainMatchBinding;
import app.match.MatchPagerAdapter;
import app.match.MatchTypeViewModel;
import app.match.basketball.MatchBasketballFragment;
import app.match.list.BaseMatchFragment;
import app.match.list.MatchDataFragment;
import app.match.list.MatchListFragment;
import app.download.ScreenUtils;
import com.bumptech.glide.Glide;
import app.util2.AppUtils;

import com.jalderio.sports.R;
import com.jalderio.sports.data.model.MessageEvent;
import com.jalderio.sports.ui.main.basketball.FilterActivity;
import com.jalderio.sports.ui.main.match.screen.MatchFilterActivity;
import com.jalderio.sports.ui.main.match.setting.MatchSettingActivity;
import com.jalderio.sports.view.CommonTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainMatchFragment extends BaseVmFragment<FragmentMainMatchBinding, MatchTypeViewModel> {
    public MatchPagerAdapter pagerAdapter;
    /**
     * Both start at 0; savedFirstTabPage ends up holding the page last shown in mode 1 and
     * savedSecondTabPage the page last shown in mode 0.
     */
    public int savedFirstTabPage, savedSecondTabPage;
    /**
     * Created in onCreate and unregistered in onDestroy only when non-null.
     */
    public DateChangeReceive dateChangeReceiver;

    public static MainMatchFragment newInstance() {
        MainMatchFragment fragment = new MainMatchFragment();
        return fragment;
    }

    @Override
    public boolean isTitleVisible() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both subscriber methods below receive every MessageEvent and pick theirs by code; this
        // registration must be balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // getActivity() is used inside, so this relies on the fragment already being attached, as
        // it is during onCreate.
        onLoadSuccess();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (dateChangeReceiver != null) {
            // Unregisters from the activity it was registered with in onLoadSuccess.
            getActivity().unregisterReceiver(dateChangeReceiver);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFilter(MessageEvent event) {
        if (event.code == 1) {
            // The top bar's first tab marks list mode; the current page must then be a
            // BaseMatchFragment and event.data must be a String, or the casts fail.
            boolean isCurrentMatch = binding.tabLayout.getTabAt(0).isSelected();
            if (isCurrentMatch) {
                ((BaseMatchFragment) pagerAdapter.getFragment(binding.viewPager.getCurrentItem())).changeFilter((String) event.data);
            } else {
                // In basketball mode the data is read as "value,type": for "a,b,3" lastIndexOf
                // picks the last comma, giving filter("a,b", 3); with no comma the whole text is
                // passed with type 2.
                String dateStr = event.data.toString();
                int dateIndex = dateStr.lastIndexOf(",");
                if (dateIndex == -1) {
                    ((MatchBasketballFragment) pagerAdapter.getFragment(binding.viewPager.getCurrentItem())).filter(dateStr, 2);
                } else {
                    ((MatchBasketballFragment) pagerAdapter.getFragment(binding.viewPager.getCurrentItem())).filter(dateStr.substring(0, dateIndex), AppUtils.ParamParser.toInt(dateStr.substring(dateIndex + 1)));
                }
            }

        }
    }

    /**
     * 收到事件 5 且当前不在第 4 页时，显示底部提示点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAttentionTabChange(MessageEvent event) {
        if (event.code == 5) {
            // The dot stays hidden while page 4 is showing; onPageSelected clears it again when
            // page 4 is reached.
            if (binding.viewPager.getCurrentItem() != 4) {
                binding.bottomTabLayout.setPointVisible(View.VISIBLE);
            }
        }
    }


    @Override
    public NavigableFragment getNavigableFragment() {
        return null;
    }

    /**
     * Repeats what onPageSelected does for page 0, since no page change fires when the tab
     * reappears on the same page.
     */
    public void onTabShown() {
        if (binding.viewPager.getCurrentItem() == 0) {
            Fragment fragment = ((MatchPagerAdapter) binding.viewPager.getAdapter()).getFragment(0);
            if (fragment instanceof MatchListFragment) {
                ((MatchListFragment) fragment).bindViewModel();
            } else if (fragment instanceof MatchBasketballFragment) {
                ((MatchBasketballFragment) fragment).refreshData();
            }
        }

    }

    @Override
    public BaseViewModel initBinding() {
        // Same class as getViewModelClass reports.
        return new MatchTypeViewModel();
    }

    @Override
    public Class<? extends BaseViewModel> getViewModelClass() {
        return MatchTypeViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_match;
    }

    @Override
    public void onViewReady() {
        super.onViewReady();

        // Sizes the divider to the status bar height so the header sits below it.
        binding.dividerView.getLayoutParams().height = ScreenUtils.getStatusBarHeight(getContext());
        // Keeps up to five pages on each side alive, so switching pages does not recreate them.
        binding.viewPager.setOffscreenPageLimit(5);
        pagerAdapter = new MatchPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Hidden at start because page 0 is shown first; onPageSelected shows it only for pages 1
        // to 3.
        binding.timeView.setLeftTextVisible(View.GONE);
        Glide.with(this).load(R.drawable.icon_match_refresh).into(binding.coverImage);
        binding.timeView.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounces rapid taps so only one screen is opened.
                if (AppUtils.ClickUtils.isFastClick()) {
                    return;
                }
                boolean isMatchList = binding.tabLayout.getTabAt(0).isSelected();
                if (isMatchList) {
                    // day stays 0 unless the page is 2 or 3, where it comes from the page's
                    // MatchDataFragment.
                    int day = 0;
                    if (binding.viewPager.getCurrentItem() == 2 ||
                            binding.viewPager.getCurrentItem() == 3) {
                        day = ((MatchDataFragment) pagerAdapter.getFragment(binding.viewPager.getCurrentItem())).getWeekDay();
                    }
                    // List mode maps page 1 to 1, page 2 to 2 and any other page to 3.
                    MatchFilterActivity.start(getActivity(), binding.viewPager.getCurrentItem() == 1 ? 1 :
                            (binding.viewPager.getCurrentItem() == 2 ? 2 : 3), day);
                } else {
                    MatchBasketballFragment fragment = (MatchBasketballFragment) pagerAdapter.getFragment(binding.viewPager.getCurrentItem());
                    // Basketball mode maps page 1 to 1, page 2 to 3 and any other page to 2,
                    // passing the page's current time.
                    FilterActivity.start(v.getContext(), binding.viewPager.getCurrentItem() == 1 ? 1 :
                            (binding.viewPager.getCurrentItem() == 2 ? 3 : 2), fragment.getTime());
                }
            }
        });
        binding.timeView.setRightIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.ClickUtils.isFastClick()) {
                    return;
                }
                MatchSettingActivity.start(getActivity());
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the bottom bar in step; its own listener moves the pager the other way.
                binding.bottomTabLayout.getTabAt(position).select();
                // The filter entry is hidden on pages 0 and 4.
                binding.timeView.setLeftTextVisible(position == 0 || position == 4 ? View.GONE : View.VISIBLE);
                if (position == 4) {
                    binding.bottomTabLayout.setPointVisible(View.GONE);
                }
                // Page 0 reloads on every visit: a list page rebinds its view model, a basketball
                // page refreshes its data.
                if (position == 0) {
                    Fragment fragment = ((MatchPagerAdapter) binding.viewPager.getAdapter()).getFragment(0);
                    if (fragment instanceof MatchListFragment) {
                        ((MatchListFragment) fragment).bindViewModel();
                    } else if (fragment instanceof MatchBasketballFragment) {
                        ((MatchBasketballFragment) fragment).refreshData();
                    }
                }
            }
        });
        binding.bottomTabLayout.setOnSelectorListener(new CommonTabLayout.OnTabSelectorListener() {
            @Override
            public void onSelected(int position) {
                binding.viewPager.setCurrentItem(position);
            }
        });

        binding.tabLayout.setOnSelectorListener(new CommonTabLayout.OnTabSelectorListener() {
            @Override
            public void onSelected(int position) {
                if (position == 0) {
                    // Example: in mode 1 on page 3, choosing mode 0 stores 3 in savedFirstTabPage
                    // and moves to savedSecondTabPage; going back to mode 1 restores page 3.
                    savedFirstTabPage = binding.viewPager.getCurrentItem();
                    binding.viewPager.setCurrentItem(savedSecondTabPage);
                    // The settings icon is shown only in list mode.
                    binding.timeView.setRightIconVisible(View.VISIBLE);
                } else {
                    savedSecondTabPage = binding.viewPager.getCurrentItem();
                    binding.viewPager.setCurrentItem(savedFirstTabPage);
                    binding.timeView.setRightIconVisible(View.GONE);
                }
                if (pagerAdapter != null) {
                    // The adapter learns the new mode after the pager has moved.
                    pagerAdapter.setTabMode(position);
                }
            }
        });

        binding.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the current page the way each mode supports: onLoadSuccess for list
                // pages, refresh for basketball pages.
                if (binding.tabLayout.getTabAt(0).isSelected()) {
                    ((BaseMatchFragment) pagerAdapter.getFragment(binding.viewPager.getCurrentItem())).onLoadSuccess();
                } else {
                    ((MatchBasketballFragment) pagerAdapter.getFragment(binding.viewPager.getCurrentItem())).refresh();
                }
            }
        });

    }

    @Override
    public void onBackClick() {
    }

    @Override
    public void onRetryClick() {
    }

    /**
     * Registers on the host activity for the system date-change broadcast.
     */
    private void onLoadSuccess() {
        //动态注册广播
        dateChangeReceiver = new DateChangeReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        getActivity().registerReceiver(dateChangeReceiver, filter);
    }

    /**
     * Static, so it holds no reference to the fragment; it only forwards the change as code 14
     * with null data, which neither subscriber here handles.
     */
    public static class DateChangeReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("TAG", "onReceive");
            // Other actions are only logged.
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                Log.e("TAG", "ACTION_DATE_CHANGED");
                EventBus.getDefault().post(new MessageEvent(14, null));
            }
        }
    }
}
