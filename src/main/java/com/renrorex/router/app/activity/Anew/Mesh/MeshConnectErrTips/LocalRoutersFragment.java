/*
 * Lists the local routers taken from NetWorkUtils and, when one is picked, makes it the managed
 * router and leaves this page. The tapped position indexes the same routers list the adapter was
 * built from, so the two must stay in step. manage stores the choice, switches to the local link
 * and re-targets the local socket, then chooses where to go.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.Adapter.LocalRouterAdapter;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.RouterData;
import com.renrorex.router.network.net.socket.SocketManagerLocal;

import java.util.ArrayList;

/**
 * Page of the mesh main screen listing the routers found on the local network when there are
 * several and none was managed before; "manage" connects to the chosen one.
 */
public class LocalRoutersFragment extends BaseFragment {

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_local_routers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        final ArrayList<RouterData> routers = NetWorkUtils.getInstence().getLocalRouters();
        RecyclerView list = (RecyclerView) view.findViewById(R.id.rv_local_routers);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        LocalRouterAdapter adapter = new LocalRouterAdapter(routers, getActivity());
        adapter.setItemClick(new LocalRouterAdapter.RecyclerItemClick() {
            @Override
            public void onMyClick(int position, View v) {
                // routers is final and captured here, so a click always indexes the list read when
                // the view was created.
                manage(routers.get(position));
            }
        });
        list.setAdapter(adapter);
        return view;
    }

    private void manage(RouterData routerData) {
        // The serial and the mesh id are saved as the last managed router before any navigation
        // happens.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, routerData.getSn());
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, routerData.getMesh());
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        // Points the local socket at the chosen router's IP address.
        SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
        // A router with no mesh id goes to MainActivity. One with a mesh id stays on the mesh
        // screen, which closes this page. Under any other host activity nothing more happens.
        if (TextUtils.isEmpty(routerData.getMesh())) {
            toNextActivity(MainActivity.class, null);
        } else if (getActivity() instanceof MeshMainActivity) {
            ((MeshMainActivity) getActivity()).closeLocalRounters();
        }
    }
}
