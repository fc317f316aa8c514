/*
 * Drives an opinion-feedback form made of a horizontal strip of attached images, a description
 * field, a contact field and a type radio group, all sent in one upload call. An image is added in
 * several steps: tapping the add view opens a consent dialog and then an XXPermissions request,
 * openImagePicker opens the gallery with request code 2, and onActivityResult turns the returned
 * URI into a file path, compresses it and appends the result to imageAdapter. imageAdapter alone
 * holds the attached paths: onClick reads it for the three-image limit and the upload, and
 * onItemChildClick deletes from it.
 */
package cn.belrotec.score.module.mine.model;

import app.adapter3.MultiItemAdapter3;
import app.api.ApiClient;
import app.comment.dialog.FeedBackClickListener;
import app.comment.dialog.FeedBackPermissionCallback;
import app.comment.dialog.FeedBackTypeCheckListener;
import app.databinding.ContentBinding;
import app.dialog.CommonAlertBuilder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.net.OnSuccessAndFaultSub;
import util.PictureCompressor;
import app.util.PictureSelector;
import app.util.ToastUtil;
import app.util.TransitionUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.common.RBaseActivity;

import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class FeedBackActivity extends RBaseActivity<ContentBinding>
        implements OnItemChildClickListener, View.OnClickListener {

    /**
     * Sent to the server plus one, so the default 0 goes out as 1. It is public, so any object
     * holding this activity, such as the listeners given `this` in initEventAndData, can change
     * it.
     */
    public int typeId = 0;
    /**
     * No shown code assigns it, but onDestroy cancels it if set, so an outside timer stops with
     * the screen.
     */
    public CountDownTimer countDownTimer;
    public MultiItemAdapter3 imageAdapter;
    /**
     * Holds the last value passed to switchPanel.
     */
    public int displayMode = 0;
    public final static int DEFAULT_CODE = 0;
    /**
     * This one permission is both checked in openImagePicker and requested through XXPermissions.
     */
    public String storagePermission = Manifest.permission.MANAGE_EXTERNAL_STORAGE;

    @Override
    public int getLayoutID() {
        return R.layout.activity_opinion_feedback;
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        mBinding.toolbar.backIcon.setOnClickListener(new FeedBackClickListener(this));
        mBinding.toolbar.titleText.setText("意见反馈");
        mBinding.toolbar.rightText.setVisibility(View.GONE);
        // 图片列表
        RecyclerView feedBack = mBinding.rvModel;
        feedBack.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Skips setup when an adapter already exists, so a repeated call keeps the images picked
        // so far.
        if (imageAdapter == null) {
            imageAdapter = new MultiItemAdapter3(9);
            feedBack.setAdapter(imageAdapter);
            // Without this registration, taps on an item's delete icon would not reach
            // onItemChildClick.
            imageAdapter.addChildClickViewIds(R.id.iv_del);
            imageAdapter.setOnItemChildClickListener(this);
        }
        mBinding.ivBackground.setOnClickListener(this);
        mBinding.tvAction.setOnClickListener(this);
        mBinding.tvSubtitle.setOnClickListener(this);
        mBinding.rgGroup.setOnCheckedChangeListener(new FeedBackTypeCheckListener(this));
        // Starts on panel 0, so the form in svContent shows at once with no animation.
        switchPanel(0);
    }

    // 打开图片选择器
    public void openImagePicker(Activity activity) {
        // Runtime permission checks apply only from API 23. Older devices go straight to the
        // gallery.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否有储存照片的权限
            if (ContextCompat.checkSelfPermission(this, storagePermission) == PackageManager.PERMISSION_DENIED) {
                //请求权限
                ActivityCompat.requestPermissions(this, new String[]{storagePermission}, 1003);
                // Returns after requesting with code 1003. When that request is granted,
                // onRequestPermissionsResult calls this method again, and the gallery opens.
                return;
            }
        }
        // 请求码 2 与 onActivityResult 中的判断对应
        PictureSelector.openGallery(activity, 2);
    }

    /**
     * Panel 0 is set instantly by visibility. Any other value animates between llContainer and
     * svContent through TransitionUtils.slideTransition.
     */
    public final void switchPanel(int i) {
        if (i == 0) {
            mBinding.svContent.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            mBinding.llContainer.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
        } else {
            TransitionUtils.slideTransition(FeedBackActivity.this, true, mBinding.llContainer, mBinding.svContent);
        }
        displayMode = i;
    }

    /**
     * Returns DEFAULT_CODE, 0, as the container id the base class asks for.
     */
    @Override
    public int setFragmentContainerResId() {
        return DEFAULT_CODE;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery result with code 2 is processed. A cancelled pick or another
        // code ends after the super call.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                Uri uri = data.getData();
                String imagePath = "";
                // A URI with an authority is looked up in the MediaStore DATA column to get a file
                // path. A URI without an authority already carries the path.
                if (!TextUtils.isEmpty(uri.getAuthority())) {
                    //查询选择图片
                    Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    //返回 没找到选择图片
                    if (null == cursor || !cursor.moveToFirst()) {
                        // Closes a cursor that came back with no row before leaving, so it is not
                        // leaked.
                        if (null != cursor) cursor.close();
                        Toast.makeText(getApplicationContext(), "图片没找到", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //获取图片路径
                    imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    cursor.close();
                } else {
                    imagePath = uri.getPath();
                }
                Log.e("FeedBackActivity", "onActivityResult: " + imagePath);
                // A null or empty path shows the failure toast and nothing is compressed.
                if (!TextUtils.isEmpty(imagePath)) {
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(imagePath);
                    // Compression gets a one-element list. Each returned path is appended, so the
                    // strip and the later upload use the compressed files.
                    new PictureCompressor().compress(this, paths, new PictureCompressor.CompressCallback() {
                        @Override
                        public void onSuccess(List<String> compressedPaths) {
                            for (int i = 0; i < compressedPaths.size(); i++) {
                                String path = compressedPaths.get(i);
                                if (null != imageAdapter) {
                                    imageAdapter.addData(path);
                                }
                            }
                        }
                    });
                } else {
                    ToastUtil.showShort("图片选择失败");
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v == mBinding.ivBackground) {
            // The count covers images already attached. With 3 attached, only the toast shows.
            // With 2 attached, the dialog opens.
            if (imageAdapter.getData().size() >= 3) {
                Toast.makeText(FeedBackActivity.this, "最大选择3张", Toast.LENGTH_SHORT).show();
            }
            else {
                CommonAlertBuilder builder = new CommonAlertBuilder(this);
                builder.create();
                builder.setTitle("意见反馈权限申请");
                builder.setMessage("意见反馈上传选择照片需要获取存储/相机权限");
                // Only the positive button requests the permission, passing this activity to the
                // callback. The negative button's listener does nothing.
                builder.setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        XXPermissions.with(FeedBackActivity.this).permission(storagePermission).request(new FeedBackPermissionCallback(FeedBackActivity.this));
                    }
                });
                builder.setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                builder.show();
            }
        }
        // Validates the description, then the contact. The first failure clears isRun and shows
        // the only toast.
        if (v == mBinding.tvAction) {
            boolean isRun = true;
            if (TextUtils.isEmpty(mBinding.etInputSecond.getText().toString())) {
                ToastUtil.showLong("未填写反馈意见!");
                isRun = false;
            } else {
                String email = mBinding.etInput.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    ToastUtil.showLong("未填写联系方式!");
                    isRun = false;
                } else {
                    String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
                    String mobile = "[1-9]\\d{2,11}";
                    if (!email.matches(regex) && !email.matches(mobile)) {
                        ToastUtil.showLong("联系方式有误!");
                        isRun = false;
                    }
                }
            }
            if (isRun) {
                String desc = mBinding.etInputSecond.getText().toString();
                String contact = mBinding.etInput.getText().toString();
                List<String> paths = imageAdapter.getData();
                // Uploads the adapter's current paths, which may be empty, with typeId + 1.
                // FeedBackCallback receives the outcome through OnSuccessAndFaultSub.
                ApiClient.getInstance().uploadFeedbackWithImages(typeId + 1, desc, paths, contact, new OnSuccessAndFaultSub(new FeedBackCallback(this), this));
            }
        }
        // This text closes the screen without submitting.
        if (v == mBinding.tvSubtitle) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the timer before super, so it stops before the activity is torn down.
        if (null != countDownTimer) countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.iv_del) {
            // The String cast picks removal by value rather than by index.
            imageAdapter.remove((String) imageAdapter.getData().get(position));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Codes 1002 and 1003 share one rule. A granted first result reopens the picker. A denial,
        // or an empty result array from an interrupted request, shows the settings toast.
        switch (requestCode) {
            case 1002:
                //权限申请回调  grantResults[0] 0 同意权限 -1 权限禁止
                //判断如果同意权限打开照片 否则吐司提示没给权限
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImagePicker(this);
                } else {
                    Toast.makeText(this, "您禁止了权限,请在设置中打开", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1003:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImagePicker(this);
                } else {
                    Toast.makeText(this, "您禁止了权限,请在设置中打开", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // super is called for every request code, handled or not.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
