/*
 * Adds no behaviour of its own: the fragment manager and the page list go straight to the
 * MyFragmentViewAdapter constructor, so the pages and their order come from that list.
 */
package com.renrorex.router.app.view.ViewPagerTransFormer;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

/**
 * The pages of the no-swipe pager of the mesh main screen: a MyFragmentViewAdapter, one fragment
 * of the list per page.
 */
public class NoSmothPagerAdapter extends MyFragmentViewAdapter {

    public NoSmothPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm, fragments);
    }
}
