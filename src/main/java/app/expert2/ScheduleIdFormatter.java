/*
 * Appends a match's schedule id plus a separator to a shared builder, then returns all of the
 * builder's accumulated text.
 */
package app.expert2;

import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;

/**
 * 追加比赛ID和分隔符后返回拼接结果
 */
public final class ScheduleIdFormatter {

    public static String appendScheduleId(FlushMatchBean o, StringBuilder sb, String split) {
        sb.append(o.getSchedule_id());
        sb.append(split);
        return sb.toString();
    }

}
