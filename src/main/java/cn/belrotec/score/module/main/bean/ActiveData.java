/*
 * Tracks one odds value across updates: setNowValue moves the previous current value into
 * lastValue and flags STATUS_CHANGED when a real value is replaced by a different one.
 * getValueColor then compares the current value against the previous one to pick a color resource.
 * Status is only cleared again through setStatus.
 */
package cn.belrotec.score.module.main.bean;

import android.text.TextUtils;

import java.io.Serializable;

import net.ybsm.yqds.R;

public class ActiveData implements Serializable {
    public final static int STATUS_NOMAL = 0;
    public final static int STATUS_CHANGED = 1;//赔率变化
    public final static int STATUS_FINAL = 2;
    /**
     * Stored by setNowValue in place of null or empty input.
     */
    public static String defaultValue = "-";
    private String nowValue;
    private String finalValue;
    private String lastValue;
    private int status = STATUS_NOMAL;
    private boolean isFinalValid = false;

    public String getFinalValue() {
        return finalValue;
    }

    public String getLastValue() {
        return lastValue;
    }

    public String getNowValue() {
        if (TextUtils.isEmpty(nowValue)) {
            nowValue = "-";
        }
        return nowValue;
    }

    public int getStatus() {
        return status;
    }

    /**
     * A value higher than before gives the win color and a lower one gives the lose color; equal,
     * missing or "-" values give the normal color. Example: last "1.85" and now "1.90" returns the
     * win color.
     */
    public int getValueColor() {
        boolean canCompar = true;
        if (TextUtils.isEmpty(nowValue) || TextUtils.isEmpty(lastValue)) {
            canCompar = false;
        }
        if ("-".equals(nowValue) || "-".equals(lastValue)) {
            canCompar = false;
        }
        if (canCompar) {
            // Both strings must parse as doubles here; any text other than "-" that is not numeric
            // throws NumberFormatException.
            double nowValueD = Double.parseDouble(nowValue);
            double lastValueD = Double.parseDouble(lastValue);
            if (nowValueD > lastValueD) {
                return R.color.live_zq_team_win_text_color;
            } else if (nowValueD < lastValueD) {
                return R.color.live_zq_team_lose_text_color;
            }
        }
        return R.color.live_child_list_normal_text_color;
    }

    public boolean isFinalValid() {
        return isFinalValid;
    }

    public void setFinalValid(boolean finalValid) {
        isFinalValid = finalValid;
    }

    public void setFinalValue(String finalValue) {
        this.finalValue = finalValue;
    }

    public void setLastValue(String lastValue) {
        this.lastValue = lastValue;
    }

    public void setNowValue(String nowValue) {
        String tempLast = this.nowValue;
        this.nowValue = TextUtils.isEmpty(nowValue) ? defaultValue : nowValue;
        // The first assignment never flags a change, because tempLast is still null; setting the
        // same value twice also leaves status untouched.
        if (!TextUtils.isEmpty(tempLast) && !defaultValue.equals(tempLast) && !TextUtils.isEmpty(nowValue) && !TextUtils.equals(nowValue, tempLast)) {
            status = STATUS_CHANGED;
        }
        this.lastValue = tempLast;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static int getStatusNomal() {
        return STATUS_NOMAL;
    }
}
