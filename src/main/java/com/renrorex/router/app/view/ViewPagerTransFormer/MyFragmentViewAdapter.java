/*
 * Serves a fixed list of fragments to a ViewPager by index. The list passed in at construction
 * sets both the page count and the fragment at each position.
 */
package com.renrorex.router.app.view.ViewPagerTransFormer;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyFragmentViewAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment>fragments;
    public MyFragmentViewAdapter(FragmentManager fm,ArrayList<Fragment> f) {
        super(fm);
        fragments=f;
    }
    @Override
    public int getCount() {
        return fragments.size();
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
