package app.bean;

/** Answer of the match plan request of the expert distribute page; the page reads no field of it. */
public class ExpertPlanListBean {
}
