/*
 * Settings for one highlight: a type, a horizontal offset, a padding, and the shape they belong
 * to.
 */
package guide.highlight;

public class HighlightOptions {
    public int type;
    public int offset;
    public int padding;
    public HighlightShape shape;

    public HighlightOptions(int type, int horizontalOffset, int padding) {
        this.type = type;
        this.offset = horizontalOffset;
        this.padding = padding;
    }
}
