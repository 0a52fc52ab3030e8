/*
 * Feeds a RecyclerView with one row per mesh or router device for the firmware upgrade screen,
 * showing an icon, a display name, the current firmware version and a badge for an available
 * update. Three lists are matched per row by serial number: devInfos drives the rows, nodes
 * supplies location and online status, and versionInfos supplies the newest version. Each setter
 * replaces its list or flag and calls notifyDataSetChanged, so the rows redraw on the next layout.
 * A tap on a row hands the matching version_info_t, or null, to the listener set through
 * setmRecyclerItem.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshUpdate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

import java.util.List;

/**
 * 路由与Mesh 系统升级的 设备列表
 */
public class UpdateVersionAdapter extends RecyclerView.Adapter<UpdateVersionAdapter.VersionHolder> {
    private Context mContext;
    private List<UcMOlUpgrade.fw_mesh_device_info_t> devInfos;
    private List<Node.MxpInfo> nodes;
    private List<UcMOlUpgrade.version_info_t> versionInfos;
    private String defaultName = "IP-COM_";
    /**
     * When true, every row shows the update badge without comparing versions.
     */
    private boolean isOld = false;
    /**
     * When true, the badge is hidden on every row, overriding both isOld and the version check.
     */
    private boolean isUpgrade = false;

    public UpdateVersionAdapter(Context mContext, List<UcMOlUpgrade.fw_mesh_device_info_t> devInfos) {
        this.mContext = mContext;
        this.devInfos = devInfos;
    }


    //item的点击事件
    private MyRecyclerItem mRecyclerItem;
    public interface MyRecyclerItem{
        void onClick(UcMOlUpgrade.version_info_t position);
    }
    public void setmRecyclerItem(MyRecyclerItem recyclerItem){
        this.mRecyclerItem = recyclerItem;
    }

    //拿到一行item整体数据
    private UcMOlUpgrade.version_info_t getUpgradeInfo(int position){
        // Returns the first versionInfos entry whose serial number matches the row's device. It
        // returns null when there is no match or versionInfos has not been set yet.
        UcMOlUpgrade.fw_mesh_device_info_t item = devInfos.get(position);
        String sn = item.getSn();
        if(versionInfos != null){
            for (int i = 0; i < versionInfos.size(); i++) {
                UcMOlUpgrade.version_info_t versionInfo = versionInfos.get(i);
                if(versionInfo.getSn().equals(sn)){
                    return versionInfo;
                }
            }

        }

        return null;
    }

    /**
     * 获取设备location 信息
     */
    private String getLocation(String sn) {
        String location = "";
        //判断Mesh 设备名称 当Mesh 无location信息或者 无网络信息的   用SN的后四位作为设备名称
        String supSn = sn.substring(sn.length() - 4, sn.length());
        // The serial must have at least four characters. For a serial ending in 1234, the fallback
        // name is defaultName followed by 1234.
        String name = defaultName + supSn;

        if (nodes == null) {
            return name;
        }

        for (int i = 0; i < nodes.size(); i++) {
            Node.MxpInfo info = nodes.get(i);
            if (sn.equals(info.getSerialNum())) {
                location = info.getLocation();
                break;
            }
        }

        // Both cases fall back to the serial-based name: no matching node, and a node with an
        // empty location.
        if (TextUtils.isEmpty(location)) {
            return name;
        }

        return location;
    }
    //判断当前版本是否有新版本
    private boolean isNewVersion(String newVersion, String sn) {
        // Reports an update only for a device that has a versionInfos entry whose newest version
        // differs from the given one. No list or no entry means no update; installed "1.0" against
        // newest "1.1" gives true.
        if(versionInfos != null){
            for (int i = 0; i < versionInfos.size(); i++) {
                UcMOlUpgrade.version_info_t versionInfo = versionInfos.get(i);
                if (versionInfo.getSn().equals(sn)) {
                    if (newVersion.equals(versionInfo.getNewestFwVer())) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * 判断路由与Mesh 是否处在工作状态
     * @return  在线与否
     */
    private boolean isOnline(String sn){
        // Without a node list, every device counts as online. With one, a matching serial counts
        // as online only when its status is 1.
        if (nodes == null) {
            return true;
        }
        for (int i = 0; i < nodes.size(); i++) {
            Node.MxpInfo info = nodes.get(i);
            if(sn.equals(info.getSerialNum())){
                if(info.getStatus() == 1){
                    return true;
                }else {
                    return false;
                }
            }
        }
        // 未找到对应节点时视为在线
        return true;
    }

    @Override
    public VersionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_item_updata_version, parent, false);
        return new VersionHolder(view);
    }

    @Override
    public void onBindViewHolder(VersionHolder holder, int position) {
        UcMOlUpgrade.fw_mesh_device_info_t devInfo = devInfos.get(position);
        String proId = devInfo.getProduct();
        String sn = devInfo.getSn();
        String version = devInfo.getVersion();

        String ct = Utils.getProductType(proId, sn);


        // The icon resource is looked up by name, joining the online or trouble prefix to the
        // product type; an offline device of type x gives ic_more_trouble_x. getIdentifier returns
        // 0 when no mipmap has that name.
        String pictureName = (isOnline(sn))? "ic_more_normal_":"ic_more_trouble_";
        pictureName =pictureName  + ct ;


        int ref = mContext.getResources().getIdentifier(pictureName,
                "mipmap", mContext.getPackageName());
        holder.ivDevIcon.setImageResource(ref);

        String location = getLocation(sn);
        holder.tvNovaLocation.setText(location);

        if (isOld) {
            holder.ivNewVersion.setVisibility(View.VISIBLE);
        } else {

            boolean isNew = isNewVersion(version, sn);
            holder.ivNewVersion.setVisibility(isNew ? View.VISIBLE : View.GONE);
        }

        // This check runs last, so an active upgrade hides the badge whatever the two branches
        // above chose.
        if (isUpgrade) {
            holder.ivNewVersion.setVisibility(View.GONE);
        }
        String tmp = TenApplication.getApplication().getString(R.string.firmware_update_now_ver,version);
        holder.tvNovaVersion.setText(tmp);

    }

    @Override
    public int getItemCount() {
        if (devInfos == null) {
            return 0;
        }
        return devInfos.size();
    }

    public void setIsNew(boolean isOld) {
        this.isOld = isOld;
        notifyDataSetChanged();
    }

    public void setIsUpgrade(boolean isUpgrade) {
        this.isUpgrade = isUpgrade;
        notifyDataSetChanged();
    }

    public void upData(List<UcMOlUpgrade.fw_mesh_device_info_t> list) {

        this.devInfos = list;
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored, so any earlier node list stays in use and no redraw is triggered.
     */
    public void setNodes(List<Node.MxpInfo> nodes) {
        if (nodes != null) {
            this.nodes = nodes;
            notifyDataSetChanged();

        }

    }

    public void setVersionInfos(List<UcMOlUpgrade.version_info_t> versionInfos) {
        this.versionInfos = versionInfos;
        notifyDataSetChanged();
    }
    class VersionHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_dev_icon)
        ImageView ivDevIcon;
        @Bind(R.id.tv_nova_location)
        TextView tvNovaLocation;
        @Bind(R.id.tv_nova_version)
        TextView tvNovaVersion;
        @Bind(R.id.iv_new_version)
        ImageView ivNewVersion;

        public VersionHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mRecyclerItem must be set before any tap, or this throws a
                    // NullPointerException. The position can be NO_POSITION (-1) during layout
                    // changes, and such taps are ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mRecyclerItem.onClick(getUpgradeInfo(position));
                }
            });
        }
    }
}
