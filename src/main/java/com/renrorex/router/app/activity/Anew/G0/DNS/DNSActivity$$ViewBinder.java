/*
 * Connects DNSActivity's layout to the activity. bind looks up each required view by id, casts it
 * and stores it in the target's fields. It then attaches listeners that send taps on the back
 * icon, the menu text and the type row to target.onClick, and send edits of the first DNS box to
 * target.afterTextChanged. unbind clears the stored view fields.
 */
package com.renrorex.router.app.activity.Anew.G0.DNS;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.CleanableEditText;

public class DNSActivity$$ViewBinder<T extends DNSActivity> implements ButterKnife.ViewBinder<T> {

/**
 * The description strings name the field or method in the error that findRequiredView raises when
 * a required view is missing from the layout.
 */
@Override
public void bind(final ButterKnife.Finder finder, final T target, Object source) {

target.tvTitleName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
// The menu view is both stored and wired. DebouncingOnClickListener drops rapid repeat taps before
// calling onClick, which tells the views apart by their id.
target.tvBarMenu = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'"), R.id.tv_bar_menu, "field 'tvBarMenu'");

((TextView)target.tvBarMenu).setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View v) {
target.onClick(v);
}
});

target.textWanName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_wan_name, "field 'textWanName'"), R.id.text_wan_name, "field 'textWanName'");
target.textWanType = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_wan_type, "field 'textWanType'"), R.id.text_wan_type, "field 'textWanType'");
// Only the first DNS box gets a text watcher, and its before and on-change hooks are empty, so
// edits to editDns2 never reach afterTextChanged.
target.editDns1 = (CleanableEditText)finder.castView((View)finder.findRequiredView(source, R.id.edit_dns1, "field 'editDns1' and method 'afterTextChanged'"), R.id.edit_dns1, "field 'editDns1'");
((TextView)target.editDns1 ).addTextChangedListener(new TextWatcher(){
@Override
public void afterTextChanged(Editable p1){
target.afterTextChanged(p1);
}

@Override
public void beforeTextChanged(CharSequence p1,int p2,int p3,int p4){}


@Override
public void onTextChanged(CharSequence p1,int p2,int p3,int p4){}
});

target.editDns2 = (CleanableEditText)finder.castView((View)finder.findRequiredView(source, R.id.edit_dns2, "field 'editDns2'"), R.id.edit_dns2, "field 'editDns2'");
((View)finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener(){
@Override
public void doClick(View v){
target.onClick(v);
}
});
((View)finder.findRequiredView(source, R.id.rl_type, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener(){
@Override
public void doClick(View v){
target.onClick(v);
}
});
}

/**
 * Clears only the six stored view references; the listeners attached in bind stay on their views.
 */
@Override
public void unbind(T target) {
target.tvTitleName = null;
target.tvBarMenu = null;
target.textWanName = null;
target.textWanType = null;
target.editDns1 = null;
target.editDns2 = null;
}
}
