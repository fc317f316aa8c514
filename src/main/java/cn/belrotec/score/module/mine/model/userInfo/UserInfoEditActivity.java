/*
 * Lets the signed-in user view and edit profile data: it fills the screen from the cached user
 * record, opens other screens for single fields, and replaces the avatar. Avatar replacement is a
 * chain of activity results: a gallery result (request 0) or camera result (request 1) is passed
 * to the system crop screen, and its result (request 2) is decoded, written to a local JPEG and
 * uploaded as a multipart part. The camera and crop output URIs are kept in AppUtils.imageUri and
 * cropUri between these steps, so each is set before its result arrives. Missing storage or camera
 * permissions are first explained in a dialog, and the answer (codes 200 and 300) resumes the same
 * gallery or camera step. A message listener re-reads the cache when user info changes and closes
 * the screen after a password change.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import message.MessageCenter;

import filter.BaseFilter;

import app.net.ApiClient;
import app.net.OnSuccessAndFaultSub;

import app.util.AppUtils;
import app.util.PictureSelector;
import app.util.StoragePaths;
import app.api2.ApiService;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.databinding.ActivityUserInfoEditBinding;

import userinfo.listeners.UserInfoEditDialogListener;
import userinfo.listeners.UserInfoEditCloseListener;
import userinfo.listeners.SingleChoiceDialogListener;

import app.football.adapter.ImageOptions;

import app.dialog.HeadIconPopupWindow;

import app.util2.CommonUtils;

import app.cache.basket.UserInfoCache;

import app.prefs.PrefsHelper;


import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Objects;

import net.ybsm.yqds.R;

/**
 * 用户信息编辑
 */
