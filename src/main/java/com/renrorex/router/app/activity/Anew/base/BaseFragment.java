/*
 * Attaching supplies the application, the request service and the context before any view exists.
 * Views bound in onCreateView are valid only until onDestroyView, which unbinds them and cancels
 * the Rx subscriptions subclasses added to subscribers. The root view consumes touches, and
 * detaching drops the child fragment manager, so it is created again if the fragment is attached
 * again.
 */
package com.renrorex.router.app.activity.Anew.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.network.net.socket.IRequestService;

import java.lang.reflect.Field;
import java.util.ArrayList;

import rx.Subscriber;

/**
 * Base fragment: inflates getLayoutID, binds views, cleans up subscribers when the view goes away,
 * and clears the child fragment manager on detach.
 */
public abstract class BaseFragment extends Fragment implements View.OnTouchListener {
    protected Context context;
    protected TenApplication application;
    public FragmentActivity activity;
    public IRequestService requestService;
    View rootView;
    /**
     * Unsubscribed entries stay in the list; on a later pass isUnsubscribed skips them.
     */
    public ArrayList<Subscriber> subscribers = new ArrayList<>();

    protected View getRootView() {
        return rootView;
    }

    public abstract int getLayoutID();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        application = TenApplication.getApplication();
        this.activity = getActivity();
        requestService = application.getRequestService();
        context = activity;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutID(), container, false);

        ButterKnife.bind(this, rootView);
        // With onTouch returning true, the root consumes every touch, so touches do not reach
        // views behind the fragment.
        rootView.setOnTouchListener(this);

        return rootView;
    }


    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
        for (Subscriber subscriber : subscribers) {
            if (subscriber != null && !subscriber.isUnsubscribed()) {
                subscriber.unsubscribe();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {

            // Clears the support Fragment's private field by reflection; if the field name does
            // not exist, detaching throws a RuntimeException.
            Field field = Fragment.class.getDeclaredField("mChildFragmentManager");

            field.setAccessible(true);

            field.set(this, null);
        } catch (NoSuchFieldException e) {

            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {

            throw new RuntimeException(e);
        }

    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }


    public void toNextActivity(Class cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        // A null bundle just starts the activity without extras.
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }
}
