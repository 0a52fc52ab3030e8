/*
 * Wraps a list of BaseFragment pages as the plain Fragment list that the pager adapter base takes,
 * so screens can pass their own page type.
 */
package com.renrorex.router.app.activity.Anew.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.view.ViewPagerTransFormer.MyFragmentViewAdapter;

import java.util.ArrayList;

/**
 * Pager adapter over the screens' BaseFragment pages: page i is the fragment at index i of the
 * list as it stands when the adapter is made.
 */
public class ViewPagerFragmentAdapter extends MyFragmentViewAdapter {

    public ViewPagerFragmentAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments) {
        // The list is copied because an ArrayList of BaseFragment is not an ArrayList of Fragment
        // under Java generics.
        super(fm, new ArrayList<Fragment>(fragments));
    }
}
