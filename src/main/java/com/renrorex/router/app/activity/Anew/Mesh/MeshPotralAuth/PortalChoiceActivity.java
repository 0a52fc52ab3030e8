/*
 * Base for one-field choice screens on the portal config. Subclasses supply the title, the values,
 * the matching names and how to read and set the field. onCreate shows the names as a
 * single-choice list, checks the row whose value equals the config's current value, and on any tap
 * writes withValue to the router through setWebAuthConfig. values() and names() must have the same
 * length and order, since row i shows names[i] and saves values[i].
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * A list of choices for one field of the portal config that comes under "data": the pick is
 * written to the router and the config goes back under "data".
 */
public abstract class PortalChoiceActivity extends PortalSaveActivity {
    TextView tvTitleName;
    ListView mListView;

    private final String DATA_KEY = "data";
    /**
     * Never updated here, so a failed save leaves the original config in place for the next tap.
     */
    private Advance.UserWebAuthConfig webAuthConfig;

    /** The title's string. */
    protected abstract int titleId();

    /** The values to pick from, in list order. */
    protected abstract int[] values();

    /** The list's texts, one a value. */
    protected abstract String[] names();

    /** The config's value of the field. */
    protected abstract int valueOf(Advance.UserWebAuthConfig config);

    /** The config with the field set to the value. */
    protected abstract Advance.UserWebAuthConfig withValue(Advance.UserWebAuthConfig config, int value);

    @Override
    protected void initView2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_portal_choice);
        tvTitleName = (TextView) findViewById(R.id.tv_title_name);
        mListView = (ListView) findViewById(R.id.lv_portal_choice);
        findViewById(R.id.iv_gray_back).setOnClickListener(this::onClick);
        tvTitleName.setText(titleId());
        webAuthConfig = (Advance.UserWebAuthConfig) getIntent().getSerializableExtra(DATA_KEY);
        // Captured once, so the click handler saves from the same array the rows were checked
        // against.
        final int[] values = values();
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names()));
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // A current value that is not in the list leaves every row unchecked. For example, an
        // authduration of 8 with HOURS checks row 4.
        for (int i = 0; i < values.length; i++) {
            if (values[i] == valueOf(webAuthConfig)) mListView.setItemChecked(i, true);
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any tap saves, including a tap on the row that is already checked.
                setWebAuthConfig(withValue(webAuthConfig, values[position]));
            }
        });
    }

    public void onClick(View view) {
        // Back finishes without setting a result.
        finish();
    }
}
