/*
 * Displays one picture from a folder of the router's USB share and lets a tap step through that
 * folder's pictures. The browser stores the folder's picture list in the static photoFiles before
 * this screen starts. onCreate reads the folder path and the chosen entry from the Intent and
 * finds the entry's position in that list by name. show() builds the download URL from the path
 * and the entry name and has Picasso load it. Because photoFiles is static, it keeps its pictures
 * until the next call replaces it.
 */
package com.renrorex.router.app.activity.Anew;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.UsbAll.UsbAllFragment;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.model.usb.Info;
import com.renrorex.router.network.net.Constants;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Shows a picture of the router's USB share, loaded over HTTP; a tap moves to the next picture of
 * the same folder.
 */
public class USBImageLoaderActivity extends BaseActivity {
    private static ArrayList<Info> photoFiles = new ArrayList<>();
    private ImageView imageView;
    private TextView headerTitle;
    private String currentPath;
    /**
     * Position of the shown picture in photoFiles; it starts at the selected entry's position, or
     * at 0 when that name is not in the list.
     */
    private int index;

    /**
     * The browser hands over the folder's pictures here rather than in the Intent.
     */
    public static void setPhotoFiles(ArrayList<Info> files, UsbAllFragment fragment) {
        // Copies the list, so later changes to the caller's list do not change the pictures this
        // screen steps through.
        photoFiles = new ArrayList<>(files);
    }

    @Override
    protected void initView2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usb_image_loader);
        imageView = (ImageView) findViewById(R.id.id_usb_image);
        headerTitle = (TextView) findViewById(R.id.header_title);
        findViewById(R.id.btn_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_save).setVisibility(android.view.View.GONE);
        currentPath = getIntent().getStringExtra("currentPath");
        Info selected = (Info) getIntent().getSerializableExtra("selectFile");
        index = 0;
        // When names repeat, the last match wins; with an empty list the loop does nothing and
        // index stays 0.
        for (int i = 0; i < photoFiles.size(); i++) {
            if (photoFiles.get(i).getName().equals(selected.getName())) {
                index = i;
            }
        }
        // The selected entry is shown directly, so it appears even when photoFiles does not hold
        // it.
        show(selected);
        imageView.setOnClickListener(v -> {
            if (!photoFiles.isEmpty()) {
                // Wraps from the last picture back to the first: with 3 pictures, index 2 becomes
                // (2 + 1) % 3 = 0.
                index = (index + 1) % photoFiles.size();
                show(photoFiles.get(index));
            }
        });
    }

    private void show(Info info) {
        headerTitle.setText(info.getName());
        try {
            // Path and name are URL-encoded together, slashes included: "/usb/sda1" + "/" + "a
            // b.jpg" is appended as "%2Fusb%2Fsda1%2Fa+b.jpg".
            String url = Constants.USB_IP + Constants.USB_CGI_STOK + Constants.USB_DOWNLOAD_URL
                    + URLEncoder.encode(currentPath + "/" + info.getName(), "utf-8");
            Picasso.with(this).load(url).into(imageView);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
