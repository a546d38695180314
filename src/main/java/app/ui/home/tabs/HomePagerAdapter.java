package app.ui.home.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.match.basketball.MatchBasketballFragment;
import app.match.list.MatchListFragment;

/**
 * The two pages of "my follows" (AttentionActivity): followed football matches (match list type 6,
 * as on the match tab's Followed page) and followed basketball matches (basketball page 4).
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? MatchListFragment.newInstance(6) : MatchBasketballFragment.newInstance(4);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
