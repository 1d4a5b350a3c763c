/*
 * Holds the home screen's pages as two parallel lists, fragments and titles, which addFragment
 * fills in step. The pager reads the page count, each page and each title from these lists by
 * position. Because every page reports POSITION_NONE, a notifyDataSetChanged call makes the pager
 * rebuild all pages.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The home pages and their titles. In the empty state the pages stay and show their own empty
 * views; the flag only records the state for the home screen.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public boolean emptyState;

    public HomePagerAdapter(FragmentManager manager) {
        super(manager);
    }

    /**
     * Appends to both lists together, so the page at index i has its title at index i; adding to
     * one public list alone breaks that pairing.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /** Pages are rebuilt on every change, so they show the card loaded last. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
