package helper;

/** Helper slot of the point rank page (app.comment.page.ExpertRankFragment); the page holds it and calls nothing on it. */
public class RankHelper {
}
