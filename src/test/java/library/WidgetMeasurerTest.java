/*
 * Drives WidgetMeasurer with a recording measurer that notes the behaviours and strategy it
 * receives and writes fixed results back. The tests then read the widget, the measurer's reused
 * measure object and its matchWidgets list to see what measureWidget, collectMatchWidgets and
 * layoutContainer did.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

import app.layout.WidgetMeasurer;

import java.util.Arrays;

import org.junit.Test;

/** Measuring ConstraintLayout widgets: ratio handling, copying results back, match-constraint children, min sizes. */
public class WidgetMeasurerTest {

    /**
     * Implements both interfaces so that one object can be passed where either is expected;
     * didMeasures does nothing.
     */
    static final class RecordingMeasurer implements WidgetMeasurer.MeasureListener, BasicMeasure.Measurer {
        DimensionBehaviour horizontal;
        DimensionBehaviour vertical;
        int strategy;

        @Override
        public void measure(ConstraintWidget widget, BasicMeasure.Measure measure) {
            horizontal = measure.horizontalBehavior;
            vertical = measure.verticalBehavior;
            strategy = measure.measureStrategy;
            // Width is the requested dimension plus 10, so a copied result can be told apart from
            // the widget's starting width; height is always 40.
            measure.measuredWidth = measure.horizontalDimension + 10;
            measure.measuredHeight = 40;
            measure.measuredHasBaseline = true;
            measure.measuredBaseline = 12;
            // Every measurement reports a baseline at 12 and asks for a solver pass, and the first
            // test reads the baseline back from the widget.
            measure.measuredNeedsSolverPass = true;
        }

        @Override
        public void didMeasures() {
        }
    }

    @Test
    public void ratioResolvedMatchConstraintIsMeasuredFixedAndResultsAreCopied() {
        WidgetMeasurer measurer = new WidgetMeasurer(new ConstraintWidgetContainer());
        ConstraintWidget widget = new ConstraintWidget(0, 0, 50, 20);
        widget.setHorizontalDimensionBehaviour(DimensionBehaviour.MATCH_CONSTRAINT);
        widget.setVerticalDimensionBehaviour(DimensionBehaviour.MATCH_CONSTRAINT);
        // Both sides are match-constraint, with ratio 2 and a resolved default of 4 on the
        // horizontal side; this is the case the test expects to be measured as fixed.
        widget.mDimensionRatio = 2f;
        widget.mResolvedMatchConstraintDefault[0] = 4;
        RecordingMeasurer recorder = new RecordingMeasurer();

        // measureWidget returns true here, and the strategy 2 passed in reaches the measurer
        // unchanged.
        assertTrue(measurer.measureWidget(recorder, widget, 2));
        assertSame(DimensionBehaviour.FIXED, recorder.horizontal);
        assertSame(DimensionBehaviour.MATCH_CONSTRAINT, recorder.vertical);
        assertEquals(2, recorder.strategy);
        // Width 60 is the starting 50 plus the recorder's 10, and height is the recorder's 40, so
        // both results were copied onto the widget.
        assertEquals(60, widget.getWidth());
        assertEquals(40, widget.getHeight());
        assertTrue(widget.hasBaseline());
        assertEquals(12, widget.getBaselineDistance());
        // After measuring, the strategy on the shared measure object is back at 0, so it does not
        // carry over to the next widget.
        assertEquals(0, measurer.measure.measureStrategy);
    }

    @Test
    public void withoutARatioMatchConstraintIsHandedOnUnchanged() {
        WidgetMeasurer measurer = new WidgetMeasurer(new ConstraintWidgetContainer());
        ConstraintWidget widget = new ConstraintWidget(0, 0, 50, 20);
        widget.setHorizontalDimensionBehaviour(DimensionBehaviour.MATCH_CONSTRAINT);
        // The horizontal setup is the same, but there is no ratio and the vertical side keeps its
        // default.
        widget.mResolvedMatchConstraintDefault[0] = 4;
        RecordingMeasurer recorder = new RecordingMeasurer();
        measurer.measureWidget(recorder, widget, 1);
        assertSame(DimensionBehaviour.MATCH_CONSTRAINT, recorder.horizontal);
        assertSame(DimensionBehaviour.FIXED, recorder.vertical);
    }

    @Test
    public void collectsOnlyMatchConstraintChildrenAndStartsAfreshEachTime() {
        ConstraintWidgetContainer container = new ConstraintWidgetContainer(0, 0, 300, 300);
        ConstraintWidget fixed = new ConstraintWidget(0, 0, 10, 10);
        ConstraintWidget wide = new ConstraintWidget(0, 0, 10, 10);
        wide.setHorizontalDimensionBehaviour(DimensionBehaviour.MATCH_CONSTRAINT);
        ConstraintWidget tall = new ConstraintWidget(0, 0, 10, 10);
        tall.setVerticalDimensionBehaviour(DimensionBehaviour.MATCH_CONSTRAINT);
        container.add(fixed);
        container.add(wide);
        container.add(tall);
        WidgetMeasurer measurer = new WidgetMeasurer(container);
        measurer.collectMatchWidgets(container);
        // The second call leaves each child listed once, so the list is cleared before it is
        // refilled; the fixed child is skipped and order follows the order of adding.
        measurer.collectMatchWidgets(container);
        assertEquals(Arrays.asList(wide, tall), measurer.matchWidgets);
    }

    @Test
    public void layoutSetsTheSizeAndKeepsTheMinimums() {
        ConstraintWidgetContainer container = new ConstraintWidgetContainer(0, 0, 10, 10);
        container.setMinWidth(150);
        container.setMinHeight(30);
        WidgetMeasurer measurer = new WidgetMeasurer(container);
        // The container starts at 10 by 10 with minimums of 150 and 30; layoutContainer with 200
        // and 80 sets the size and leaves the minimums as they were.
        measurer.layoutContainer(container, 200, 80);
        assertEquals(200, container.getWidth());
        assertEquals(80, container.getHeight());
        assertEquals(150, container.getMinWidth());
        assertEquals(30, container.getMinHeight());
        // The container itself is not added to matchWidgets.
        assertFalse(measurer.matchWidgets.contains(container));
    }
}
