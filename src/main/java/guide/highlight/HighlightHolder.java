/*
 * Holds the options attached to a highlight shape, reached through getListenerHolder.
 */
package guide.highlight;

public class HighlightHolder {
    public HighlightOptions options;
}
