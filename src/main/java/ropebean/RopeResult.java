package ropebean;

/**
 * One match's picks in a published parlay: the outcome codes joined with "#", e.g. "1#3".
 */
public class RopeResult {
    /** The match (its scheId). */
    public int id;
    public String options;
}
