/*
 * Browses the folders and files of a USB storage device reached through a router, using a
 * presenter that fetches listings and calls back into this view. A listing arrives in
 * showDirectory, which records the current path, extends the breadcrumb bar, sorts entries by
 * name, collects pictures small enough to preview and hands the list to the RecyclerView adapter.
 * Breadcrumbs are kept as two parallel structures, navigationPathList and the children of
 * usbNavigationLayout, and backLastBrowser and barBtnListener trim both together. A multi-select
 * mode (isLongClick plus checkMesssageMap keyed by row position) starts when a checkbox is first
 * checked, enables the bottom action buttons by selection count and blocks normal item and
 * breadcrumb clicks until stopCheck. Opening a document needs the external-storage write
 * permission, so the request can be resumed from onRequestPermissionsResult.
 */
package com.renrorex.router.app.activity.Anew.UsbAll;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.USBImageLoaderActivity;
import com.renrorex.router.app.activity.Anew.Usb.UsbFragment;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.model.usb.Info;
import com.renrorex.router.app.model.usb.UsbDirectory;
import com.renrorex.router.app.nohttp.model.FileSortHelper;
import com.renrorex.router.app.util.FileTypeUtils;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.util.permission.PermissionUtil;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.recycleviewUtils.DividerItemListDecoration;
import com.renrorex.router.app.view.recycleviewUtils.EmptyRecyclerView.EmptyRecyclerView;
import com.renrorex.router.app.view.recycleviewUtils.RecyclerUsbDirectoryAdapter;
import com.renrorex.router.network.net.Constants;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class UsbAllFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, UsbAllContract.View {
    /**
     * True while items are being selected; the row checkbox listener sets it and stopCheck clears
     * it. While it is true, taps toggle checkboxes instead of opening entries, and back and
     * breadcrumb navigation are suppressed.
     */
    private boolean isLongClick = false;
    /**
     * Filled from the hosting MainActivity in setUsbBottomViewVisibility, so that the activity's
     * own bottom bar can be swapped with this fragment's action bar.
     */
    private setVisibility visibilityListener;
    private barBtnListener barListener;
    private TextView footerTv;
    @Bind(R.id.usb_all_swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.usb_all_lv)
    EmptyRecyclerView allInfoListView;
    @Bind(R.id.usb_all_header_layout)
    LinearLayout usbAllHeaderLayout;
    @Bind(R.id.header)
    RelativeLayout usbAllHeaderTitleLayout;
    @Bind(R.id.header_title)
    TextView browserTitle;
    @Bind(R.id.btn_back)
    ImageButton browserBackBtn;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.usb_all_file_name_tx)
    TextView usbPartName;
    @Bind(R.id.scroll_layout)
    LinearLayout usbNavigationLayout;
    @Bind(R.id.path_scrollview)
    HorizontalScrollView mScrollView;
    @Bind(R.id.no_usb_device_layout)
    RelativeLayout noUsbDeviceLayout;
    @Bind(R.id.usb_all_bottom_layout)
    RelativeLayout usbAllBottomLayout;
    @Bind(R.id.usb_all_btn_download)
    Button downloadBtn;
    @Bind(R.id.usb_all_btn_move)
    Button moveBtn;
    @Bind(R.id.usb_all_btn_copy)
    Button copyBtn;
    @Bind(R.id.usb_all_btn_delete)
    Button deleteBtn;
    @Bind(R.id.usb_all_btn_rename)
    Button renameBtn;
    @Bind(R.id.usb_empty_view)
    View emptyView;
    /**
     * Assigned only through setPresenter; every listing, refresh and document-open request goes
     * through it.
     */
    private UsbAllContract.Presenter presenter;
    /**
     * Path of the listing last delivered to showDirectory. Child paths are built from it, and it
     * is the path refreshed by onRefresh and used when a permission result resumes opening a
     * document.
     */
    private String currentPath;
    /**
     * Gate for breadcrumb taps. barBtnListener clears it when it starts navigating; it is set
     * again only by setBrowserCanClick or by a tap on the last breadcrumb.
     */
    private boolean canClickBrowser = true;
    private RecyclerUsbDirectoryAdapter contentsAdapter;
    /**
     * Snapshot of mTmpList taken in dataChange; item clicks and select-all index into it by
     * adapter position.
     */
    private ArrayList<Info> contentsList = new ArrayList();
    /**
     * List given to the adapter at construction; each showDirectory replaces it with the new
     * listing.
     */
    private ArrayList<Info> mTmpList = new ArrayList<>();
    /**
     * Pictures of the current folder whose whole-MiB size is below the cache limit; handed to the
     * image viewer so it can page between them.
     */
    private ArrayList<Info> photoFiles = new ArrayList();
    /**
     * Full paths of the folders opened below defaultPath. Entry i corresponds to the breadcrumb
     * view whose tag is i, so its size must stay equal to usbNavigationLayout's child count.
     */
    private ArrayList<String> navigationPathList = new ArrayList();
    /**
     * Selected entries keyed by their row position written as a decimal string. Re-checking a row
     * therefore overwrites its entry, and the map size is the selection count.
     */
    private HashMap<String, Info> checkMesssageMap = new HashMap<>();
    /**
     * Root of the partition being browsed; a listing of exactly this path is treated as the top
     * level. requestPartDir replaces it.
     */
    private String defaultPath = "/usb/sda1";
    private String sdPath = Environment.getExternalStorageDirectory()
            .getAbsolutePath();
    private String downloadSaveDefaultPath = sdPath + "/RouterApp/download";
    /**
     * Name of the document whose opening waits on a permission answer; read back in
     * onRequestPermissionsResult.
     */
    private String contentName;
    private UsbFragment parentFragment;

    /**
     * Callback type that MainActivity is cast to, used to show or hide the activity's bottom
     * layout.
     */
    public interface setVisibility {
        void setMainBottomLayoutVisibility(int visibili);
    }

    /**
     * Creates a UsbAllPresenter bound to this view. The presenter field itself is filled only
     * through setPresenter.
     */
    public UsbAllFragment() {
        new UsbAllPresenter(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.layout_usb_all;
    }

    /**
     * READ_EXTERNAL_STORAGE exists only from API 16, so older devices are asked for the write
     * permission alone.
     */
    private String[] getPermissions() {
        if (Build.VERSION.SDK_INT >= 16) {
            return new String[]{permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE};
        }
        return new String[]{permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The bound views must already be set when initView runs, since it registers listeners on
        // them. barListener is created only after initView returns.
        super.onActivityCreated(savedInstanceState);
        LogUtil.e("UsbAllFragment", "onActivityCreated");
        initView();
        this.barListener = new barBtnListener();
    }

    private void initView() {
        this.browserBackBtn.setOnClickListener(this);
        this.tvSave.setVisibility(View.GONE);
        this.downloadBtn.setOnClickListener(this);
        this.copyBtn.setOnClickListener(this);
        this.moveBtn.setOnClickListener(this);
        this.deleteBtn.setOnClickListener(this);
        this.renameBtn.setOnClickListener(this);
        this.allInfoListView.setEmptyView(this.emptyView);
        this.allInfoListView.setLayoutManager(new LinearLayoutManager(this.activity));
        // Installs a divider between rows; the numeric arguments go unexplained into
        // DividerItemListDecoration.
        this.allInfoListView.addItemDecoration(new DividerItemListDecoration(this.activity,1,62,true));
        this.refreshLayout.setOnRefreshListener(this);
        this.refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Raises the pull distance needed to trigger a refresh to 300 pixels.
        this.refreshLayout.setDistanceToTriggerSync(300);
        // The footer is inflated without a parent and attached to the adapter. Its text view shows
        // the folder and file counts set by showFooterTv.
        this.footerView = LayoutInflater.from(this.activity).inflate(R.layout.layout_usb_directory_footer, null);
        this.footerTv = (TextView) footerView.findViewById(R.id.usb_directory_footer_tv);
        this.contentsAdapter= new RecyclerUsbDirectoryAdapter(mTmpList,this.activity);
        this.contentsAdapter.addFooterView(footerView);
        this.allInfoListView.setAdapter(this.contentsAdapter);
        // The long-press handler returns false and does nothing, so selection mode is entered only
        // through checkbox changes.
        this.contentsAdapter.setOnLongItemClickListener(new RecyclerUsbDirectoryAdapter.OnLongItemClickListener() {
            @Override
            public boolean OnLongItemClick(RecyclerUsbDirectoryAdapter.ContentsHolder data, View view, int position) {
                return false;
            }
        });
        this.contentsAdapter.setmItemClickListener(new RecyclerUsbDirectoryAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(RecyclerUsbDirectoryAdapter.ContentsHolder data, View view, int position) {
                // Normal opening happens only outside selection mode and when the snapshot list
                // has entries. position indexes contentsList, the copy made in dataChange.
                if (!isLongClick() && UsbAllFragment.this.contentsList.size() > 0) {
                    final Info tempInfo = contentsList.get(position);
                    Intent intent;
                    // extaType holds the icon resource ID that FileTypeUtils maps the entry to, so
                    // the kind of file is chosen by its icon constant.
                    switch (tempInfo.extaType) {
                        case R.mipmap.usb_type_icon_folder:
                            if (getActivity() != null) {
                                ((MainActivity) getActivity()).showLoadingDialog();
                            }
                            // Request code 0 asks for a folder listing, the same request used for
                            // the partition root and breadcrumb parents. The title changes at
                            // once, before the listing arrives in showDirectory.
                            presenter.request(0, currentPath + "/" + tempInfo.getName());
                            browserTitle.setText(tempInfo.getName());
                            break;
                        case R.mipmap.usb_type_icon_music:
                            String path = null;
                            try {
                                // Builds a download URL on the router with the full path
                                // URL-encoded. For example, currentPath "/usb/sda1" and name "a
                                // b.mp3" become "%2Fusb%2Fsda1%2Fa+b.mp3". UTF-8 is always
                                // supported on Java, so the catch block does not run in practice.
                                path = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/download?path=" + URLEncoder.encode(currentPath + "/" + tempInfo.getName(), "utf-8");
                            } catch (UnsupportedEncodingException e1) {
                                e1.printStackTrace();
                            }
                            intent = new Intent("android.intent.action.VIEW");
                            intent.setDataAndType(Uri.parse(path), "audio/*");
                            // startActivity throws when no installed app handles audio URLs, and
                            // the catch turns that into a toast. Both paths end the case with
                            // their own break.
                            try {
                                UsbAllFragment.this.startActivity(intent);
                                break;
                            } catch (Exception exception) {
                                CustomToast.ShowCustomToast(R.string.usb_tip_nofind_player);
                                break;
                            }
                        case R.mipmap.usb_type_icon_picture:
                            // getSize is in bytes and integer division yields whole MiB. For
                            // example, 5,500,000 bytes gives 5, so with a limit of 5 the picture
                            // still opens because 5 > 5 is false.
                            if (tempInfo.getSize() / (1024 * 1024) > application.getLimitCache()){
                                CustomToast.ShowCustomToast("图片尺寸过大，App不支持！！");
                            } else {
                                LogUtil.v("Fresco",tempInfo.getSize() / (1024 * 1024)+"================"+application.getLimitCache());
                                Intent imgIntent = new Intent(activity, USBImageLoaderActivity.class);
                                // The selected entry travels in the Intent as a Serializable
                                // extra. The photo list and this fragment are passed through a
                                // static setter on the viewer activity instead.
                                imgIntent.putExtra("selectFile", (Serializable) contentsList.get(position));
                                USBImageLoaderActivity.setPhotoFiles(photoFiles, UsbAllFragment.this);
                                imgIntent.putExtra("currentPath", currentPath);
                                startActivity(imgIntent);
                            }
                            break;
                        case R.mipmap.usb_type_icon_video:
                            String videoPath = null;
                            try {
                                videoPath = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/download?path=" + URLEncoder.encode(currentPath + "/" + tempInfo.getName(), "utf-8");
                            } catch (UnsupportedEncodingException e1) {
                                e1.printStackTrace();
                            }
                            intent = new Intent("android.intent.action.VIEW");
                            intent.setDataAndType(Uri.parse(videoPath), "video/*");
                            try {
                                UsbAllFragment.this.startActivity(intent);
                                break;
                            } catch (Exception exception) {
                                CustomToast.ShowCustomToast(R.string.usb_tip_nofind_player);
                                break;
                            }
                        case R.mipmap.usb_type_icon_text:
                        case R.mipmap.usb_type_icon_txt:
                        case R.mipmap.usb_type_icon_ppt:
                        case R.mipmap.usb_type_icon_pdf:
                        case R.mipmap.usb_type_icon_html:
                        case R.mipmap.usb_type_icon_doc:

                        case R.mipmap.usb_type_icon_xls:
                            // Request code 6 is issued only when external storage is present,
                            // either at once when the write permission is already held or after
                            // the user answers the permission request.
                            if (Utils.isHasSD()) {
                                if (getActivity() != null) {
                                    ((MainActivity) getActivity()).showLoadingDialog();
                                }
                                // With the permission held, request code 6 opens the document at
                                // once. Otherwise the name is stashed in contentName and the
                                // runtime request uses request code 0, which is answered in
                                // onRequestPermissionsResult.
                                if (PermissionUtil.hasPermission(UsbAllFragment.this.getActivity(), permission.WRITE_EXTERNAL_STORAGE)) {
                                    presenter.request(6, currentPath, tempInfo.getName());
                                } else {
                                    contentName = tempInfo.getName();
                                    requestPermissions(getPermissions(), 0);
                                }
                            } else {
                                CustomToast.ShowCustomToast(R.string.usb_no_sd);
                            }
                            break;
                        default:
                            CustomToast.ShowCustomToast(getString(R.string.usb_error_tip_unsupported_file_open_temporarily));
                            break;

                    }
                } else {
                    // In selection mode a tap flips the row's checkbox, and the checkbox listener
                    // then updates the selection map and the header. The row view's tag is
                    // expected to hold the holder object.
                    ContentsAdapter.ContentsHolder contentsHolder = (ContentsAdapter.ContentsHolder) view.getTag();
                    boolean ischecked = contentsHolder.checkBox.isChecked();
                    if (ischecked) {
                        contentsHolder.checkBox.setChecked(false);
                    } else {
                        contentsHolder.checkBox.setChecked(true);
                    }


                }
            }
        });

        // Tag -1 marks the partition-name label as the root breadcrumb; barBtnListener treats -1
        // as a return to defaultPath.
        this.usbPartName.setTag(Integer.valueOf(-1));
        this.usbPartName.setOnClickListener(this.barListener);
        // parentFragment is set only when this fragment is nested in a UsbFragment. Later calls
        // use it to switch the parent's header, radio group, loading indicator and choose header.
        if (getParentFragment() instanceof UsbFragment) {
            this.parentFragment = (UsbFragment) getParentFragment();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                this.backLastBrowser();
                break;
        }
    }

    @Override
    public void ErrorHandle(int ErrerCode) {
    }

    /**
     * Lets other code re-open breadcrumb taps after barBtnListener has closed them while a listing
     * loads.
     */
    public void setBrowserCanClick(boolean canClickBrowser) {
        this.canClickBrowser = canClickBrowser;
    }


    @Override
    public void setUsbHeaderVisibility(int visibili) {
        if (this.usbAllHeaderLayout != null) {
            this.usbAllHeaderLayout.setVisibility(visibili);
        }
    }

    /**
     * The tag is the child count before the view is added, so it equals the new crumb's index.
     * showDirectory appends the matching path to navigationPathList just before calling this,
     * which keeps both at the same index.
     */
    public void addPathToNavigation(String filename) {
        View header = LayoutInflater.from(this.activity).inflate(R.layout.new_layout_usb_navigtion_header, null);
        header.setOnClickListener(this.barListener);
        header.setTag(this.usbNavigationLayout.getChildCount());
        ((TextView) header.findViewById(R.id.id_layout_usb_file_name)).setText(filename);
        this.usbNavigationLayout.addView(header);
        // Scrolling is posted so it runs after layout, when the bar's width includes the new crumb
        // and the scroll reaches the right end.
        this.mScrollView.post(new Runnable() {
            public void run() {
                mScrollView.scrollTo(usbNavigationLayout.getWidth(), 0);
            }
        });
    }


    /**
     * Does nothing in selection mode. With one crumb it returns to the partition root and shows
     * the parent's header again. With more, it drops the last crumb and its path and lists the new
     * last path. Example: paths [/usb/sda1/a, /usb/sda1/a/b] become [/usb/sda1/a], the title
     * becomes "a" and /usb/sda1/a is requested.
     */
    @Override
    public void backLastBrowser() {
        if (!isLongClick()) {
            int childCount = this.usbNavigationLayout.getChildCount();
            int filePathListSize;
            if (childCount == 1) {
                this.usbNavigationLayout.removeAllViews();
                this.navigationPathList.clear();
                parentFragment.setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
                presenter.request(0, defaultPath);
            } else {
                if (childCount <= 0) {
                    return;
                }
                this.usbNavigationLayout.removeViewAt(childCount - 1);
                // Removing by childCount - 1 relies on navigationPathList having the same length
                // as the crumb bar.
                this.navigationPathList.remove(childCount - 1);
                for (filePathListSize = 0; filePathListSize < this.navigationPathList.size(); ++filePathListSize) {
                    LogUtil.d("filePathList" + filePathListSize, this.navigationPathList.get(filePathListSize));
                }
                parentFragment.setUsbHeaderAndRadioGroupVisibility(View.GONE);
                if (this.navigationPathList.size() < 0)   return;
                filePathListSize = this.navigationPathList.size();

                // This branch runs only with at least two crumbs, so at least one path remains
                // after the removal.
                String lastNamePathlist = this.navigationPathList.get(filePathListSize - 1);
                String[] lastNamePath = lastNamePathlist.split("/");
                String lastPathName = lastNamePath[lastNamePath.length - 1];
                this.browserTitle.setText(lastPathName);

                presenter.request(0, this.navigationPathList.get(this.navigationPathList.size() - 1));
            }

        }
    }

    @Override
    public void hideLoaddialog(){
        if (getActivity() != null) {
            ((MainActivity) getActivity()).hideLoadingDialog();
        }
    }

    /**
     * Switches to another partition. Clearing the crumbs and paths first means the new root's
     * listing shows as the top level in showDirectory.
     */
    @Override
    public void requestPartDir(String path) {
        this.defaultPath = path;
        this.navigationPathList.clear();
        this.usbNavigationLayout.removeAllViews();
        presenter.request(0, this.defaultPath);
    }

    private View footerView;

    /**
     * Called by the presenter with a fetched listing. A listing of defaultPath labels the root
     * with its last path segment; "/usb/sda1" gives "sda1". Any other path hides the parent's
     * header, shows the breadcrumb header and adds a crumb only if the path is new. The check
     * keeps refreshes and breadcrumb jumps from duplicating crumbs.
     */
    @Override
    public void showDirectory(UsbDirectory directory, final String currentPath) {
        this.currentPath = currentPath;
        parentFragment.hideUsbLoading();
        hideLoaddialog();
        LogUtil.e("currentPath", currentPath);
        this.allInfoListView.setVisibility(View.VISIBLE);
        this.noUsbDeviceLayout.setVisibility(View.GONE);
        String[] split = currentPath.split("/");
        if (currentPath.equals(this.defaultPath)) {
            this.usbPartName.setOnClickListener(this.barListener);
            this.usbPartName.setText(split[split.length - 1]);
        } else {
            LogUtil.e("defaultPath+currentPath", this.defaultPath + "--" + currentPath);

            parentFragment.setUsbHeaderAndRadioGroupVisibility(View.GONE);
            this.usbAllHeaderLayout.setVisibility(View.VISIBLE);
            if (!this.navigationPathList.contains(currentPath)) {
                this.navigationPathList.add(currentPath);
                this.addPathToNavigation(split[split.length - 1]);
            }
        }
        // Empties the previous list object before the field is pointed at the new listing.
        // contentsList is a separate clone, so the rows that clicks resolve against are not
        // affected.
        if (this.mTmpList != null) {
            this.mTmpList.clear();
        }

        // The cast requires getInfo to return an ArrayList instance.
        this.mTmpList = (ArrayList<Info>) directory.getInfo();
        LogUtil.d("size", this.mTmpList.size() + "");

        FileSortHelper sortHelper = new FileSortHelper();
        sortHelper.setSortMethog(FileSortHelper.SortMethod.name);
        // Sorting happens before the snapshot and the photo list are built, so click positions and
        // the viewer's order both follow name order.
        Collections.sort(mTmpList, sortHelper.getComparator());
        this.photoFiles.clear();
        Iterator itP = this.mTmpList.iterator();
        while (itP.hasNext()) {
            Info info = (Info) itP.next();
            // Uses a strict comparison, so a picture whose whole-MiB size equals the limit opens
            // from the list but is not in the viewer's photo list.
            if (FileTypeUtils.getFileType(info.getName(), info.getType()) == R.mipmap.usb_type_icon_picture && (info.getSize() / (1024 * 1024) < application.getLimitCache())){
                this.photoFiles.add(info);
            }
        }
        this.refreshLayout.setRefreshing(false);
        // The refresh spinner stops before the list is swapped in by dataChange.
        dataChange();

    }

    /**
     * Counts entries whose type is "reg" as files and everything else as folders. For example, the
     * types reg, dir and reg give 1 folder and 2 files, which are formatted into the footer text.
     */
    public void showFooterTv(ArrayList<Info> data) {
        int type_folder = 0;
        int type_file = 0;
        String f;
        for (Info c : data) {
            if (c.getType().equals("reg")) {
                type_file++;
            } else {
                type_folder++;
            }
        }
        f = getString(R.string.usb_text_show_filder_number, type_folder, type_file);
        this.footerTv.setText(f);

    }


    /**
     * Refreshes whatever listing is current through requestDir, rather than the request(0, …) call
     * used for navigation.
     */
    public void onRefresh() {
        this.presenter.requestDir(this.currentPath);
    }

    /**
     * Leaves selection mode and forgets the selection. The title bar is restored only if selection
     * hid it. Setting the adapter again rebinds every row so the checkboxes reflect the empty map.
     */
    @Override
    public void stopCheck() {
        this.isLongClick = false;
        this.checkMesssageMap.clear();
        if (this.usbAllHeaderTitleLayout.getVisibility() == View.GONE) {
            this.usbAllHeaderTitleLayout.setVisibility(View.VISIBLE);
            parentFragment.setUsbHeaderAndRadioGroupVisibility(View.GONE);
            LogUtil.e("stopCheck", "stopCheck");
        }
        this.allInfoListView.setAdapter(this.contentsAdapter);
    }

    private boolean checkAll = false;

    /**
     * Select-all fills the map with keys "0" to "n-1" from the snapshot list and shows n in the
     * parent's choose header. Clearing empties it, and setting the adapter again forces the rows
     * to redraw.
     */
    @Override
    public void setCheckAll(boolean checkAll) {
        this.checkAll = checkAll;
        if (checkAll) {
            for (int i = 0; i < contentsList.size(); i++) {
                this.checkMesssageMap.put(String.valueOf(i), contentsList.get(i));
            }
            parentFragment.setChooseHeader(getString(R.string.usb_text_select_number, contentsList.size()));
        } else {
            this.checkMesssageMap.clear();
            parentFragment.setChooseHeader(getString(R.string.usb_tip_choose_one));
        }
        this.allInfoListView.setAdapter(this.contentsAdapter);
    }

    @Override
    public void setPresenter(UsbAllContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows this fragment's action bar and hides the activity's bottom layout, or the reverse.
     * Nothing happens when the host is not a MainActivity.
     */
    @Override
    public void setUsbBottomViewVisibility(int visibili) {
        if (getActivity() instanceof MainActivity) {
            this.visibilityListener = (MainActivity) getActivity();
            if (visibili == View.VISIBLE) {
                this.usbAllBottomLayout.setVisibility(View.VISIBLE);
                this.visibilityListener.setMainBottomLayoutVisibility(View.GONE);
            } else {
                this.visibilityListener.setMainBottomLayoutVisibility(View.VISIBLE);
                this.usbAllBottomLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The shallow clone gives contentsList its own list object. showDirectory clears the old
     * mTmpList before replacing it, and that does not empty the list that clicks use. The footer
     * counts come from the snapshot, and the adapter update is posted to the UI thread.
     */
    @Override
    public void dataChange() {
        this.contentsList = (ArrayList<Info>) this.mTmpList.clone();
        //设置底部文件夹的显示文件数
        showFooterTv(this.contentsList);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                contentsAdapter.updateDatas(mTmpList);
            }
        });

    }


    @Override
    public void showNoUsbDevices() {
        this.noUsbDeviceLayout.setVisibility(View.VISIBLE);
        this.allInfoListView.setVisibility(View.GONE);
    }

    /**
     * Refreshes parentFragment from getParentFragment before showing or hiding the parent's choose
     * header.
     */
    @Override
    public void setUscChooseHeaderViewVisibility(int visibility) {
        if (getParentFragment() instanceof UsbFragment) {
            this.parentFragment = (UsbFragment) getParentFragment();
            if (visibility == View.VISIBLE) {
                this.parentFragment.showChooseHeaderView();
            } else {
                this.parentFragment.hideChooseHeaderView();
            }
        }
    }

    public boolean isLongClick() {
        return this.isLongClick;
    }


    @Override
    public void hideUsbLoading() {
        if (this.parentFragment != null) {
            this.parentFragment.hideUsbLoading();
        }
    }

    @Override
    public void showUnLoginDialog() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showNoLoginTips(application.getmSsid());
        }
    }

    @Override
    public void toNextActivity(Class Activity) {
    }

    /**
     * Any denied permission aborts with a toast and closes the loading dialog opened at the tap.
     * Otherwise the document open is retried with request code 6, using the saved currentPath and
     * contentName.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = true;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            presenter.request(6, currentPath, contentName);
        } else {
            hideLoaddialog();
            CustomToast.ShowCustomToast(getString(R.string.usb_error_tip_unsupported_file_open_temporarily));
        }
    }

    /**
     * Checks in order: selection mode is cancelled through the parent first, then an open
     * subfolder goes back one level. Returning false lets the host handle back at the top level.
     */
    @Override
    public boolean onBackKeyDown() {
        if (isLongClick()) {
            parentFragment.clickChooseCancel();
            return true;
        }
        if (this.usbAllHeaderLayout.getVisibility() == View.VISIBLE) {
            backLastBrowser();
            return true;
        }
        return false;
    }


    /**
     * The ALL_* values switch all five action buttons together; the RENAME_* values touch only
     * rename. For example, a second selection sends RENAME_UNABLE, which leaves download, copy,
     * move and delete enabled.
     */
    @Override
    public void setBottomBtnEnable(bottomBtnEnable bottombtnEnable) {
        switch (bottombtnEnable) {
            case ALL_BTN_ENABLE:
            case ALL_BTN_UNABLE:
                boolean enabled = bottombtnEnable == bottomBtnEnable.ALL_BTN_ENABLE;
                this.downloadBtn.setEnabled(enabled);
                this.copyBtn.setEnabled(enabled);
                this.moveBtn.setEnabled(enabled);
                this.renameBtn.setEnabled(enabled);
                this.deleteBtn.setEnabled(enabled);
                break;
            case RENAME_ENABLE:
            case RENAME_UNABLE:
                this.renameBtn.setEnabled(bottombtnEnable == bottomBtnEnable.RENAME_ENABLE);
                break;
        }
    }

    /**
     * Handles taps on breadcrumbs, where the view tag is the crumb index or -1 for the root label.
     * Example: crumbs a, b and c (tags 0 to 2); tapping a removes 2 views from index 1, trims the
     * paths to size 1, titles "a" and lists a. Tapping the last crumb changes nothing and only
     * reopens the gate. Other taps leave canClickBrowser false until setBrowserCanClick is called.
     */
    private class barBtnListener implements View.OnClickListener {
        private barBtnListener() {
        }

        public void onClick(View v) {
            if (!UsbAllFragment.this.isLongClick && UsbAllFragment.this.canClickBrowser) {
                UsbAllFragment.this.canClickBrowser = false;
                int position = ((Integer) v.getTag()).intValue();
                int allContentSize = UsbAllFragment.this.usbNavigationLayout.getChildCount();

                int i;
                String[] pathSplitName;
                if (position == -1) {
                    UsbAllFragment.this.usbNavigationLayout.removeAllViews();
                    UsbAllFragment.this.navigationPathList.clear();
                    UsbAllFragment.this.parentFragment.setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
                    UsbAllFragment.this.presenter.requestDir(UsbAllFragment.this.defaultPath);
                } else {
                    UsbAllFragment.this.parentFragment.setUsbHeaderAndRadioGroupVisibility(View.GONE);

                    UsbAllFragment.this.usbNavigationLayout.removeViews(position + 1, allContentSize - position - 1);
                    while (UsbAllFragment.this.navigationPathList.size() > position + 1) {
                        UsbAllFragment.this.navigationPathList.remove(position + 1);
                    }
                    for (i = 0; i < UsbAllFragment.this.navigationPathList.size(); ++i) {
                        LogUtil.d("filePathList" + i, UsbAllFragment.this.navigationPathList.get(i));
                    }
                    if (position < allContentSize - 1) {
                        String toSetTitle = UsbAllFragment.this.navigationPathList.get(position);
                        pathSplitName = toSetTitle.split("/");
                        UsbAllFragment.this.browserTitle.setText(pathSplitName[pathSplitName.length - 1]);
                        UsbAllFragment.this.presenter.requestDir(UsbAllFragment.this.navigationPathList.get(position));
                    } else {
                        UsbAllFragment.this.canClickBrowser = true;
                    }
                }
            }

        }
    }

    public enum bottomBtnEnable {
        ALL_BTN_ENABLE,
        ALL_BTN_UNABLE,
        RENAME_ENABLE,
        RENAME_UNABLE;
    }

    /**
     * BaseAdapter over contentsList that holds row views in a ContentsHolder tag and keeps each
     * row's checkbox in step with checkMesssageMap.
     */
    private class ContentsAdapter extends BaseAdapter {
        public class ContentsHolder {
            public ImageView arrowIcon;
            public CheckBox checkBox;
            public ImageView fileIcon;
            public TextView fileNametv;
            public TextView updateTimeSizetv;
        }

        public int getCount() {
            return UsbAllFragment.this.contentsList.size();
        }

        public Info getItem(int position) {
            return UsbAllFragment.this.contentsList.get(position);
        }

        public long getItemId(int position) {
            return (long) position;
        }

        /**
         * Row views are recycled through the holder in the tag. The checkAll state is applied
         * while no checkbox listener is attached. The setChecked at 779 runs after the listener is
         * reinstalled, so it fires onCheckedChanged whenever it differs from that state.
         */
        @SuppressLint({"NewApi"})
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(UsbAllFragment.this.activity).inflate(R.layout.item_usb_content, null);
                ContentsHolder contentsHolder = new ContentsHolder();
                contentsHolder.fileNametv = (TextView) convertView.findViewById(R.id.filename_tv);
                contentsHolder.updateTimeSizetv = (TextView) convertView.findViewById(R.id.update_time_tv);
                contentsHolder.fileIcon = (ImageView) convertView.findViewById(R.id.file_icon);
                contentsHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
                contentsHolder.arrowIcon = (ImageView) convertView.findViewById(R.id.arrow_icon);
                convertView.setTag(contentsHolder);
            }
            final ContentsHolder holder = (ContentsHolder) convertView.getTag();
            final Info contentsBean = UsbAllFragment.this.contentsList.get(position);
            holder.checkBox.setOnCheckedChangeListener(null);
            if (UsbAllFragment.this.checkAll) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int checkedNumber;
                    if (isChecked) {
                        // The row position is the map key. Reaching one selection enables every
                        // action button, and a second disables rename. Dropping back to one
                        // re-enables rename, and reaching zero disables all of them.
                        UsbAllFragment.this.checkMesssageMap.put(String.valueOf(position), contentsBean);
                        checkedNumber = UsbAllFragment.this.checkMesssageMap.size();
                        if (checkedNumber == 1) {
                            UsbAllFragment.this.setBottomBtnEnable(bottomBtnEnable.ALL_BTN_ENABLE);
                        } else if (checkedNumber > 1) {
                            UsbAllFragment.this.setBottomBtnEnable(bottomBtnEnable.RENAME_UNABLE);
                        }
                    } else {
                        UsbAllFragment.this.checkMesssageMap.remove(String.valueOf(position));
                        checkedNumber = UsbAllFragment.this.checkMesssageMap.size();
                        if (checkedNumber == 0) {
                            UsbAllFragment.this.setBottomBtnEnable(bottomBtnEnable.ALL_BTN_UNABLE);
                        } else if (checkedNumber == 1) {
                            UsbAllFragment.this.setBottomBtnEnable(bottomBtnEnable.RENAME_ENABLE);
                        }
                    }
                    // The first selection switches into selection mode. It shows the parent's
                    // choose header and this fragment's action bar, and hides the title bar when
                    // the breadcrumb header is showing.
                    checkedNumber = UsbAllFragment.this.checkMesssageMap.size();
                    if (checkedNumber > 0) {
                        ((UsbFragment) UsbAllFragment.this.getParentFragment()).setChooseHeader(UsbAllFragment.this.getString(R.string.usb_text_select_number, Integer.valueOf(checkedNumber)));
                        if (!UsbAllFragment.this.isLongClick) {
                            UsbAllFragment.this.isLongClick = true;
                            UsbAllFragment.this.setUscChooseHeaderViewVisibility(View.VISIBLE);
                            UsbAllFragment.this.setUsbBottomViewVisibility(View.VISIBLE);
                            if (UsbAllFragment.this.usbAllHeaderLayout.getVisibility() == View.VISIBLE) {
                                UsbAllFragment.this.usbAllHeaderTitleLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        ((UsbFragment) UsbAllFragment.this.getParentFragment()).setChooseHeader(UsbAllFragment.this.getString(R.string.usb_tip_choose_one));
                    }

                    // When every row is checked, the parent's check-all state is marked true; any
                    // other count marks it false.
                    if (checkedNumber == contentsAdapter.getContentCount()) {
                        parentFragment.setCheckStatus(true);
                    } else if (checkedNumber >= 0) {
                        parentFragment.setCheckStatus(false);
                    }

                }
            });

            if (UsbAllFragment.this.checkMesssageMap.containsKey(String.valueOf(position)) && UsbAllFragment.this.isLongClick) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            // extaType is assigned here from the name and type, and it drives both the icon and
            // the file-kind switch in the click handler.
            contentsBean.extaType = FileTypeUtils.getFileType(contentsBean.getName(), contentsBean.getType());
            holder.fileNametv.setText(contentsBean.getName());
            holder.fileIcon.setImageResource(contentsBean.extaType);
            LogUtil.d("getview", contentsBean.getName() + contentsBean.getModifyTime() + contentsBean.getSize() + contentsBean.getType());
            Date filetime;
            if ((contentsBean.getType()).equals("reg")) {
                holder.updateTimeSizetv.setVisibility(View.VISIBLE);
                // The modify time is a string of seconds, multiplied by 1000 because Date takes
                // milliseconds. Regular files show "date | size", and other entries show only the
                // date.
                filetime = new Date(Long.valueOf(contentsBean.getModifyTime()) * 1000L);
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                holder.updateTimeSizetv.setText(sf.format(filetime) + " | " + Utils.formatSize(contentsBean.getSize()));
            } else {
                holder.updateTimeSizetv.setVisibility(View.VISIBLE);
                filetime = new Date(Long.valueOf(contentsBean.getModifyTime()) * 1000L);
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                holder.updateTimeSizetv.setText(sf.format(filetime));
            }
            // Tapping the arrow hides it and checks the row. The arrow is hidden again right after
            // the listener is attached.
            holder.arrowIcon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    holder.arrowIcon.setVisibility(View.GONE);
                    holder.checkBox.setVisibility(View.VISIBLE);
                    holder.checkBox.setChecked(true);
                }
            });
            holder.arrowIcon.setVisibility(View.GONE);

            return convertView;
        }

        /**
         * Takes a fresh snapshot of mTmpList before notifying, so getCount and getView read the
         * current listing.
         */
        public void notifyDataSetChanged() {
            UsbAllFragment.this.contentsList = (ArrayList) UsbAllFragment.this.mTmpList.clone();
            super.notifyDataSetChanged();
        }
    }
}
