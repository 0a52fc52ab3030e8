/*
 * Uses one int extra as the index into three parallel tables (title string, causes array,
 * solutions array). It then passes the chosen causes and solutions to a list adapter that pairs
 * them row by row.
 */
package com.renrorex.router.app.activity.Anew;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.recycleviewUtils.RecyclerConnectHelpAdapter;

/**
 * Lists the likely causes of a WAN fault and their solutions; the "help" extra holds the ordinal
 * of the fault's HELPTYPE.
 */
public class ConnectHelpActivity extends BaseActivity {
    public enum HELPTYPE {
        NO_WAN,
        VALIDATION_FAILS,
        NO_REMOTE_RESPONSE
    }

    /**
     * TITLES, CAUSES and SOLUTIONS are all indexed by HELPTYPE ordinal, so their order must follow
     * the enum. Adding a HELPTYPE needs an entry at the same position in all three tables.
     */
    private static final int[] TITLES = {R.string.guideerr_headertitle_nowan, R.string.guideerr_headertitle_auth_failed,
            R.string.guideerr_headertitle_server_no_response};
    private static final int[] CAUSES = {R.array.connect_help_nowan_causes, R.array.connect_help_auth_failed_causes,
            R.array.connect_help_no_response_causes};
    private static final int[] SOLUTIONS = {R.array.connect_help_nowan_solutions, R.array.connect_help_auth_failed_solutions,
            R.array.connect_help_no_response_solutions};

    @Override
    protected void initView2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_help);
        // With no extra, the NO_WAN help is shown. The value must be 0 to 2; any other value makes
        // the TITLES lookup on the next line throw ArrayIndexOutOfBoundsException.
        int help = getIntent().getIntExtra("help", HELPTYPE.NO_WAN.ordinal());
        ((TextView) findViewById(R.id.header_title)).setText(TITLES[help]);
        // The shared header's save control has no use on a read-only help list, so it is hidden.
        findViewById(R.id.tv_save).setVisibility(View.GONE);
        findViewById(R.id.btn_back).setOnClickListener(v -> onBackPressed());
        RecyclerView list = (RecyclerView) findViewById(R.id.id_connect_help_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerConnectHelpAdapter(getResources().getStringArray(CAUSES[help]),
                getResources().getStringArray(SOLUTIONS[help]), this));
    }
}
