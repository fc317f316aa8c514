package app.bean;

import java.util.List;

import app.model.ExpertPlanBean;

/** Answer of the match plan request of the expert distribute page: the match's plans. */
public class ExpertPlanListBean {
    public List<ExpertPlanBean> list;
}
