package app.comment.page;

/** One row of the point rank list: which state it is in and which tab it was loaded for. */
public class PointRankItem {
    public int selectedState;
    public int selectedTabPosition;
    public String user_id;
    public int rank;
    public String nick;
    public String headimg;
    public String nickColor;
    /** The settled plans, the points they staked, and the value the tab ranks on. */
    public String plan;
    public String points;
    public String score;
    public int frame_month;
    public int frame_week;
}
