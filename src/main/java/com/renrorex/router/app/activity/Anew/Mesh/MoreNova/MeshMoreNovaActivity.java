/*
 * Lists further mesh nodes passed in through the intent and opens a detail screen for the node
 * that is tapped. The list comes from the "MxpInfos" extra and is handed both to the adapter and,
 * by position, to the click handler. The presenter holds no logic, so this screen works only from
 * the data it receives.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MoreNova;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.Adapter.MoreNovaListAdapter;
import com.renrorex.router.app.activity.Anew.Mesh.MasterDevice.MasterDeviceActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

import java.io.Serializable;
import java.util.List;

/**
 * 更多节点信息
 */
public class MeshMoreNovaActivity extends BaseActivity<MeshMoreNovaContract.MeshMoreNovaPresenter> implements View.OnClickListener, MeshMoreNovaContract.MeshMoreNovaView {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.rv_more_nova_list)
    RecyclerView rvMoreNovaList;
    private Context context;
    private MoreNovaListAdapter moreNovaListAdapter;
    private List<Node.MxpInfo> mxpInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_more_nova);
        // Binding has to run before initValues, because initValues uses the bound views.
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void initView2() {
        // Assigns the presenter field inherited from BaseActivity; setPresenter below is left
        // empty.
        presenter = new MeshMoreNovaPresent(this);
    }


    @SuppressWarnings("unchecked")
    private void initValues() {
        // Unchecked cast of the serialized extra. If the extra is missing, the list is null and
        // null is passed to the adapter.
        mxpInfos=(List<Node.MxpInfo>) getIntent().getSerializableExtra("MxpInfos");
        context = this;
        tvBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.mr_node_more_node);
        ivGrayBack.setOnClickListener(this);
        moreNovaListAdapter = new MoreNovaListAdapter(context);
        rvMoreNovaList.setLayoutManager(new LinearLayoutManager(context));
        rvMoreNovaList.setAdapter(moreNovaListAdapter);
        moreNovaListAdapter.setmItemClick(new MoreNovaListAdapter.RecyclerItemClick() {
            @Override
            public void onClick(View itemView, int position) {
                Intent intent=new Intent(context, MasterDeviceActivity.class);
                // The position indexes the same list passed to the adapter at the end of this
                // method, so tapped rows and nodes line up. The node is forwarded under the
                // "MxpInfo" key.
                intent.putExtra("MxpInfo",(Serializable) mxpInfos.get(position));
                context.startActivity(intent);
            }
        });
        moreNovaListAdapter.updata(mxpInfos);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back arrow is registered with this listener, and it closes the screen.
            case R.id.iv_gray_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(MeshMoreNovaContract.MeshMoreNovaPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class activity) {
        // Starts the given activity with a plain intent that carries no extras.
        Intent intent = new Intent(context, activity);
        startActivity(intent);
    }

}
