/*
 * Keeps a Guideline widget and writes stored values into it: setWidget holds the widget only if it
 * is a Guideline, getWidget creates one on first need, and apply passes dimension to a0 and then
 * writes one position value. setWidget or getWidget must run before apply, because apply reads
 * widget without creating it.
 */
package layout.constraint;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.Guideline;

import layoutstate.LayoutReference;
import layoutstate.LayoutState;

// Holds a guideline's orientation and its begin, end or percent position and applies them to the guideline widget
public final class ConstraintWidgetState implements WidgetState, LayoutReference {
    public final LayoutState constraintSet;
    public Guideline widget;
    public int dimension;

    /**
     * -1 means unset; any other value below -1 still blocks the fallbacks in apply without writing
     * anything.
     */
    public int startAnchorId = -1;

    public int endAnchorId = -1;

    public String key;

    /**
     * Its 0.0 default passes the > -1 check, so with both anchors at -1 apply writes 0.0, -1, -1
     * into v0, w0, x0.
     */
    public float biasValue = 0.0f;

    public ConstraintWidgetState(LayoutState constraintSet) {
        this.constraintSet = constraintSet;
    }

    @Override
    public final void setWidget(ConstraintWidget widget) {
        // A non-Guideline widget is dropped as null, so the next getWidget call replaces it with a
        // new Guideline.
        this.widget = widget instanceof Guideline ? (Guideline) widget : null;
    }

    @Override
    public final void apply() {
        this.widget.a0(this.dimension);
        // A begin offset wins over an end offset, which wins over a percent
        int i = this.startAnchorId;
        Guideline w;
        if (i != -1) {
            w = this.widget;
            // e.g. startAnchorId 24 writes -1.0, 24, -1 into v0, w0, x0.
            if (i > -1) {
                w.v0 = -1.0F;
                w.w0 = i;
                w.x0 = -1;
            }
        } else {
            i = this.endAnchorId;
            if (i != -1) {
                w = this.widget;
                if (i > -1) {
                    w.v0 = -1.0F;
                    w.w0 = -1;
                    w.x0 = i;
                }
            } else {
                w = this.widget;
                float currentBiasValue = this.biasValue;
                if (currentBiasValue > -1) {
                    w.v0 = currentBiasValue;
                    w.w0 = -1;
                    w.x0 = -1;
                }
            }
        }
    }

    @Override
    public final ConstraintWidget getWidget() {
        if (this.widget == null) {
            this.widget = new Guideline();
        }
        return this.widget;
    }

    @Override
    public final WidgetState getChain() {
        return null;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
