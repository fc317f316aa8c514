package app.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/** Opens the system gallery to pick one picture; the result comes back under the request code. */
public class PictureSelector {

    public static void openGallery(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
