package com.renrorex.router.app.activity.Anew.Mesh.DeviceRemarks;

import android.content.Intent;
import android.widget.EditText;

import com.renrorex.router.app.R;
import com.renrorex.router.app.StandIns;
import com.renrorex.router.app.activity.Anew.Mesh.MeshLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RemarksActivityTest {
    private static final String MAC = "AA:BB:CC:DD:EE:01";

    @Before
    public void setUp() throws Exception {
        MeshLogin.start();
    }

    private RemarksActivity rename(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemarksActivity.class)
                .putExtra("Mac", MAC).putExtra("Remarks", "Phone");
        RemarksActivity activity = Robolectric.buildActivity(RemarksActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_remarks)).setText(name);
        activity.findViewById(R.id.tv_save).performClick();
        return activity;
    }

    private static int heldRemarks(String remark) throws Exception {
        int n = 0;
        Onhosts.DeviceMarkList list = Onhosts.DeviceMarkList.parseFrom(StandIns.router().held(0x1402).toByteString());
        for (Onhosts.DevicMarks marks : list.getMarksList()) {
            if (marks.getEthaddr().equals(MAC) && marks.getRemark().equals(remark)) n++;
        }
        return n;
    }

    @Test
    public void newNameReplacesTheDevicesRemarkOnTheRouter() throws Exception {
        RemarksActivity first = rename("Kitchen tablet");
        assertTrue(StandIns.await(() -> heldRemarks("Kitchen tablet") == 1, 5000));
        assertTrue(first.isFinishing());

        rename("Hall tablet");
        assertTrue(StandIns.await(() -> heldRemarks("Hall tablet") == 1, 5000));
        assertEquals(0, heldRemarks("Kitchen tablet"));
    }
}
