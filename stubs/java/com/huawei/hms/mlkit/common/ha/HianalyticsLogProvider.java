// Stand-in for Huawei HMS ML Kit's analytics (com.huawei.hms.mlkit.common.ha.HianalyticsLogProvider), which no
// registry serves: analytics are a Huawei service that isn't rebuilt, so records are timed and dropped.
package com.huawei.hms.mlkit.common.ha;

import android.content.Context;
import android.os.Bundle;

public final class HianalyticsLogProvider {
    private static final HianalyticsLogProvider INSTANCE = new HianalyticsLogProvider();

    private HianalyticsLogProvider() {
    }

    public static HianalyticsLogProvider getInstance() {
        return INSTANCE;
    }

    public void initTimer(String moduleName) {
    }

    public void reportAndCancelTimer(String moduleName) {
    }

    public HianalyticsLog logBegin(Context context, Bundle bundle) {
        return new HianalyticsLog();
    }

    public void logEnd(HianalyticsLog log) {
        log.end = System.currentTimeMillis();
    }
}
