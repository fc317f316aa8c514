/*
 * Holds direct references to the views of a statistics layout: a segmented tab bar, a nested child
 * list and a run of text views. A concrete subclass locates these views and hands them to the
 * constructor, which stores them in public final fields once ViewDataBinding has been set up, so
 * callers can reach each view without searching the hierarchy.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.module.main.model.basketball.recycleview.widget.NestedChildRecyclerView;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class BasketballStatsBinding extends ViewDataBinding {
  /**
   * Final, so it is set once in the constructor and is the same view for the whole life of the
   * binding.
   */
  public final SegmentTabLayout segmentTabLayout;

  public final NestedChildRecyclerView childRecyclerView;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final TextView textView14;

  public final TextView textView15;

  public final TextView textView16;

  public final TextView textView18;

  public final TextView textView19;

  public final TextView textView20;

  /**
   * Parameters are positional, and most share the TextView type. A subclass that swaps two of them
   * still compiles but wires the wrong view to a field.
   */
  public BasketballStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentTabLayout segmentTabLayout, NestedChildRecyclerView childRecyclerView,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView textView10, TextView textView11, TextView textView12, TextView textView13,
      TextView textView14, TextView textView15, TextView textView16, TextView textView17,
      TextView textView18, TextView textView19, TextView textView20, TextView textView21) {
    // Java requires the base constructor to run first. It records the binding component and root
    // and sizes the observer slots from _localFieldCount before any view field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentTabLayout = segmentTabLayout;
    this.childRecyclerView = childRecyclerView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }
}
