/*
 * Screen that edits a portal authentication page. On creation it loads the title, disclaimer and
 * jump settings through the presenter. The user edits each value in a child screen, or picks a
 * logo or background image from the gallery or camera, and Save sends everything to the presenter.
 * Child results return through onActivityResult, keyed by request code. Images are compressed,
 * scaled and written as JPEG files under the cache image directory, and their paths go into
 * logoUrl or backgroundUrl. After a successful save, a confirmation shows and the screen closes
 * after a short delay.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PageConfig;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ImageCompress;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.ActionSheet;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.socket.SocketManagerLocal;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PortalPageConfigActivity extends BaseActivity<PortalPageConfigContract.Presenter> implements PortalPageConfigContract.View{

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_portal_page_config_title)
    TextView tvPortalPageConfigTitle;
    @Bind(R.id.tv_portal_page_config_disclaimer)
    TextView tvPortalPageConfigDisclaimer;
    @Bind(R.id.tv_page_config_jump_web)
    TextView tvPageConfigJumpWeb;



    private String title;
    private String disclaimer;
    private String logoUrl;
    private String backgroundUrl;

    /**
     * Request codes for the child editor screens; they must stay distinct from 0 and 1, which are
     * used for the gallery and the camera.
     */
    private final int TITLE_CONTENT_CODE = 1003;
    private final int DISCLAIMER_CONTENT_CODE = 1004;
    private final int JUMPURL_CODE = 1005;
    /**
     * Intent extra keys shared with the editor screens; TITLE_KEY, AUTHJUMP_KEY and JUMPURL_KEY
     * also name fields of the JSON object given to getWebConfigSuccess.
     */
    private final String CONTENT_KEY = "content";
    private final String TITLE_KEY = "title";
    private final String LENGTH_KEY = "length";
    private final String AUTHJUMP_KEY = "authjump";
    private final String JUMPURL_KEY = "jumpurl";
    /**
     * 0 means the jump URL is not shown; any other value makes setAuthjump display jumpurl.
     */
    private int authjump = 0;
    private String jumpurl;
    /**
     * Chooses where the next image goes: true for the logo, false for the background. onClick sets
     * it before the action sheet opens.
     */
    private boolean isLogoSet = true;

    /**
     * Path the camera writes to. It is set when the capture intent is launched and read back in
     * showCameraBitmap, and it is empty until a capture starts. Being static, it is shared by all
     * instances.
     */
    private static String temCameraFileName = "";


    @Override
    public void ErrorHandle(int e) {

    }

    /**
     * Size cap handed to Utils.getZoomImage: 30 for the logo and 600 for the background; for
     * example, isLogoSet false gives 600.
     */
    private int getPicMaxSize(){
        return isLogoSet ? 30 : 600;
    }


    /**
     * Returns true when the image directory under the cache path already exists or mkdirs creates
     * it. Otherwise it shows a toast (the no-SD message when there is no SD card, else the
     * create-failed message) and returns false.
     */
    private boolean initPicDir() {
        int messageResult = R.string.creat_file_failed;
        if (Utils.isHasSD()) {
            File file = new File(Constants.CACHE_PATH + "/image" + "");
            if (file.exists()) {
                return true;
            } else {
                if (file.mkdirs()) {
                    return true;
                }
            }
        } else {
            messageResult = R.string.no_sd;
        }
        CustomToast.ShowCustomToast(messageResult);
        return false;
    }

    /**
     * The loading dialog shown here is hidden by either getWebConfigSuccess or getWebConfigFail.
     */
    private void initView() {
        tvTitleName.setText(R.string.mr_portal_info);
        tvBarMenu.setText(R.string.save);

        showLoadingDialog();
        // presenter is assigned only in initView2, so that method must have run before this call.
        presenter.getWebConfig();
    }

    private void saveWebConfig(){
        // Title and disclaimer are read from the text views rather than the fields, so edits
        // returned from the child screens are included.
        title = tvPortalPageConfigTitle.getText().toString();
        disclaimer = tvPortalPageConfigDisclaimer.getText().toString();
        String username = NetWorkUtils.getInstence().getUserName();
        // The sign is the MD5 of the mesh id, the user name and a fixed suffix joined in that
        // order; any change to the order or parts changes the sign.
        String s = application.getBasicInfo().mesh_id + username + "SIGN_SALT";
        String sign = Utils.convertToMd5String(s);
        // Uses a fixed cloud API host when cloud direct link is active, otherwise the local socket
        // host; port 8080 is appended to either.
        String host = NetWorkUtils.getInstence().isCloudDirectLink() ? "http://api.cloud.example" : "http://" + SocketManagerLocal.getInstance().getSocketHost();
        String url = host + ":8080/goform/setWebAuthConfig?mesh="+application.getBasicInfo().mesh_id+"&sign="+sign+"&app=1";

        // This saving popup is hidden through PopUtil.hideSavePop in saveWebConfigSuccess or
        // saveWebConfigFail.
        PopUtil.showSavePop(context,getWindow().getDecorView(),R.string.normal_pop_saving);

        // logoUrl and backgroundUrl are local file paths set by setPicUrl, or null when no image
        // was chosen on this screen.
        presenter.saveWebConfig(url, title,disclaimer,authjump,jumpurl,logoUrl,backgroundUrl);
    }

    /**
     * For example, authjump 1 shows jumpurl, while authjump 0 shows the fixed prompt text instead.
     */
    private void setAuthjump(){
        if (authjump == 0){
            tvPageConfigJumpWeb.setText(R.string.mr_portal_auth_url_text);
        }else{
            tvPageConfigJumpWeb.setText(jumpurl);
        }
    }

    private void setPicUrl(String url){
        if (isLogoSet){
            logoUrl = url;
        }else{
            backgroundUrl = url;
        }
    }

    @Override
    protected void initView2() {
        presenter = new PortalPageConfigPresenter(this);
    }

    /**
     * Only the dialog is dismissed; the text views keep whatever they showed before.
     */
    @Override
    public void getWebConfigFail(int errorCode) {
        hideLoadingDialog();

    }

    @Override
    public void getWebConfigSuccess(JSONObject object) {
        hideLoadingDialog();

        // getString and getInt throw JSONException when a key is missing, which skips every
        // setText below, even for values already read.
        try {
            title = object.getString(TITLE_KEY);
            disclaimer = object.getString("disclaimer");
            authjump = object.getInt(AUTHJUMP_KEY);
            jumpurl = object.getString(JUMPURL_KEY);

            tvPortalPageConfigTitle.setText(title);
            tvPortalPageConfigDisclaimer.setText(disclaimer);
            setAuthjump();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored and leave every value unchanged.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode) {
                // 0 is the gallery pick and 1 the camera capture, both started from
                // showActionSheet.
                case 0:
                    showPictureBitmap(data);
                    break;
                //相机
                case 1:
                    showCameraBitmap(data);
                    break;
                case TITLE_CONTENT_CODE:
                    // Only the text view changes here; saveWebConfig reads the value back from it.
                    tvPortalPageConfigTitle.setText(data.getStringExtra(CONTENT_KEY));
                    break;
                case DISCLAIMER_CONTENT_CODE:
                    tvPortalPageConfigDisclaimer.setText(data.getStringExtra(CONTENT_KEY));
                    break;
                case JUMPURL_CODE:
                    jumpurl = data.getStringExtra(JUMPURL_KEY);
                    // authjump falls back to 0 when the extra is missing, which hides the URL.
                    authjump = data.getIntExtra(AUTHJUMP_KEY, 0);
                    setAuthjump();
                    break;
            }
        }
    }

    @OnClick({R.id.iv_gray_back, R.id.rl_page_config_logo_set, R.id.rl_page_config_title, R.id.rl_page_config_background_set, R.id.rl_page_config_disclaimer,R.id.rl_page_config_web_jump_set,R.id.tv_bar_menu})
    public void onClick(View view){
        Intent intent;
        switch (view.getId()){
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            // The logo and background rows share the action sheet; isLogoSet is set first because
            // the image handlers read it once the result arrives.
            case R.id.rl_page_config_logo_set:
                isLogoSet = true;
                showActionSheet();
                break;
            case R.id.rl_page_config_background_set:
                isLogoSet = false;
                showActionSheet();
                break;
            case R.id.rl_page_config_title:
                intent = new Intent();
                intent.setClass(context, PortalSetContentActivity.class);
                intent.putExtra(TITLE_KEY,getResources().getString(R.string.mr_portal_show_title));
                intent.putExtra(CONTENT_KEY, tvPortalPageConfigTitle.getText().toString());
                // Length limit given to the editor: 64 for the title, 512 for the disclaimer.
                intent.putExtra(LENGTH_KEY,64);
                startActivityForResult(intent,TITLE_CONTENT_CODE);
                break;
            case R.id.rl_page_config_disclaimer:
                intent = new Intent();
                intent.setClass(context, PortalSetContentActivity.class);
                intent.putExtra(TITLE_KEY,getResources().getString(R.string.mr_portal_declare));
                intent.putExtra(CONTENT_KEY, tvPortalPageConfigDisclaimer.getText().toString());
                intent.putExtra(LENGTH_KEY,512);
                startActivityForResult(intent,DISCLAIMER_CONTENT_CODE);
                break;
            case R.id.rl_page_config_web_jump_set:
                intent = new Intent();
                intent.setClass(context,PortalSetJumpWebActivity.class);
                intent.putExtra(AUTHJUMP_KEY,authjump);
                // The jump editor starts from the current values, and its result replaces both.
                intent.putExtra(JUMPURL_KEY,jumpurl);
                startActivityForResult(intent,JUMPURL_CODE);
                break;
            case R.id.tv_bar_menu:
                saveWebConfig();
                break;
            default:
                break;
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_portal_page_config);
        // Binding has to come before initView, which writes to the bound text views.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void saveWebConfigFail(int errorCode) {
        // Unlike success, failure keeps the screen open so the user can save again.
        PopUtil.hideSavePop(false,R.string.save_failed);
    }

    @Override
    public void saveWebConfigSuccess() {
        // When the activity is already finishing, the popup and the delayed back navigation are
        // both skipped.
        if (!isFinishing()) {
            PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
            // After 1200 ms the timer emits on the main thread and the screen closes through
            // onBackPressed.
            Observable.timer(1200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            onBackPressed();
                        }
                    });
        }
    }

    @Override
    public void toNextActivity(Class clazz) {
    }

    @Override
    public void setPresenter(PortalPageConfigContract.Presenter presenter) {

    }


    public void showActionSheet() {

        // Index 0 opens the gallery and 1 the camera; 2 or any other index does nothing.
        ActionSheet.showPhotoDialog(context, new ActionSheet.OnActionSheetSelected() {
            @Override
            public void onClick(int index) {
                Intent intent;
                switch (index) {
                    case 0:
                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 0);
                        break;
                    case 1:
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Calendar c = Calendar.getInstance();
                        // The file name is year-month-day-millis, with 1 added to the month
                        // because Calendar months start at 0, so a month field of 2 is written as
                        // 3.
                        String str = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH) + "-" + System.currentTimeMillis();
                        String fileName = str + ".jpg";
                        // If the directory can't be made, no capture starts and temCameraFileName
                        // keeps its earlier value.
                        if (!initPicDir()) {
                            break;
                        }
                        String imgCamcerPath = Constants.CACHE_PATH + "/image" +"/"+fileName;
                        // Kept so that showCameraBitmap can read the full-size file the camera
                        // writes to EXTRA_OUTPUT; the returned intent data is not used.
                        temCameraFileName = imgCamcerPath;
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imgCamcerPath)));
                        startActivityForResult(intent, 1);
                        break;
                    case 2:
                    default:
                        break;
                }
            }
        }, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    /**
     * Loads the captured file named by temCameraFileName, bounded by the screen's width and
     * height. It then scales the image by getPicMaxSize and writes a new JPEG at quality 100 under
     * the cache path, recording that path as logo or background. A null bitmap shows an error
     * toast and leaves both URLs unchanged.
     */
    public void showCameraBitmap(Intent data) {
        ImageCompress compressTool = new ImageCompress();
        ImageCompress.CompressOptions compressOptions = new ImageCompress.CompressOptions();
        compressOptions.maxWidth = getWindowManager().getDefaultDisplay().getWidth();
        compressOptions.maxHeight = getWindowManager().getDefaultDisplay().getHeight();
        compressOptions.url = temCameraFileName;
        Bitmap bitmap = compressTool.compressFromUrl(context, compressOptions);
        Calendar c = Calendar.getInstance();
        String str = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH) + "-" + System.currentTimeMillis();
        String fileName = str + ".jpg";
        String imgCamcerPath = Constants.CACHE_PATH + "/image" + fileName;
        if (bitmap != null) {
            if (!initPicDir()) {
                return;
            }
            FileOutputStream outputStream = null;
            // The path is recorded before writing, so it stays set even when the file stream can't
            // be opened.
            setPicUrl(imgCamcerPath);
            try {
                outputStream = new FileOutputStream(imgCamcerPath);
                // flush runs only when compress reports success, while the finally block closes
                // the stream in every case.
                if (Utils.getZoomImage(bitmap, getPicMaxSize()).compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    try {
                        outputStream.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                //尝试关闭输出流
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            CustomToast.ShowCustomToast(R.string.feed_back_error_tip);
        }
    }

    /**
     * 处理、显示从相册选取的图片
     *
     * @param data
     */
    public void showPictureBitmap(Intent data) {
        Uri photoUri = data.getData();
        Log.d("uri", "" + data.getData());
        // With no URI returned, the method ends without a toast and nothing changes.
        if (photoUri == null) {
            return;
        }
        ImageCompress compressTool = new ImageCompress();
        ImageCompress.CompressOptions compressOptions = new ImageCompress.CompressOptions();
        compressOptions.uri = photoUri;
        compressOptions.maxWidth = getWindowManager().getDefaultDisplay().getWidth();
        compressOptions.maxHeight = getWindowManager().getDefaultDisplay().getHeight();
        // Decodes the picked image within the screen's width and height before getPicMaxSize
        // scaling.
        Bitmap bitmap = compressTool.compressFromUri(context, compressOptions);
        Calendar c = Calendar.getInstance();
        String str = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH) + "-" + System.currentTimeMillis();
        String fileName = str + ".jpg";
        String imgCamcerPath = Constants.CACHE_PATH + "/image" +"/"+fileName;
        if (bitmap != null) {
            LogUtil.e("fileName", imgCamcerPath);
            // The directory check comes after decoding; if it fails, nothing is written and no URL
            // is recorded.
            if (!initPicDir()) {
                return;
            }
            FileOutputStream outputStream = null;
            setPicUrl(imgCamcerPath);
            try {
                outputStream = new FileOutputStream(imgCamcerPath);
                if (Utils.getZoomImage(bitmap, getPicMaxSize()).compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    try {
                        outputStream.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                //尝试关闭输出流
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            CustomToast.ShowCustomToast(application.getString(R.string.feed_back_error_tip));
        }
    }


}
