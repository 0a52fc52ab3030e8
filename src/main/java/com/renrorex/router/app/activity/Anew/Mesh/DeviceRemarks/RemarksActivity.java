package com.renrorex.router.app.activity.Anew.Mesh.DeviceRemarks;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the remark (display name) of one device, given its MAC under "Mac" and the name shown
 * so far under "Remarks". The router keeps one remark list; the edited entry replaces the
 * device's old one and the whole list is written back.
 */
public class RemarksActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.et_remarks)
    EditText etRemarks;

    private String mac;

    @Override
    protected void initView2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_remarks);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.remarks_title);
        mac = getIntent().getStringExtra("Mac");
        etRemarks.addTextChangedListener(new Utils.EditChangedListener(32));
        etRemarks.setText(getIntent().getStringExtra("Remarks"));
    }

    @OnClick({R.id.btn_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_save:
                save(etRemarks.getText().toString().trim());
                break;
        }
    }

    private void save(String remark) {
        final List<Onhosts.DevicMarks> marks = new ArrayList<>();
        if (application.getMarksList() != null) {
            for (Onhosts.DevicMarks item : application.getMarksList()) {
                if (!item.getEthaddr().equals(mac)) marks.add(item);
            }
        }
        // An empty remark drops the entry, so the device shows its own name again.
        if (!remark.isEmpty()) {
            marks.add(Onhosts.DevicMarks.newBuilder().setEthaddr(mac).setRemark(remark).build());
        }
        Onhosts.DeviceMarkList list = Onhosts.DeviceMarkList.newBuilder()
                .addAllMarks(marks)
                .setTimestamp(System.currentTimeMillis())
                .build();
        showSaveDialog();
        requestService.SetHostMarks(list, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                application.setMarksList(marks);
                if (isFinishing()) return;
                hideSaveDialog();
                CustomToast.ShowCustomToast(R.string.normal_pop_save_success);
                finish();
            }

            @Override
            public void onFailure(int errorCode) {
                if (isFinishing()) return;
                hideSaveDialog();
                CustomToast.ShowCustomToast(R.string.save_failed);
            }
        });
    }
}
