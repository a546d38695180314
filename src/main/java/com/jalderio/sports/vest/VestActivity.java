package com.jalderio.sports.vest;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.VestBinding;
import app.find.ExperienceFragment;
import app.find.FindFragment;
import app.find.MeFragment;
import app.find.SportFragment;
import app.find.TutoriulFragment;

import com.jalderio.sports.R;
import com.jalderio.sports.base.mvvm.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Home of the vest face, opened by the splash when mjb_switch is on: five pages (sport, find,
 * tutorial, experience, me) in a ViewPager, picked with the bottom RadioGroup.
 */
public class VestActivity extends BaseActivity {

    public VestBinding binding;

    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vest);
        fragments.add(new SportFragment());
        fragments.add(new FindFragment());
        fragments.add(new TutoriulFragment());
        fragments.add(new ExperienceFragment());
        fragments.add(new MeFragment());
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        binding.segmentLL.setOnCheckedChangeListener((group, checkedId) -> {
            int index = group.indexOfChild(group.findViewById(checkedId));
            if (index >= 0 && binding.viewPager.getCurrentItem() != index) {
                binding.viewPager.setCurrentItem(index, false);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) binding.segmentLL.getChildAt(position)).setChecked(true);
            }
        });
        ((RadioButton) binding.segmentLL.getChildAt(0)).setChecked(true);
    }

    /** A picture picked for the Me page (PictureSelector.create(activity)) returns here: the pages get it. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : fragments) fragment.onActivityResult(requestCode, resultCode, data);
    }

}
