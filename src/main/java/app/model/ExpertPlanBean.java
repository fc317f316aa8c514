package app.model;

import com.google.gson.annotations.SerializedName;

import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;

/** One plan of a match's plan list (Expert/getMatchPlan), with its author's name, picture and record. */
public class ExpertPlanBean {
    public String id;
    public String user_id;
    public String nick;
    public String headimg;
    public String rt_return;
    public String max_red;
    /** The price in coins, "0" for a free plan. */
    public String prop_num;
    public String play_type;
    public String add_time;
    public String total_pay;
    public String title;
    public LiveDetailBean liveDetail;
    /**
     * Toggled to show or hide this plan's detail in the list.
     */
    public boolean expanded;
    @SerializedName("total_read")
    public String readCount;
    /** Set on the first tap, so the read count goes up once per plan. */
    public boolean clicked;
}
