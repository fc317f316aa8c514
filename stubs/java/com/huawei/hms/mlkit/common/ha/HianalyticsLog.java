// Stand-in for Huawei HMS ML Kit's analytics (com.huawei.hms.mlkit.common.ha.HianalyticsLog), which no registry
// serves: one call's record, kept in memory; nothing is reported.
package com.huawei.hms.mlkit.common.ha;

public class HianalyticsLog {
    String moduleName;
    String apiName;
    String apkVersion;
    long begin = System.currentTimeMillis();
    long end;

    public HianalyticsLog setModuleName(String moduleName) {
        this.moduleName = moduleName;
        return this;
    }

    public HianalyticsLog setApiName(String apiName) {
        this.apiName = apiName;
        return this;
    }

    public HianalyticsLog setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
        return this;
    }
}
