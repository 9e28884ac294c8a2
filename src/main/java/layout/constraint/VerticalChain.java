/*
 * Wires a vertical chain's widgets through the layout state in one apply pass. It clears each
 * listed widget's vertical constraints, anchors the first widget's top, links each neighbouring
 * pair bottom-to-top and top-to-bottom, and anchors the last widget's bottom. Per-widget vertical
 * weights come from biases, and chain bias and style go on the first widget. Only two explicit
 * targets are tried at each end before falling back to reference 0.
 */
package layout.constraint;

import java.util.Iterator;

import layoutstate.LayoutState;
import layoutstate.WidgetReference;

// Constrains the widgets of a vertical chain to each other and to the chain's ends
public final class VerticalChain extends ChainBase {
    public VerticalChain(LayoutState constraintSet, LayoutState.HelperType type) {
        super(constraintSet, type);
    }

    @Override
    public final void apply() {
        // All vertical constraints are cleared before any link is made, so each widget ends with
        // only the links this pass sets.
        Iterator<Object> widgetIterator = this.widgets.iterator();
        while (widgetIterator.hasNext()) {
            this.constraintSet.getReference(widgetIterator.next()).clearVertical();
        }

        WidgetReference firstWidgetInChain = null;
        WidgetReference previousWidgetInChain = null;
        Iterator<Object> widgetIterator2 = this.widgets.iterator();
        while (widgetIterator2.hasNext()) {
            Object key = widgetIterator2.next();
            WidgetReference currentWidgetInChain = this.constraintSet.getReference(key);
            // First iteration only: firstTopTarget gives top-to-top and firstTopStartTarget gives
            // top-to-bottom, each with the first-top anchor and margin. Otherwise the widget goes
            // top-to-top against reference 0 with its own leading margins.
            if (firstWidgetInChain == null) {
                firstWidgetInChain = currentWidgetInChain;
                Object firstTopTarget = this.firstTopTarget;
                if (firstTopTarget != null) {
                    currentWidgetInChain.topToTop(firstTopTarget);
                    currentWidgetInChain.margin(this.firstTopAnchor).goneMargin(this.firstTopMargin);
                } else {
                    Object firstTopStartTarget = this.firstTopStartTarget;
                    if (firstTopStartTarget != null) {
                        currentWidgetInChain.lastConstraint = LayoutState.ConstraintType.TOP_TO_BOTTOM;
                        currentWidgetInChain.topToBottomTarget = firstTopStartTarget;
                        currentWidgetInChain.margin(this.firstTopAnchor).goneMargin(this.firstTopMargin);
                    } else {
                        String widgetId = currentWidgetInChain.key.toString();
                        currentWidgetInChain.topToTop(0);
                        currentWidgetInChain.marginValue(this.getLeadingMargin(widgetId)).goneMarginValue(this.getLeadingGoneMargin(widgetId));
                    }
                }
            }

            // For a chain X, Y, Z: at Y, X's bottom goes to Y's top with X's trailing margins and
            // Y's top goes to X's bottom with Y's leading margins; at Z the same is done for Y and
            // Z.
            if (previousWidgetInChain != null) {
                String previousWidgetId  = previousWidgetInChain.key.toString();
                String currentWidgetId = currentWidgetInChain.key.toString();
                Object widgetTargetId = currentWidgetInChain.key;
                previousWidgetInChain.lastConstraint = LayoutState.ConstraintType.BOTTOM_TO_TOP;
                previousWidgetInChain.bottomToTopTarget = widgetTargetId;
                previousWidgetInChain.marginValue(this.getTrailingMargin(previousWidgetId)).goneMarginValue(this.getTrailingGoneMargin(previousWidgetId));

                Object previousWidgetTargetId = previousWidgetInChain.key;
                currentWidgetInChain.lastConstraint = LayoutState.ConstraintType.TOP_TO_BOTTOM;
                currentWidgetInChain.topToBottomTarget = previousWidgetTargetId;
                currentWidgetInChain.marginValue(this.getLeadingMargin(currentWidgetId)).goneMarginValue(this.getLeadingGoneMargin(currentWidgetId));
            }

            String widgetId = key.toString();
            // A missing key, or a stored -1, leaves verticalWeight untouched.
            float bias = this.biases.containsKey(widgetId) ? this.biases.get(widgetId) : -1.0f;
            if (bias != -1.0f) {
                currentWidgetInChain.verticalWeight = bias;
            }

            previousWidgetInChain = currentWidgetInChain;
        }
        // Skipped for an empty list; a single widget is both first and last, so it gets both top
        // and bottom anchors.
        if (previousWidgetInChain != null) {
            // lastBottomTarget gives bottom-to-top and lastBottomStartTarget gives
            // bottom-to-bottom. Otherwise the widget goes bottom-to-bottom against reference 0
            // with its trailing margins.
            Object lastBottomTarget = this.lastBottomTarget;
            if (lastBottomTarget != null) {
                previousWidgetInChain.lastConstraint = LayoutState.ConstraintType.BOTTOM_TO_TOP;
                previousWidgetInChain.bottomToTopTarget = lastBottomTarget;
                previousWidgetInChain.margin(this.lastBottomAnchor).goneMargin(this.lastBottomMargin);
            } else {
                Object lastBottomStartTarget = this.lastBottomStartTarget;
                if (lastBottomStartTarget != null) {
                    previousWidgetInChain.bottomToBottom(lastBottomStartTarget);
                    previousWidgetInChain.margin(this.lastBottomAnchor).goneMargin(this.lastBottomMargin);
                } else {
                    String widgetId = previousWidgetInChain.key.toString();
                    previousWidgetInChain.bottomToBottom(0);
                    previousWidgetInChain.marginValue(this.getTrailingMargin(widgetId)).goneMarginValue(this.getTrailingGoneMargin(widgetId));
                }
            }
        }

        // Chain bias and style are stored on the head only; a bias of exactly 0.5 is skipped, and
        // styles map SPREAD, SPREAD_INSIDE, PACKED to 0, 1, 2.
        if (firstWidgetInChain != null) {
            float f = this.chainBias;
            if (f != 0.5f) {
                firstWidgetInChain.verticalBias = f;
            }
            switch (this.chainStyle) {
                case SPREAD:
                    firstWidgetInChain.verticalChainStyle = 0;
                    break;
                case SPREAD_INSIDE:
                    firstWidgetInChain.verticalChainStyle = 1;
                    break;
                case PACKED:
                    firstWidgetInChain.verticalChainStyle = 2;
                    break;
            }
        }
    }
}
