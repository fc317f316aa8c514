/*
 * Plain data holder for a title, a code and a visibility flag.
 */
package app.analysis.model;

public class MatchTag {
    public String title;
    public String code;
    public boolean visible;
}
