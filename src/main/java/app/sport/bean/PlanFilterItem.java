package app.sport.bean;

/**
 * One match row of the plan filter list: whether its header rows are hidden, the id of the odds
 * cell picked (0 for none), and its result, over/under and handicap odds (null hides that line).
 */
public class PlanFilterItem {
    public boolean hideHeader;
    public int selectedId;
    public Odds resultOdds;
    public Odds overUnderOdds;
    public Odds handicapOdds;

    /** One odds line: the win, draw (or line) and lose values as shown. */
    public static class Odds {
        public String win;
        public String draw;
        public String lose;
    }
}
