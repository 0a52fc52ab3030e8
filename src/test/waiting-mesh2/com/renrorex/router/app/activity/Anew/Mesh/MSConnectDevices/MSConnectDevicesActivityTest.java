package com.renrorex.router.app.activity.Anew.Mesh.MSConnectDevices;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MSOneDeviceInfo.OneDeviceInfoActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MSConnectDevicesActivityTest {
    private static final String MAC = "AA:BB:CC:DD:EE:01";

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
        StandIns.router().hold(0x1400, Onhosts.hostLists.newBuilder().addHosts(Onhosts.hostInfo.newBuilder()
                .setIpaddr("192.168.5.20").setEthaddr(MAC).setAccess(1).setAssocSn("MESH000000001")
                .setCondtionTime(100).setOnline(true).setUprate(10).setDownrate(20).setName("android-1")).build());
        StandIns.router().hold(0x1402, Onhosts.DeviceMarkList.newBuilder().addMarks(Onhosts.DevicMarks.newBuilder()
                .setEthaddr(MAC).setRemark("Kitchen tablet")).build());
    }

    private static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }

    @Test
    public void listShowsTheRoutersDevicesByRemarkAndOpensOne() throws Exception {
        MSConnectDevicesActivity activity = Robolectric.buildActivity(MSConnectDevicesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.ms_connect_dev_list);
        assertTrue(StandIns.await(() -> list.getAdapter().getItemCount() == 1, 5000));
        assertTrue(StandIns.await(() -> "Kitchen tablet".equals(((TextView) firstRow(list).findViewById(
                R.id.ms_dev_connect_item_devices_alias)).getText().toString()), 5000));

        firstRow(list).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OneDeviceInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MAC, ((Onhosts.hostInfo) next.getSerializableExtra("INFO")).getEthaddr());
    }
}
