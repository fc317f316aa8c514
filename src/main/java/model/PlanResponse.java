package model;

import java.util.List;

import cn.belrotec.score.module.home.bean.HomePagePlanBean;

/** PlanMarket/getList answer of the red-plan market: the open plans. */
public class PlanResponse {
    public List<HomePagePlanBean> list;

    /** One expert of the market header grid. */
    public static class ExpertEntry {
    }
}
