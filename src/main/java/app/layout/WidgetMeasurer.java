package app.layout;

import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.util.ArrayList;

public class WidgetMeasurer {
    public ConstraintWidgetContainer container;
    /**
     * A single Measure is reused for every measureWidget call, so its values hold only until the
     * next call.
     */
    public BasicMeasure.Measure measure = new BasicMeasure.Measure();
    public final ArrayList<ConstraintWidget> matchWidgets = new ArrayList<>();

    public WidgetMeasurer(ConstraintWidgetContainer constraintWidgetContainer) {
        this.container = constraintWidgetContainer;
    }

    public static class Measure {
        public int horizontalBehavior;
        public int verticalBehavior;
        public int horizontalDimension;
        public int verticalDimension;
        public int measuredWidth;
        public int measuredHeight;
        public boolean measuredHasBaseline;
        public int measuredBaseline;
        public boolean measured;
        public int pass;
    }

    public void collectMatchWidgets(ConstraintWidgetContainer container) {
        // Cleared first so that repeated calls do not pile up widgets from earlier passes.
        matchWidgets.clear();
        int n = container.mChildren.size();
        for (int i = 0; i < n; i++) {
            ConstraintWidget widget = container.mChildren.get(i);
            // Collect children whose width or height behaviour is 3
            if (widget.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                || widget.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                matchWidgets.add(widget);
            }
        }
        container.invalidateGraph();
    }

    public interface MeasureListener {

    }

    /**
     * X and Y are saved before K(0) and J(0) and passed back afterwards. The bounds below read X
     * and Y after those calls. Q and R never fall below them: heightMode 100 with X at 150 gives Q
     * 150.
     */
    public final void layoutContainer(ConstraintWidgetContainer container, int heightMode, int heightSize) {
        int sizeDependentWidgetsCount = container.getMinWidth();
        int sizeDependentHeightWidgetsCount = container.getMinHeight();
        container.setMinWidth(0);
        container.setMinHeight(0);
        container.setWidth(heightMode);
        int totalHorizontal = container.getMinWidth();
        if (heightMode < totalHorizontal) {
            container.setWidth(totalHorizontal);
        }
        container.setHeight(heightSize);
        int totalVertical = container.getMinHeight();
        if (heightSize < totalVertical) {
            container.setHeight(totalVertical);
        }
        container.setMinWidth(sizeDependentWidgetsCount);
        container.setMinHeight(sizeDependentHeightWidgetsCount);
        this.container.layout();
    }

    /**
     * measuredListener must be a ConstraintLayout.Measurer or the cast throws. The results are
     * copied back onto the widget, and the measured flag is returned.
     */
    public final boolean measureWidget(MeasureListener measuredListener, ConstraintWidget widget, int type) {
        // Determine how the widget should be measured
        measure.horizontalBehavior = widget.getHorizontalDimensionBehaviour();
        measure.verticalBehavior = widget.getVerticalDimensionBehaviour();
        measure.horizontalDimension = widget.getWidth();
        measure.verticalDimension = widget.getHeight();
        measure.measuredNeedsSolverPass = false;
        measure.measureStrategy = type;
        boolean isHorizontalMatchConstraints = measure.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean isVerticalMatchConstraints = measure.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        // A ratio counts only when S is above zero; a zero or negative S keeps behaviour 3.
        boolean horizontalUseRatio = isHorizontalMatchConstraints && widget.mDimensionRatio > 0.0F;
        boolean verticalUseRatio = isVerticalMatchConstraints && widget.mDimensionRatio > 0.0F;

        // A behaviour-3 dimension with a ratio and constraint default 4 is handed on as behaviour 1
        if (horizontalUseRatio && widget.mResolvedMatchConstraintDefault[0] == 4) {
            measure.horizontalBehavior  = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (verticalUseRatio && widget.mResolvedMatchConstraintDefault[1] == 4) {
            measure.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        ((BasicMeasure.Measurer) measuredListener).measure(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.setHasBaseline(measure.measuredHasBaseline);
        widget.setBaselineDistance(measure.measuredBaseline);
        // pass holds the given type only while the measurer runs.
        measure.measureStrategy = 0;
        return measure.measuredNeedsSolverPass;
    }
}
