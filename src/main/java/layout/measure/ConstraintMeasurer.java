/*
 * Measures constraint widgets and sizes a container, handing per-widget measurement to a
 * ConstraintLayout.Measurer. measureWidget loads the single shared MeasureParams from the widget,
 * passes it to the host, then copies the results back onto the widget, so each call overwrites the
 * last call's params. collectMatchConstraints rebuilds matchConstraintWidgets from a container's
 * children. applyDimensions sizes a layout and then runs layout() on the container given to the
 * constructor.
 */
package layout.measure;

import androidx.constraintlayout.widget.ConstraintLayout;

import fiveLeagues.ConstraintWidget;
import fiveLeagues.ConstraintWidgetContainer;

import java.util.ArrayList;

/**
 * 约束测量，Layout类外部具体测量的过程在这里
 * Simple policy to handle measurement within the solver.
 */
public class ConstraintMeasurer {
    /**
     * Holds the children with MATCH_CONSTRAINT on either axis, refilled from scratch by each
     * collectMatchConstraints call.
     */
    public final ArrayList<ConstraintWidget> matchConstraintWidgets = new ArrayList<>();

    public MeasureParams measureParams = new MeasureParams();
    public ConstraintWidgetContainer container;

    /**
     * Declares no methods. measureWidget casts the host to ConstraintLayout.Measurer, so any other
     * host throws ClassCastException.
     */
    public interface MeasureHost{

    }

    public static class MeasureParams {
        public ConstraintWidget.DimensionBehaviour horizontalBehavior; // 水平方向布局计算的模式
        public ConstraintWidget.DimensionBehaviour verticalBehavior; // 垂直方向布局计算的模式
        public int horizontalMargin; // 子View测量后的宽度
        public int verticalMargin; // 子View测量后的基线距离
        public int baselineOffset; // 子View测量前的宽度
        public boolean measured; // 测量结果，由 measureWidget 返回
        public boolean horizontalWrap; // 子View是否有基线
        public int dimensionRatioSide; // 子View测量前的高度
        public int dimensionRatioMode; // 子View测量后的高度
        public int measuredSize; // 测量方式，测量结束后重置为 0
    }

    public ConstraintMeasurer(ConstraintWidgetContainer container) {
        this.container = container;
    }

    public final void applyDimensions(ConstraintWidgetContainer layout,int w,int h){
        // The minimums are saved, zeroed while the size is written, then restored. The clamps
        // compare against mMinWidth and mMinHeight as they stand after setMinWidth(0) and
        // setMinHeight(0).
        int minWidth = layout.mMinWidth;
        int minHeight = layout.mMinHeight;
        layout.setMinWidth(0);
        layout.setMinHeight(0);
        // 宽高不小于最小宽高
        layout.mWidth = w;
        if (w < layout.mMinWidth) {
            layout.mWidth = layout.mMinWidth;
        }
        layout.mHeight = h;
        if (h < layout.mMinHeight) {
            layout.mHeight = layout.mMinHeight;
        }
        layout.setMinWidth(minWidth);
        layout.setMinHeight(minHeight);
        // Lays out this.container, not the layout argument, whichever object the caller passed.
        container.layout();
    }

    public final boolean measureWidget(MeasureHost host, ConstraintWidget constraintWidget, int measureSize){
        measureParams.horizontalBehavior = constraintWidget.getHorizontalDimensionBehaviour();
        measureParams.verticalBehavior = constraintWidget.getVerticalDimensionBehaviour();
        // Pre-measure width and height go into baselineOffset and dimensionRatioSide, as the field
        // comments describe.
        measureParams.baselineOffset = constraintWidget.getWidth();
        measureParams.dimensionRatioSide = constraintWidget.getHeight();

        measureParams.measured = false;
        measureParams.measuredSize=measureSize;

        boolean horizontalMatchConstraint = measureParams.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatchConstraint = measureParams.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        // A ratio counts only on a MATCH_CONSTRAINT axis with mDimensionRatio above zero. Index 0
        // of mResolvedMatchConstraintDefault is horizontal and 1 is vertical.
        boolean horizontalUseRatio = (horizontalMatchConstraint) && constraintWidget.mDimensionRatio > 0;
        boolean verticalUseRatio = (verticalMatchConstraint) && constraintWidget.mDimensionRatio > 0;

        // 比例已确定（4）时按固定尺寸测量
        if (horizontalUseRatio && constraintWidget.mResolvedMatchConstraintDefault[0] == 4) {
            measureParams.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (verticalUseRatio && constraintWidget.mResolvedMatchConstraintDefault[1] == 4) {
            measureParams.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }

        // 委托给 ConstraintLayout 的 Measurer 测量
        ((ConstraintLayout.Measurer) host).measure(constraintWidget, measureParams);

        // The host returns width in horizontalMargin, height in dimensionRatioMode, the baseline
        // flag in horizontalWrap and the baseline distance in verticalMargin.
        constraintWidget.setWidth(measureParams.horizontalMargin);
        constraintWidget.setHeight(measureParams.dimensionRatioMode);
        constraintWidget.hasBaseline = measureParams.horizontalWrap;
        constraintWidget.setBaselineDistance(measureParams.verticalMargin);
        // Reset so the size argument does not carry into later reads. measured stays as the host
        // left it and is returned.
        measureParams.measuredSize = 0;
        return measureParams.measured;

    }

    public  void collectMatchConstraints(ConstraintWidgetContainer constraintWidgetContainer){
        matchConstraintWidgets.clear();
        final int childCount = constraintWidgetContainer.mChildren.size();

        for (int i = 0; i < childCount; i++) {
            final ConstraintWidget constraintWidget = constraintWidgetContainer.mChildren.get(i);

            ConstraintWidget.DimensionBehaviour horizontalDimensionBehaviour = constraintWidget.getHorizontalDimensionBehaviour();
            ConstraintWidget.DimensionBehaviour verticalDimensionBehaviour = constraintWidget.getVerticalDimensionBehaviour();
            // A widget is added once even when both axes are MATCH_CONSTRAINT, and list order
            // follows mChildren.
            if ((horizontalDimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT)||(verticalDimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT)){
                matchConstraintWidgets.add(constraintWidget);
            }
        }

        // The graph is invalidated on every call, whether or not any widget was collected.
        constraintWidgetContainer.invalidateGraph();
    }
}
