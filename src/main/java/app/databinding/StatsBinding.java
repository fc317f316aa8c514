/*
 * Holds typed references to win, draw, loss, home, away and total progress bars together with
 * their value and label texts, which subclasses supply through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {

    public final ProgressBar progressWin;
    public final ProgressBar progressDraw;
    public final ProgressBar progressLoss;
    public final ProgressBar progressHome;
    public final ProgressBar progressAway;
    public final ProgressBar progressTotal;
    public final TextView valueWin;
    public final TextView valueDraw;
    public final TextView valueLoss;
    public final TextView valueHome;
    public final TextView valueAway;
    public final TextView labelWin;
    public final TextView labelDraw;
    public final TextView labelLoss;
    public final TextView labelTotal;
    /**
     * Takes nineteen views but stores fifteen, so valueTotal, labelHome, labelAway and labelTotal1
     * cannot be reached through this class. Arguments are positional and many share a type.
     * Because valueTotal sits between valueWin and valueDraw, a caller that lists the value texts
     * in field order would shift every later TextView by one, and it would still compile.
     */
    public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressWin
        , ProgressBar progressDraw
        , ProgressBar progressLoss
        , ProgressBar progressHome
        , ProgressBar progressAway
        , ProgressBar progressTotal
        , TextView valueWin
        , TextView valueTotal
        , TextView valueDraw
        , TextView valueLoss
        , TextView valueHome
        , TextView valueAway
        , TextView labelWin
        , TextView labelDraw
        , TextView labelLoss
        , TextView labelTotal
        , TextView labelHome
        , TextView labelAway
        , TextView labelTotal1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressWin = progressWin;
        this.progressDraw = progressDraw;
        this.progressLoss = progressLoss;
        this.progressHome = progressHome;
        this.progressAway = progressAway;
        this.progressTotal = progressTotal;
        this.valueWin = valueWin;
        this.valueDraw = valueDraw;
        this.valueLoss = valueLoss;
        this.valueHome = valueHome;
        this.valueAway = valueAway;
        this.labelWin = labelWin;
        this.labelDraw = labelDraw;
        this.labelLoss = labelLoss;
        this.labelTotal = labelTotal;
    }
}
