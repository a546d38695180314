package app.news.main;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;

import java.util.List;

public class SimplePagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> mFragments;

    /**
     * create object for SimplePagerAdapter
     * <br>the fragments collection can not be null
     *
     * @param fm        fragment manager
     * @param fragments fragments shown by the pager
     */
    public SimplePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
        if (mFragments == null) {
            throw new NullPointerException("SimplePagerAdapter plz keep List<Fragment> not null");
        }
    }

    /**
     * change List<Fragment> list in SimplePagerAdapter
     *
     * @param newList same as SimplePagerAdapter construct function
     */
    public void setFragments(List<Fragment> newList) {
        // The same list instance is emptied and refilled, so anyone holding it from the
        // constructor or getFragments sees the change. If newList is that same list, the pager
        // ends up empty.
        mFragments.removeAll(mFragments);
        mFragments.addAll(newList);
        notifyDataSetChanged();
    }

    //ViewPager的每个Item指定唯一ID
    @Override
    public long getItemId(int position) {
        // The id follows the fragment object rather than its position, so a reordered fragment
        // keeps its id.
        return mFragments.get(position).hashCode();
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    public List<Fragment> getFragments() {
        return mFragments;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every item makes the pager rebuild all pages after
        // notifyDataSetChanged, which setFragments relies on.
        return -2; // PagerAdapter.POSITION_NONE
    }
}
