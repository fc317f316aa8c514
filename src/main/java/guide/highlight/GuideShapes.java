package guide.highlight;

/** The shapes a guide highlight can take; GuideBuilder keeps the chosen one. */
public final class GuideShapes {
    private GuideShapes() {
    }

    public enum GuideShape {
    }
}
