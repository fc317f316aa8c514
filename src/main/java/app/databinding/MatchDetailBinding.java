/*
 * Holds the views of a match detail screen for a concrete binding subclass: header, score and
 * analysis sections, the two team layouts, a scroll container, a bottom bar, an HTML description
 * view, a collapsing web view, and text views for date, venue, referee, team names, league, time,
 * status and odds. The constructor takes 28 views and stores 22 of them in the public fields
 * below. No binding logic lives here; flags and rebinding belong to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.CollapsingWebView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class MatchDetailBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final ImageView backImage;
    public final LinearLayout headerLayout;
    public final LinearLayout scoreLayout;
    public final LinearLayout analysisLayout;
    public final NestedScrollView contentScroll;
    public final RelativeLayout bottomBar;
    /**
     * The A and B team blocks are separate constraint layouts, so each side can be shown, hidden
     * or styled on its own.
     */
    public final ConstraintLayout teamALayout;
    public final ConstraintLayout teamBLayout;
    /**
     * HtmlTextView renders HTML markup as styled text, so descriptionText takes markup rather than
     * plain strings.
     */
    public final HtmlTextView descriptionText;
    public final TextView dateText;
    public final TextView venueText;
    public final TextView refereeText;
    public final TextView homeTeamName;
    public final TextView awayTeamName;
    public final TextView leagueText;
    public final TextView timeText;
    public final TextView statusText;
    public final TextView oddsText;
    public final TextView titleText2;
    public final TextView subtitleText;
    public final CollapsingWebView webContent;

    /**
     * Seventeen of the parameters are TextViews, so a call that swaps two compiles yet binds the
     * wrong view; the subclass must follow this order exactly. titleImage, mainContent, the two
     * score texts, scoreDate and recommendBorder have no field here.
     */
    public MatchDetailBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView titleImage, ImageView avatarImage, ImageView backImage,
            LinearLayout headerLayout, LinearLayout scoreLayout, LinearLayout analysisLayout,
            LinearLayout mainContent, NestedScrollView contentScroll, RelativeLayout bottomBar,
            ConstraintLayout teamALayout, ConstraintLayout teamBLayout, TextView homeScore,
            TextView awayScore, TextView scoreDate, HtmlTextView descriptionText, TextView dateText,
            TextView venueText, TextView refereeText, TextView homeTeamName,
            TextView awayTeamName, TextView leagueText, TextView timeText,
            TextView statusText, TextView oddsText, TextView titleText2, TextView subtitleText,
            View recommendBorder, CollapsingWebView webContent) {
        // localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
        // observable fields.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        this.headerLayout = headerLayout;
        this.scoreLayout = scoreLayout;
        this.analysisLayout = analysisLayout;
        this.contentScroll = contentScroll;
        this.bottomBar = bottomBar;
        this.teamALayout = teamALayout;
        this.teamBLayout = teamBLayout;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.venueText = venueText;
        this.refereeText = refereeText;
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        this.leagueText = leagueText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.oddsText = oddsText;
        this.titleText2 = titleText2;
        this.subtitleText = subtitleText;
        this.webContent = webContent;
    }
}
