/*
 * Keeps forty-four views of an included layout as final fields, so code holding the binding can
 * reach them without lookups. A subclass maps the layout and passes each view in parameter order.
 * The constructor hands the component, root and local field count to ViewDataBinding, then assigns
 * the fields one by one. LayoutUserDecisionProfileBinding casts slot 2 of its mapped array to this
 * type. It drives this binding's rebinding through invalidateAll, hasPendingBindings and
 * executePendingBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract holder of the views for a detail layout; subclasses map the inflated views and pass
 * them in here.
 */
public abstract class LayoutUserMemberSinglePrizelayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageFirst;
    @NonNull
    public final android.widget.ImageView imageSecond;
    @NonNull
    public final android.widget.ImageView imageThird;
    @NonNull
    public final android.widget.ImageView imageFourth;
    /**
     * Like every field here, this is final and assigned once in the constructor, so the binding
     * can never be pointed at a different view later.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * These take view parameters six to nine. The later rl1 to rl4 parameters share the
     * RelativeLayout type, so mixing them up with these would still compile.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutFirst;
    @NonNull
    public final android.widget.RelativeLayout layoutSecond;
    @NonNull
    public final android.widget.RelativeLayout layoutThird;
    @NonNull
    public final android.widget.RelativeLayout layoutFourth;
    /**
     * Only their position tells linearFirst from linearFourth, so the caller must keep this order.
     */
    @NonNull
    public final android.widget.LinearLayout linearFirst;
    @NonNull
    public final android.widget.LinearLayout linearSecond;
    @NonNull
    public final android.widget.LinearLayout linearThird;
    @NonNull
    public final android.widget.LinearLayout linearFourth;
    /**
     * scrollContent is the only NestedScrollView parameter, so its type alone pins its position.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContent;
    /**
     * This is the first of twenty-two TextView fields, which the round and email views split into
     * three runs: first to fourth, fifth to sixteenth, and seventeenth to twenty-second.
     */
    @NonNull
    public final android.widget.TextView textFirst;
    @NonNull
    public final android.widget.TextView textSecond;
    @NonNull
    public final android.widget.TextView textThird;
    @NonNull
    public final android.widget.TextView textFourth;
    /**
     * The four rounded text views sit between textFourth and textFifth, in both the field list and
     * the parameter list.
     */
    @NonNull
    public final com.kproduce.roundcorners.RoundTextView roundFirst;
    @NonNull
    public final com.kproduce.roundcorners.RoundTextView roundSecond;
    @NonNull
    public final com.kproduce.roundcorners.RoundTextView roundThird;
    @NonNull
    public final com.kproduce.roundcorners.RoundTextView roundFourth;
    /**
     * These are twelve TextView parameters in a row, and only their order maps each view.
     * Reordering them needs the same change in the subclass call.
     */
    @NonNull
    public final android.widget.TextView textFifth;
    @NonNull
    public final android.widget.TextView textSixth;
    @NonNull
    public final android.widget.TextView textSeventh;
    @NonNull
    public final android.widget.TextView textEighth;
    @NonNull
    public final android.widget.TextView textNinth;
    @NonNull
    public final android.widget.TextView textTenth;
    @NonNull
    public final android.widget.TextView textEleventh;
    @NonNull
    public final android.widget.TextView textTwelfth;
    @NonNull
    public final android.widget.TextView textThirteenth;
    @NonNull
    public final android.widget.TextView textFourteenth;
    @NonNull
    public final android.widget.TextView textFifteenth;
    @NonNull
    public final android.widget.TextView textSixteenth;
    /**
     * The four EmailCenterTextView fields separate the twelve-view TextView run from the final
     * six.
     */
    @NonNull
    public final cn.belrotec.score.widget.EmailCenterTextView emailFirst;
    @NonNull
    public final cn.belrotec.score.widget.EmailCenterTextView emailSecond;
    @NonNull
    public final cn.belrotec.score.widget.EmailCenterTextView emailThird;
    @NonNull
    public final cn.belrotec.score.widget.EmailCenterTextView emailFourth;
    /**
     * These are the last six views, and they are assigned last in the constructor.
     */
    @NonNull
    public final android.widget.TextView textSeventeenth;
    @NonNull
    public final android.widget.TextView textEighteenth;
    @NonNull
    public final android.widget.TextView textNineteenth;
    @NonNull
    public final android.widget.TextView textTwentieth;
    @NonNull
    public final android.widget.TextView textTwentyFirst;
    @NonNull
    public final android.widget.TextView textTwentySecond;

  /**
   * Subclasses must pass the views in exactly this parameter order, because several neighbours
   * share a type and a swap would still compile.
   */
  public LayoutUserMemberSinglePrizelayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , android.widget.ImageView imageFirst
    , android.widget.ImageView imageSecond
    , android.widget.ImageView imageThird
    , android.widget.ImageView imageFourth
    , androidx.constraintlayout.widget.ConstraintLayout constraintRoot
    , android.widget.RelativeLayout layoutFirst
    , android.widget.RelativeLayout layoutSecond
    , android.widget.RelativeLayout layoutThird
    , android.widget.RelativeLayout layoutFourth
    , android.widget.LinearLayout linearFirst
    , android.widget.LinearLayout linearSecond
    , android.widget.LinearLayout linearThird
    , android.widget.LinearLayout linearFourth
    , androidx.core.widget.NestedScrollView scrollContent
    , android.widget.RelativeLayout rl1
    , android.widget.RelativeLayout rl2
    , android.widget.RelativeLayout rl3
    , android.widget.RelativeLayout rl4
    , android.widget.TextView textFirst
    , android.widget.TextView textSecond
    , android.widget.TextView textThird
    , android.widget.TextView textFourth
    , com.kproduce.roundcorners.RoundTextView roundFirst
    , com.kproduce.roundcorners.RoundTextView roundSecond
    , com.kproduce.roundcorners.RoundTextView roundThird
    , com.kproduce.roundcorners.RoundTextView roundFourth
    , android.widget.TextView textFifth
    , android.widget.TextView textSixth
    , android.widget.TextView textSeventh
    , android.widget.TextView textEighth
    , android.widget.TextView textNinth
    , android.widget.TextView textTenth
    , android.widget.TextView textEleventh
    , android.widget.TextView textTwelfth
    , android.widget.TextView textThirteenth
    , android.widget.TextView textFourteenth
    , android.widget.TextView textFifteenth
    , android.widget.TextView textSixteenth
    , cn.belrotec.score.widget.EmailCenterTextView emailFirst
    , cn.belrotec.score.widget.EmailCenterTextView emailSecond
    , cn.belrotec.score.widget.EmailCenterTextView emailThird
    , cn.belrotec.score.widget.EmailCenterTextView emailFourth
    , android.widget.TextView textSeventeenth
    , android.widget.TextView textEighteenth
    , android.widget.TextView textNineteenth
    , android.widget.TextView textTwentieth
    , android.widget.TextView textTwentyFirst
    , android.widget.TextView textTwentySecond
  ) {
    // Must run first; the base class records the root and the local field count before the fields
    // are assigned.
    super(bindingComponent, root, localFieldCount);
    // Each assignment stores the reference as passed, with no cast or null check, so the subclass
    // casts decide the runtime types.
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    // constraintRoot is kept as a field, but rl1 to rl4 are accepted and then dropped; no field
    // holds them.
    this.constraintRoot = constraintRoot;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
    this.linearFourth = linearFourth;
    // The four RelativeLayouts passed between scrollContent and textFirst are not stored, so
    // nothing here can reach them afterwards.
    this.scrollContent = scrollContent;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.roundFirst = roundFirst;
    this.roundSecond = roundSecond;
    this.roundThird = roundThird;
    this.roundFourth = roundFourth;
    // From textFifth to textSixteenth, each parameter name matches its field name, so every
    // assignment keeps its position.
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
    this.textFourteenth = textFourteenth;
    this.textFifteenth = textFifteenth;
    this.textSixteenth = textSixteenth;
    // The email views use a project widget type, so a subclass cast has to name that class.
    this.emailFirst = emailFirst;
    this.emailSecond = emailSecond;
    this.emailThird = emailThird;
    this.emailFourth = emailFourth;
    // The final run of six TextViews follows the email views.
    this.textSeventeenth = textSeventeenth;
    this.textEighteenth = textEighteenth;
    this.textNineteenth = textNineteenth;
    this.textTwentieth = textTwentieth;
    this.textTwentyFirst = textTwentyFirst;
    // Once this line runs, every final field is set, so a subclass constructor may use any of them
    // after super returns.
    this.textTwentySecond = textTwentySecond;
  }
}
