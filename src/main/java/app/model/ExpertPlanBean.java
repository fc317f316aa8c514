package app.model;

import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;

public class ExpertPlanBean {
    public String title;
    public LiveDetailBean liveDetail;
    /**
     * Toggled to show or hide this plan's detail in the list.
     */
    public boolean expanded;
    public String readCount;
    /** Set on the first tap, so the read count goes up once per plan. */
    public boolean clicked;
}
