/*
 * Process-wide cache of timing samples, each stored as a small JSON string under a name key in a
 * synchronized 100-entry BoundedLinkedMap.
 */
package app.stats;

import anet.channel.util.StringUtils;
import app.netstat.TimingSample;

import java.util.Collections;
import java.util.Map;

public class TimingStats {
    public Map<String, String> cache;

    public static class SharedHolder {
        /**
         * The holder class creates the shared instance only on first access.
         */
        public static TimingStats instance = new TimingStats(null);
    }

    public TimingStats(BoundedLinkedMap ignored) {
        this.cache = Collections.synchronizedMap(new BoundedLinkedMap(this));
    }

    public void record(String str, TimingSample timingSample) {
        if (!StringUtils.isBlank(str)) {
            StringBuilder sb = new StringBuilder(48);
            sb.append("{\"oneWayTime\" : ");
            sb.append(timingSample.oneWayTime);
            sb.append(", \"totalSize\" : ");
            sb.append(timingSample.totalSize);
            sb.append("}");
            // A repeated key replaces its value; for example, oneWayTime 12 and totalSize 340
            // store {"oneWayTime" : 12, "totalSize" : 340}.
            this.cache.put(str, sb.toString());
        }
    }
}
