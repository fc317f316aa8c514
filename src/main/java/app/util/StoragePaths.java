package app.util;

import java.io.File;

import cn.belrotec.score.app.BaseApplication;

/** The app's folders: rootDir for kept files (guide.json, saved pictures), cachePath for data caches. */
public class StoragePaths {

    public static final String rootDir = base(BaseApplication.context.getExternalFilesDir(null));
    public static final String cachePath = base(BaseApplication.context.getExternalCacheDir() != null
            ? BaseApplication.context.getExternalCacheDir() : BaseApplication.context.getCacheDir());

    public static String base(File dir) {
        if (dir == null) {
            dir = BaseApplication.context.getFilesDir();
        }
        dir.mkdirs();
        return dir.getPath();
    }
}
