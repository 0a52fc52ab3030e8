/*
 * Collects a feedback text, a contact and up to three pictures, then hands them to the presenter
 * in saveFeedback. Results come back through the FeedBackContract.View methods: showFbDialog,
 * dismissFbDialog, feedbackSuccess and ErrorHandle. A picture arrives as a camera or gallery
 * activity result. It is written as a JPEG file in the cache dir, its path goes into mPictures,
 * and a thumbnail goes into picturesLayout just before the add button, which always stays the last
 * child. Submit is enabled only while the trimmed description is not empty, and a successful send
 * clears the whole form.
 */
package com.renrorex.router.app.activity.Anew.FeedBack;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.view.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Feedback page of the help screen: a description, a contact and up to three pictures (taken with
 * the camera or picked from the gallery) are sent through the presenter.
 */
public class FeedBackFragment extends BaseFragment implements View.OnClickListener, FeedBackContract.View {
    /**
     * Request codes that tell the two picker results apart in onActivityResult. MAX_PICTURES is
     * the count at which the add button is hidden.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PICTURE = 2;
    private static final int MAX_PICTURES = 3;

    @Bind(R.id.feedback_et_content)
    EditText contentEt;
    @Bind(R.id.feedback_et_contact)
    EditText contactEt;
    @Bind(R.id.feedback_layout_pictures)
    LinearLayout picturesLayout;
    @Bind(R.id.feedback_iv_add_picture)
    ImageView addPictureIv;
    @Bind(R.id.feedback_btn_submit)
    Button submitBtn;

    FeedBackContract.Presenter presenter;
    /**
     * Paths of the pictures to send, in the order they were added.
     */
    private final ArrayList<String> mPictures = new ArrayList<>();
    /**
     * Kept so that dismissFbDialog closes the same loading dialog that showFbDialog opened. Each
     * show creates a new dialog and replaces this field.
     */
    private Dialog mFbDialog;

    /**
     * The presenter hands itself over through setPresenter.
     */
    public FeedBackFragment() {
        new FeedBackPresenter(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.new_layout_feed_back;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        addPictureIv.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit. Text made only of spaces keeps the button disabled; for
                // example, "  " trims to "" and disables it.
                submitBtn.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
        // Resolves the feedback host once; the upload reads it from the "FeedBackIP" store.
        presenter.getIp();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feedback_iv_add_picture:
                showActionSheet();
                break;
            case R.id.feedback_btn_submit:
                saveFeedback();
                break;
        }
    }

    @Override
    public void saveFeedback() {
        // The trimmed strings go with the live picture list. This is the same list object that
        // feedbackSuccess later clears.
        presenter.feedback(contentEt.getText().toString().trim(), contactEt.getText().toString().trim(), mPictures);
    }

    @Override
    public void feedbackSuccess() {
        // Once the feedback is in, the router is asked to upload its diagnostic log as well.
        presenter.upLoadLog();
        contentEt.setText("");
        contactEt.setText("");
        mPictures.clear();
        // Removes every child except the last one, which is the add button, since addPicture
        // always inserts before it. With three pictures the layout has four children, and views 0
        // to 2 are removed.
        picturesLayout.removeViews(0, picturesLayout.getChildCount() - 1);
        // The button may have been hidden at three pictures, so it is shown again for the next
        // feedback.
        addPictureIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFbDialog() {
        mFbDialog = LoadingDialog.CreateLoadingDialog(activity, getString(R.string.feedback_tip_submitting));
        mFbDialog.show();
    }

    @Override
    public void dismissFbDialog() {
        // Skips the call when no dialog was ever shown, when it is already gone, or when the
        // activity is finishing.
        if (mFbDialog != null && mFbDialog.isShowing() && !activity.isFinishing()) {
            mFbDialog.dismiss();
        }
    }

    @Override
    public void showActionSheet() {
        String[] items = {getString(R.string.feedback_take_photo), getString(R.string.feedback_choose_picture)};
        new AlertDialog.Builder(activity).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 is the camera entry and item 1 the gallery entry, in the order of the
                // items array.
                if (which == 0) {
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_PICTURE);
                }
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no intent, adds nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            showCameraBitmap(data);
        } else if (requestCode == REQUEST_PICTURE) {
            showPictureBitmap(data);
        }
    }

    /**
     * The camera hands back its small picture in the "data" extra.
     */
    @Override
    public void showCameraBitmap(Intent data) {
        if (data.getExtras() != null) {
            addPicture((Bitmap) data.getExtras().get("data"));
        }
    }

    @Override
    public void showPictureBitmap(Intent data) {
        if (data.getData() == null) {
            return;
        }
        // The stream is closed by try-with-resources. A decode that yields null is dropped by
        // addPicture.
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
            addPicture(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the picture as a JPEG file in the cache for the upload and shows it before the add
     * button, which goes away once three pictures are held.
     */
    private void addPicture(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // The millisecond time in the name keeps each saved picture in its own file.
        File file = new File(activity.getCacheDir(), "feedback_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            // When writing fails, returning here keeps both the path and the thumbnail out, so
            // mPictures only lists files that were written.
            return;
        }
        mPictures.add(file.getAbsolutePath());
        ImageView picture = new ImageView(activity);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        picture.setImageBitmap(bitmap);
        // Index childCount - 1 places the thumbnail just before the add button. For example, with
        // one thumbnail the count is 2 and the new one goes in at 1. The thumbnail copies the
        // button's size.
        picturesLayout.addView(picture, picturesLayout.getChildCount() - 1,
                new LinearLayout.LayoutParams(addPictureIv.getLayoutParams()));
        // With MAX_PICTURES at 3, the third picture hides the button, so a fourth cannot be
        // chosen.
        if (mPictures.size() >= MAX_PICTURES) {
            addPictureIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(FeedBackContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ErrorHandle(int errorCode) {
        // getActivity() is null once the fragment is detached, so an error that arrives late is
        // dropped.
        if (getActivity() != null) {
            ErrorHandle.handleRespCode(getActivity(), errorCode);
        }
    }

    @Override
    public void toNextActivity(Class nextActivity) {

    }
}
