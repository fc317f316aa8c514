package app.callback;

/** Marks the decoration that a {@link DialogCallback} is paired with. */
public interface PairedDecoration {
}
