/*
 * Gives subclasses one helper that builds a DialogPlus anchored at the bottom, holding a titled
 * single-choice list, and keeps the adapter's marked row in step with taps. The caller receives
 * the dialog unshown and decides when to show it. It hears of picks and of dismissal through the
 * two listeners it passes in.
 */
package com.renrorex.router.app.activity.Anew.G0;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.adapter.BottomChoiceDialogAdapter;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.activity.Anew.base.BasePresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.List;

/**
 * Base of the G0 screens that let the user pick one value from a list in a bottom dialog.
 */
public abstract class G0BaseActivity<T extends BasePresenter> extends BaseActivity<T> {

    /**
     * A bottom dialog with a title over a single-choice list; the row at selected starts marked
     * and a tapped row becomes the marked one before itemClick hears of it.
     */
    protected DialogPlus createDialogPlus(String title, int selected, List<String> data,
                                          final BottomChoiceDialogAdapter.ItemClickListener itemClick,
                                          OnDismissListener onDismiss) {
        // No parent is given because the view goes into the dialog's content holder, not into this
        // activity's layout.
        View content = LayoutInflater.from(this).inflate(R.layout.g0_bottom_choice_dialog, null, false);
        ((TextView) content.findViewById(R.id.g0_choice_title)).setText(title);
        RecyclerView list = (RecyclerView) content.findViewById(R.id.g0_choice_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        final BottomChoiceDialogAdapter adapter = new BottomChoiceDialogAdapter(this, data);
        adapter.setSelectedItem(selected);
        adapter.setItemClick(new BottomChoiceDialogAdapter.ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The row is marked before itemClick runs, so a listener that reads the adapter
                // already sees the new choice. Closing the dialog is left to the caller.
                adapter.setSelectedItem(position);
                itemClick.onClick(view, position);
            }
        });
        list.setAdapter(adapter);
        // The dialog is built but not shown; the returned DialogPlus must be shown by the caller.
        return DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(content))
                .setGravity(Gravity.BOTTOM)
                .setOnDismissListener(onDismiss)
                .create();
    }
}
