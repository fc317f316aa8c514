package app.expert2;

import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;

public final class ScheduleIdBuilder {

    /**
     * 从 LiveScoreBean 中提取赛程ID并追加到 StringBuilder
     *
     * @param bean 直播比分数据
     * @param builder 字符串构建器
     * @param separator 分隔符
     * @return 追加了赛程ID的字符串
     */
    public static String appendScheduleId(LiveScoreBean bean, StringBuilder builder, String separator) {
        // The separator goes after every id, so the returned text ends with a separator.
        builder.append(bean.getSchedule_id()).append(separator);
        return builder.toString();
    }
}