public class UserInfoEditActivity extends RBaseActivity<ActivityUserInfoEditBinding> implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;

    /**
     * Built on the first tap of birthdayLayout and reused afterwards; the permission callbacks
     * dismiss it, which relies on it existing, since codes 200 and 300 are only requested from its
     * item callbacks.
     */
    public HeadIconPopupWindow avatarPopup;
    /**
     * Target of the crop screen, set by cropPhoto before the crop starts and read back when
     * request 2 returns; null until the first crop in this instance.
     */
    public Uri cropUri;

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_info_edit;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new UserInfoEditCloseListener(this));
        getToolBar().titleView.setText("个人资料");
        getToolBar().rightView.setVisibility(View.GONE);
        mBinding.birthdayLayout.setOnClickListener(this);
        mBinding.signatureLayout.setOnClickListener(this);
        mBinding.genderLayout.setOnClickListener(this);
        mBinding.nameLayout.setOnClickListener(this);
        mBinding.regionLayout.setOnClickListener(this);
        // Fills the views once at startup; later refreshes come through updateListener.
        refreshUserInfo();
    }


    public final void refreshUserInfo() {
        // When the cache holds no user record nothing below runs, so the views keep whatever they
        // showed before.
        UserInfoDataBean userInfo = ((UserInfoCache) getBaseData("user_infoData", UserInfoCache.class)).userInfo;
        if (userInfo != null) {
            RequestOptions userProfileOption = ImageOptions.placeholder(R.drawable.expert_defaultprofile)
                    .fallback(R.drawable.expert_defaultprofile)
                    .error(R.drawable.expert_defaultprofile);

            // The same default profile drawable is shown while loading, when the head image URL is
            // null and when loading fails.
            Glide.with(this)
                    .load(userInfo.getHeadimg())
                    .apply(userProfileOption)
                    .into(mBinding.avatarView);

            // birthdayText is filled with the nickname and genderText with the profile text.
            mBinding.birthdayText.setText(userInfo.getNick());
            mBinding.genderText.setText(userInfo.getProfile());
            // The phone number is shown masked by CommonUtils.maskPhoneNumber, not in full.
            mBinding.nameText.setText(CommonUtils.maskPhoneNumber(userInfo.getPhone()));
            // The password-change row is shown only when has_password is exactly 1; any other
            // value hides it.
            mBinding.regionLayout.setVisibility(userInfo.getHas_password() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 打开相机
     */
    public final void takePhoto() {
        // The capture always targets user_head_icon.jpg under StoragePaths.rootDir; how that
        // target is addressed depends on the API level.
        File file = new File(StoragePaths.rootDir, "user_head_icon.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Below API 24 a plain file URI goes to the camera app; from 24 up to Q a FileProvider URI
        // with a read grant is used; above Q a new MediaStore image entry is inserted and its URI
        // used, so the file only supplies the display name.
        if (Build.VERSION.SDK_INT < 24) {
            AppUtils.imageUri = Uri.fromFile(file);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            AppUtils.imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",  file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.Media.DESCRIPTION, file.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            AppUtils.imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);
        }

        // The URI is kept in the static AppUtils.imageUri because request 1 in onActivityResult
        // takes the capture location from there, not from the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, AppUtils.imageUri);
        Log.e("PhontUtils", "before take photo" + AppUtils.imageUri.toString());
        startActivityForResult(intent, 1);
    }

    /**
     * 裁切照片
     */
    public final void cropPhoto(Uri uri) {
        Log.d(TAG,"Uri = " + uri.toString());
        // crop.jpg is deleted and recreated so each crop starts from an empty file; any failure
        // here is only printed and the crop still starts.
        File file = new File(StoragePaths.rootDir, "crop.jpg");
        try {
            if (file.exists()) {
                file.delete();
                Log.e(TAG,"delete");
            }
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Up to Q the crop writes to the file itself; above Q it writes to a new MediaStore image
        // entry, as in takePhoto.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            cropUri = Uri.fromFile(file);
        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.Media.DESCRIPTION, file.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            cropUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);
        }

        Intent intent = new Intent("com.android.camera.action.CROP");
        // From API 24 the input may be a FileProvider or content URI, so the crop app is given
        // read access to it.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);// 输出图片大小
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);// 去黑边
        // With return-data false the cropped 300 by 300 image is read back from cropUri, set as
        // EXTRA_OUTPUT below, rather than from the result intent.
        intent.putExtra("return-data", false);
        Log.e(TAG,"cropUri = " + cropUri.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 2);// 裁剪照片
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any non-OK result, such as a cancelled pick, capture or crop, is only logged and the
        // chain stops there.
        if (resultCode == RESULT_OK) {
            Bitmap bitmap = null;
            switch (requestCode) {
                // 打开相册返回的数据
                case 0:
                    // Request 0 is started by PictureSelector.openGallery, so the picked image URI
                    // comes in the result intent.
                    cropPhoto(intent.getData());
                    break;
                // 打开相机返回的数据
                case 1:
                    cropPhoto(AppUtils.imageUri);
                    break;
                // 裁剪后的照片
                case 2:
                    Log.e(TAG,"before show");
                    // Without a cropUri, as when no crop was started by this instance, request 2
                    // does nothing.
                    if (cropUri != null) {
                        try {
                            ContentResolver resolver = getContentResolver();
                            // If the stream cannot be opened, the error is printed and bitmap
                            // stays null; then nothing is saved or uploaded.
                            bitmap = BitmapFactory.decodeStream(resolver.openInputStream(cropUri));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }

                        // 判断存储卡是否可用，存储裁剪后照片
                        String status = Environment.getExternalStorageState();
                        // Saving and uploading happen only when the image decoded and external
                        // storage is mounted.
                        if (bitmap != null && status.equals(Environment.MEDIA_MOUNTED)) {
                            boolean sdCardExist = status.equals(Environment.MEDIA_MOUNTED); //判断sd卡是否存在
                            if (sdCardExist) {
                                // The cropped image is re-encoded as JPEG at quality 100 into
                                // Icon/user_head_icon.jpg under StoragePaths.rootDir, replacing
                                // any earlier copy; the stream is closed in finally even if
                                // compress or flush throws.
                                File dir = new File(StoragePaths.rootDir,"Icon");
                                if (!dir.exists()) {
                                    boolean mkdir = dir.mkdirs();
                                    if (!mkdir) {
                                        Log.d(TAG,  "in setPicToView->文件夹创建失败");
                                    } else {
                                        Log.d(TAG,  "in setPicToView->文件夹创建成功");
                                    }
                                }
                                File cropped = new File(dir, "user_head_icon.jpg");

                                //将bitmap保存为图片到本地//
                                try {
                                    Log.d("result", cropped.getPath());
                                    FileOutputStream fos = new FileOutputStream(cropped);
                                    try {
                                        bitmap.compress(Bitmap.CompressFormat.JPEG,100, fos);
                                        fos.flush();
                                    } finally {
                                        fos.close();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                String filePath = cropped.getPath();

                                //上传头像
                                app.api.ApiClient request = app.api.ApiClient.getInstance();
                                OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new HeadImgUpdateCallback(this), this);
                                Objects.requireNonNull(request);
                                // The sign stored under LAST_SGIN goes with the upload; a single
                                // space is sent when none is stored.
                                String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
                                File headFile = new File(filePath);
                                MediaType mediaType = MediaType.parse("multipart/form-data");
                                RequestBody requestBody = RequestBody.create(mediaType, headFile);
                                // The saved file is sent as the multipart part named file, and
                                // HeadImgUpdateCallback receives the outcome through
                                // OnSuccessAndFaultSub.
                                MultipartBody.Part part = MultipartBody.Part.createFormData("file", headFile.getName(), requestBody);
                                ApiClient client = ApiClient.Holder.INSTANCE;
                                client.subscribe(client.create(ApiService.class).setHeadImage(sign, part), subscriber);
                            }
                        }

                    }
                    break;
                default:
                    break;
            }
        } else {
            Log.e(TAG, "result = " + resultCode + ",request = " + requestCode);
        }
        // The base class also sees every result, whether handled above or not.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onClick(View v) {
        // birthdayLayout opens the avatar menu at the bottom of the screen; tapping it again while
        // the menu shows closes it.
        if (v == mBinding.birthdayLayout) {
            if (avatarPopup == null) {
                avatarPopup = new HeadIconPopupWindow(this);
                avatarPopup.albumListener = new HeadIconPopupWindow.ItemClickCallback() {
                    @Override
                    public void setOnItemClick(Object model) {
                        // The gallery needs write storage permission; without it a dialog explains
                        // why and requests it with code 200, and onRequestPermissionsResult then
                        // resumes the pick.
                        if ( ContextCompat.checkSelfPermission(UserInfoEditActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            //申请相册权限
                            showPermissionDialog(UserInfoEditActivity.this, "相册", "存储", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
                        } else {
                            avatarPopup.dismiss();
                            PictureSelector.openGallery(UserInfoEditActivity.this ,0);
                        }
                    }
                };
                avatarPopup.cameraListener = new HeadIconPopupWindow.ItemClickCallback() {
                    @Override
                    public void setOnItemClick(Object model) {
                        // The camera needs both camera and write storage permission; if either is
                        // missing, both are requested together with code 300.
                        if ( ContextCompat.checkSelfPermission(UserInfoEditActivity.this, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(UserInfoEditActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            //申请拍照， 相片 权限
                            showPermissionDialog(UserInfoEditActivity.this, "拍照", "相机和存储", new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
                        } else {
                            avatarPopup.dismiss();
                            takePhoto();
                        }
                    }
                };
            }
            if (!avatarPopup.isShowing()) {
                avatarPopup.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0, 0);
            } else {
                avatarPopup.dismiss();
            }
        }

        // Each remaining row opens its own editing screen through RBaseActivity.toNextActivity.
        if (v == mBinding.signatureLayout) {
            RBaseActivity.toNextActivity(this, UpdateUserNameActivity.class, this);
        }
        if (v == mBinding.genderLayout) {
            RBaseActivity.toNextActivity(this, UpdateUserIntroductionActivity.class, this);
        }
        if (v == mBinding.nameLayout) {
            RBaseActivity.toNextActivity(this, ChangePhoneActivity.class, this);
        }
        if (v == mBinding.regionLayout) {
            RBaseActivity.toNextActivity(this, UpdatePasswordActivity.class, this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 200: // 相册
                // Only the first grant result is checked, which for code 300 is the camera
                // permission; on denial the menu is closed and a toast points to the settings.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    avatarPopup.dismiss();
                    PictureSelector.openGallery(UserInfoEditActivity.this,0);
                } else {
                    // 用户拒绝了该权限
                    avatarPopup.dismiss();
                    Toast.makeText(UserInfoEditActivity.this, "您禁止了存取权限,请在设置中打开", Toast.LENGTH_SHORT).show();
                }
                break;
            case 300: //相机
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    avatarPopup.dismiss();
                    takePhoto();
                } else {
                    // 用户拒绝了该权限
                    avatarPopup.dismiss();
                    Toast.makeText(UserInfoEditActivity.this, "您禁止了权限,请在设置中打开", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //视图提示
    public static void showPermissionDialog(UserInfoEditActivity activity, String title, String content, String[] permissions, int request_code) {
        // The message names the feature and permissions passed in; confirming hands the
        // permissions and request code to SingleChoiceDialogListener, and cancelling goes to
        // UserInfoEditDialogListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("为保证您" + title + "功能的正常使用，需要使用您的：" + content + "权限，\n拒绝或取消不影响使用其他服务");
        //取消或者 确定按钮监听事件处理
        builder.setPositiveButton("确定", new SingleChoiceDialogListener(activity, permissions, request_code));
        builder.setNegativeButton("取消", new UserInfoEditDialogListener(activity));
        builder.create().show();
    }

    @Override
    public void registerMessageReceiver() {
        // The same updateListener instance is registered and unregistered under matchmain, so the
        // field must not be replaced between the two calls.
        MessageCenter.getInstance().register("matchmain", updateListener);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", updateListener);
    }

    /**
     * Created along with the activity, so it already exists when registerMessageReceiver runs.
     */
    public UserInfoUpdateListener updateListener = new UserInfoUpdateListener();

    /**
     * Receives MessageCenter updates: a user info update redraws the views from the cache, and a
     * password update closes this screen.
     */
    public class UserInfoUpdateListener extends BaseFilter {

        @Override
        public void onUpdateUserInfo() {
            Log.e(TAG, "UpdateUserCenter");
            refreshUserInfo();
        }

        @Override
        public void onUpdatePassword() {
            finish();
        }

    }
}
