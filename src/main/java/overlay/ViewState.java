package overlay;

/** Whether a shape takes its elevation from its parents. */
public class ViewState {
    public boolean enabled;
}
