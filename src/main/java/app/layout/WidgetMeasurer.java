package app.layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.widgets.ConstraintWidget;
import app.widgets.ConstraintWidgetContainer;

import java.util.ArrayList;

public class WidgetMeasurer {
    public ConstraintWidgetContainer container;
    /**
     * A single Measure is reused for every measureWidget call, so its values hold only until the
     * next call.
     */
    public Measure measure = new Measure();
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
        int n = container.l0.size();
        for (int i = 0; i < n; i++) {
            ConstraintWidget widget = container.l0.get(i);
            // Collect children whose width or height behaviour is 3
            if (widget.m() == 3
                || widget.q() == 3) {
                matchWidgets.add(widget);
            }
        }
        container.W();
    }

    public interface MeasureListener {

    }

    /**
     * X and Y are saved before K(0) and J(0) and passed back afterwards. The bounds below read X
     * and Y after those calls. Q and R never fall below them: heightMode 100 with X at 150 gives Q
     * 150.
     */
    public final void layoutContainer(ConstraintWidgetContainer container, int heightMode, int heightSize) {
        int sizeDependentWidgetsCount = container.X;
        int sizeDependentHeightWidgetsCount = container.Y;
        container.K(0);
        container.J(0);
        container.Q = heightMode;
        int totalHorizontal = container.X;
        if (heightMode < totalHorizontal) {
            container.Q = totalHorizontal;
        }
        container.R = heightSize;
        int totalVertical = container.Y;
        if (heightSize < totalVertical) {
            container.R = totalVertical;
        }
        container.K(sizeDependentWidgetsCount);
        container.J(sizeDependentHeightWidgetsCount);
        this.container.P();
    }

    /**
     * measuredListener must be a ConstraintLayout.Measurer or the cast throws. The results are
     * copied back onto the widget, and the measured flag is returned.
     */
    public final boolean measureWidget(MeasureListener measuredListener, ConstraintWidget widget, int type) {
        // Determine how the widget should be measured
        measure.horizontalBehavior = widget.m();
        measure.verticalBehavior = widget.q();
        measure.horizontalDimension = widget.r();
        measure.verticalDimension = widget.l();
        measure.measured = false;
        measure.pass = type;
        boolean isHorizontalMatchConstraints = measure.horizontalBehavior == 3;
        boolean isVerticalMatchConstraints = measure.verticalBehavior == 3;
        // A ratio counts only when S is above zero; a zero or negative S keeps behaviour 3.
        boolean horizontalUseRatio = isHorizontalMatchConstraints && widget.S > 0.0F;
        boolean verticalUseRatio = isVerticalMatchConstraints && widget.S > 0.0F;

        // A behaviour-3 dimension with a ratio and constraint default 4 is handed on as behaviour 1
        if (horizontalUseRatio && widget.n[0] == 4) {
            measure.horizontalBehavior  = 1;
        }
        if (verticalUseRatio && widget.n[1] == 4) {
            measure.verticalBehavior = 1;
        }
        ((ConstraintLayout.Measurer) measuredListener).measure(widget, measure);
        widget.M(measure.measuredWidth);
        widget.H(measure.measuredHeight);
        widget.y = measure.measuredHasBaseline;
        widget.E(measure.measuredBaseline);
        // pass holds the given type only while the measurer runs.
        measure.pass = 0;
        return measure.measured;
    }
}
