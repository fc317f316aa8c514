/*
 * Keeps three first-visit flags plus a version, a meta value and a list of strings, and writes
 * itself as JSON to guide.json in StoragePaths.rootDir. Each of the three flag setters changes its
 * field and then serializes the whole object, so the file holds every field as of the last flag
 * change. setVersion, setApkMetaValue and setSplashlist only change memory; to persist them, call
 * a flag setter afterwards.
 */
package cn.belrotec.score.module.base;

import app.util.JsonParser;
import app.util.ScreenshotUtils;
import app.util.StoragePaths;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

public class GuideInfoBean {
    private boolean isfirstsplash;//第一次进app
    private boolean isfirstmain;//第一次进入mainactivity
    private boolean isfirstdetail;//第一次进入比赛详情
    private String version;
    private String apkMetaValue;
    private List<String> splashlist;

    public List<String> getSplashlist() {
        return splashlist;
    }

    public void setSplashlist(List<String> splashlist) {
        this.splashlist = splashlist;
    }

    public String getApkMetaValue() {
        return apkMetaValue;
    }

    public void setApkMetaValue(String apkMetaValue) {
        this.apkMetaValue = apkMetaValue;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isIsfirstsplash() {
        return isfirstsplash;
    }

    public void setIsfirstsplash(boolean isfirstsplash) {
        this.isfirstsplash = isfirstsplash;
        writeText();
    }

    public boolean isIsfirstmain() {
        return isfirstmain;
    }

    public void setIsfirstmain(boolean isfirstmain) {
        this.isfirstmain = isfirstmain;
        writeText();
    }

    public boolean isIsfirstdetail() {
        return isfirstdetail;
    }

    public void setIsfirstdetail(boolean isfirstdetail) {
        this.isfirstdetail = isfirstdetail;
        writeText();
    }

    // 将当前状态以json写入guide.json
    private void writeText() {
        // time holds the JSON text of this whole object, not a timestamp; getBytes encodes it with
        // the platform default charset.
        String time = JsonParser.toJson(this);
        final ByteArrayInputStream is = new ByteArrayInputStream(time.getBytes());
        try {
            // An IOException is caught and dropped, so the calling setter still returns normally
            // with its field already changed in memory.
            ScreenshotUtils.copyStreamToFile(is, new File(StoragePaths.rootDir, "guide.json"));
        } catch (IOException e) {

        }
    }
}
