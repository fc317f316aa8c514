/*
 * Starts another installed app's launcher activity, and checks whether an installed package shows
 * the same label as this app. launchApp lists every MAIN/LAUNCHER activity on the device and takes
 * the first whose package matches. It then starts that activity from a context created for the
 * package. hasSameLabelElsewhere looks the package up, loads its label and compares it with
 * DeviceUtils.getAppName, requiring a different package name.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.List;

/**
 * 应用启动类 - 提供启动指定应用的方法
 */
public class AppLauncher {
    
    /**
     * 启动指定包名的应用
     * @param packageName 目标应用的包名
     * @return true表示启动成功，false表示失败
     */
    public static boolean launchApp(Context collect, String packageName) {
        Intent mLaunchIntent = null;
        Context packageContext = collect;
        
        // 如果包名不是当前应用，则获取目标应用的上下文
        if (!collect.getPackageName().equals(packageName)) {
            // If the package is not installed the context becomes null, which forces a false
            // result even when an activity was found.
            try {
                packageContext = collect.createPackageContext(packageName, 
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                packageContext = null;
            }
        }
        
        // 构建启动Intent
        PackageManager packageManager = collect.getPackageManager();
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK is set because the intent is started from a plain Context, not necessarily an
        // activity.
        resolveIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | 
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        
        // 查询匹配的Activity
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(resolveIntent, 
            PackageManager.GET_ACTIVITIES);
        
        String className = null;
        // Only the first matching launcher activity is used; an app with several launcher entries
        // gets whichever the package manager lists first.
        for (ResolveInfo resolveInfo : resolveInfoList) {
            if (resolveInfo.activityInfo.packageName.equals(packageName)) {
                className = resolveInfo.activityInfo.name;
                break;
            }
        }
        
        // 创建目标应用的启动Intent
        if (!TextUtils.isEmpty(className)) {
            resolveIntent.setComponent(new ComponentName(packageName, className));
            mLaunchIntent = resolveIntent;
        }
        
        // 启动目标应用
        if (packageContext != null && mLaunchIntent != null) {
            packageContext.startActivity(mLaunchIntent);
            return true;
        }
        
        return false;
    }
    
    /**
     * 判断指定包名的应用是否为与当前应用同名的其他应用
     * @param packageName 目标包名
     * @return true表示已安装且同名的其他应用，否则false
     */
    public static boolean hasSameLabelElsewhere(Context context, String packageName) {
        PackageManager manager = context.getPackageManager();
        boolean installed = false;
        PackageInfo packageInfo = null;
        
        try {
            // 查询包信息
            packageInfo = manager.getPackageInfo(packageName, 0);
            // The packageInfo from this first lookup is what the final result tests.
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            installed = false;
        }
        
        if (installed) {
            String targetAppName = null;
            
            // The label is read again under a class lock; if this fails, targetAppName stays null
            // and the method returns false.
            synchronized (AppLauncher.class) {
                try {
                    PackageManager packageManager = context.getPackageManager();
                    PackageInfo pkgInfo = packageManager.getPackageInfo(packageName, 0);
                    ApplicationInfo applicationInfo = pkgInfo.applicationInfo;
                    targetAppName = applicationInfo.loadLabel(packageManager).toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            
            // 获取当前应用名称
            String currentAppName = DeviceUtils.getAppName(context);
            // 获取当前应用包名
            String currentPackageName = context.getPackageName();
            
            // 名称相同且不是同一个应用时才保留包信息
            if (!(targetAppName != null && targetAppName.equals(currentAppName) && !packageName.equals(currentPackageName))) {
                packageInfo = null;
            }
        }
        
        return packageInfo != null;
    }
}
