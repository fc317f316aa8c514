/*
 * Carries one live basketball scoring line: its content, team side, match state, remaining time,
 * current score and team image, read and written through plain getters and setters.
 */
package cn.belrotec.score.network.webscoket.bean.basket;

/**
 * 技术统计
 */

public class BasketLiveMatchScoreItemBean {

    private int change_type;//	球队得分类型说明	int	0 普通得分  1  3分球	2罚球
    private String content;//	内容	varchar
    private String id	;//技术统计id	int
    private String kind	;//得分球员类型	int	0主队 1客队
    /**
     * kind, match_state and schedule_id keep their numeric codes as Strings, so compare them as
     * text. For example, use "9".equals(match_state), not 9; only change_type is a real int.
     */
    private String match_state;//	比赛状态	int	0 未开始 1 第一节末 2 第二节中 3第二节末 4 第三节中 5 第三节末 6 第四节中 7 第四节末 8 加时赛 9已结束
    private String remain_time	;//剩余时间	string
    private String schedule_id	;//赛程ID	int
    private String score;//	当前比分	string
    private String teamImge;



    public int getChange_type() {
        return change_type;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public String getMatch_state() {
        return match_state;
    }

    public String getRemain_time() {
        return remain_time;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public String getScore() {
        return score;
    }

    public String getTeamImge() {
        return teamImge;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTeamImge(String teamImge) {
        this.teamImge = teamImge;
    }
}
