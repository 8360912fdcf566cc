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

    public void collectMatchWidgets(ConstraintWidgetContainer container) {
        // Cleared first so that repeated calls do not pile up widgets from earlier passes.
        matchWidgets.clear();
        int n = container.mChildren.size();
        for (int i = 0; i < n; i++) {
            ConstraintWidget widget = container.mChildren.get(i);
            // Collect children whose width or height is match-constraint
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
     * The minimum width and height are saved before being set to 0 and passed back afterwards. The
     * bounds below read the minimums after they were set to 0, so the width and height are never
     * raised by them.
     */
    public final void layoutContainer(ConstraintWidgetContainer container, int width, int height) {
        int minWidth = container.getMinWidth();
        int minHeight = container.getMinHeight();
        container.setMinWidth(0);
        container.setMinHeight(0);
        container.setWidth(width);
        int currentMinWidth = container.getMinWidth();
        if (width < currentMinWidth) {
            container.setWidth(currentMinWidth);
        }
        container.setHeight(height);
        int currentMinHeight = container.getMinHeight();
        if (height < currentMinHeight) {
            container.setHeight(currentMinHeight);
        }
        container.setMinWidth(minWidth);
        container.setMinHeight(minHeight);
        this.container.layout();
    }

    /**
     * measuredListener must be a BasicMeasure.Measurer or the cast throws. The results are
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
        // A ratio counts only when the dimension ratio is above zero; a zero or negative ratio keeps
        // the match-constraint behaviour.
        boolean horizontalUseRatio = isHorizontalMatchConstraints && widget.mDimensionRatio > 0.0F;
        boolean verticalUseRatio = isVerticalMatchConstraints && widget.mDimensionRatio > 0.0F;

        // A match-constraint dimension with a resolved ratio is handed on as fixed
        if (horizontalUseRatio && widget.mResolvedMatchConstraintDefault[0] == ConstraintWidget.MATCH_CONSTRAINT_RATIO_RESOLVED) {
            measure.horizontalBehavior  = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (verticalUseRatio && widget.mResolvedMatchConstraintDefault[1] == ConstraintWidget.MATCH_CONSTRAINT_RATIO_RESOLVED) {
            measure.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        ((BasicMeasure.Measurer) measuredListener).measure(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.setHasBaseline(measure.measuredHasBaseline);
        widget.setBaselineDistance(measure.measuredBaseline);
        // measureStrategy holds the given type only while the measurer runs.
        measure.measureStrategy = BasicMeasure.Measure.SELF_DIMENSIONS;
        return measure.measuredNeedsSolverPass;
    }
}
