package com.jalderio.sports.ui.main.mine.attention;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.download.ScreenUtils;
import app.download.WindowHelper;
import app.ui.home.tabs.HomePagerAdapter;

import com.jalderio.sports.R;
import com.jalderio.sports.view.BaseTimeView;
import com.jalderio.sports.view.CommonTabLayout;

public class AttentionActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public CommonTabLayout tabLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention);
        WindowHelper.setFullScreenLayout(this);
        View statusBar = findViewById(R.id.status_bar);
        statusBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight(getApplicationContext());

        viewPager = findViewById(R.id.content_viewpager);
        tabLayout = findViewById(R.id.match_type);
        BaseTimeView baseTimeView = findViewById(R.id.time_view);
        baseTimeView.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));
        // Keep the tab selection in sync with the swiped page
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
            }
        });
        tabLayout.setOnSelectorListener(new CommonTabLayout.OnTabSelectorListener() {
            @Override
            public void onSelected(int index) {
                viewPager.setCurrentItem(index);
            }
        });
    }
}
