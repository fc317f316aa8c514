package app.comment.page;

/** One row of the point rank list: which state it is in and which tab it was loaded for. */
public class PredictionClickListener {
    public int selectedState;
    public int selectedTabPosition;
}
