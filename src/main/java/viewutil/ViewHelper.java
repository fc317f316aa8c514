package viewutil;

/** View helper slot of the plan market page (expert.market.ExpertMarketFragment); the page holds it and calls nothing on it. */
public class ViewHelper {
}
