/*
 * Wires the widgets of a horizontal chain through the layout state's references in one apply pass.
 * It first clears every listed widget's horizontal constraints, then walks the list in order. The
 * first widget is attached to a leading target, each later widget is linked both ways to its
 * predecessor, and after the loop the last widget is attached to a trailing target. Per-widget
 * weights come from the biases map, while chain bias and style go on the first widget only.
 */
package layout.constraint;

import java.util.Iterator;

import layoutstate.LayoutState;
import layoutstate.WidgetReference;

// Constrains the widgets of a horizontal chain to each other and to the chain's ends
public final class HorizontalChain extends ChainBase {
    public HorizontalChain(LayoutState constraintSet, LayoutState.HelperType type) {
        super(constraintSet, type);
    }

    @Override
    public final void apply() {
        // Every widget's horizontal constraints are cleared before any link is made, so each
        // widget ends with only the links this pass sets.
        Iterator<Object> widgetIterator = this.widgets.iterator();
        while (widgetIterator.hasNext()) {
            this.constraintSet.getReference(widgetIterator.next()).clearHorizontal();
        }

        WidgetReference firstWidgetInChain = null;
        WidgetReference previousWidgetInChain = null;
        Iterator<Object> widgetIterator2 = this.widgets.iterator();
        while (widgetIterator2.hasNext()) {
            Object key = widgetIterator2.next();
            WidgetReference currentWidgetInChain = this.constraintSet.getReference(key);
            // Only the first iteration enters here. Leading targets are tried in order:
            // firstLeftTarget start-to-start, firstLeftStartTarget start-to-end, firstRightTarget
            // start-to-start, firstRightStartTarget start-to-end, each with its matching anchor
            // and margin fields. If none is set, the widget goes start-to-start against reference
            // 0.
            if (firstWidgetInChain == null) {
                firstWidgetInChain = currentWidgetInChain;
                Object firstLeftTarget = this.firstLeftTarget;
                if (firstLeftTarget != null) {
                    currentWidgetInChain.startToStart(firstLeftTarget);
                    currentWidgetInChain.margin(this.firstLeftAnchor).goneMargin(this.firstLeftMargin);
                } else {
                    Object firstLeftStartTarget = this.firstLeftStartTarget;
                    if (firstLeftStartTarget != null) {
                        currentWidgetInChain.lastConstraint = LayoutState.ConstraintType.START_TO_END;
                        currentWidgetInChain.startToEndTarget = firstLeftStartTarget;
                        currentWidgetInChain.margin(this.firstLeftAnchor).goneMargin(this.firstLeftMargin);
                    } else {
                        Object firstRightTarget = this.firstRightTarget;
                        if (firstRightTarget != null) {
                            currentWidgetInChain.startToStart(firstRightTarget);
                            currentWidgetInChain.margin(this.firstRightAnchor).goneMargin(this.firstRightMargin);
                        } else {
                            Object firstRightStartTarget = this.firstRightStartTarget;
                            if (firstRightStartTarget != null) {
                                currentWidgetInChain.lastConstraint = LayoutState.ConstraintType.START_TO_END;
                                currentWidgetInChain.startToEndTarget = firstRightStartTarget;
                                currentWidgetInChain.margin(this.firstRightAnchor).goneMargin(this.firstRightMargin);
                            } else {
                                // With no explicit leading target, margins come from the inherited
                                // leading lookups keyed by the widget key's string form.
                                String widgetId = currentWidgetInChain.key.toString();
                                currentWidgetInChain.startToStart(0);
                                currentWidgetInChain.marginValue(this.getLeadingMargin(widgetId)).goneMarginValue(this.getLeadingGoneMargin(widgetId));
                            }
                        }
                    }
                }
            }

            // Skipped for the first widget. For a chain A, B, C: at B, A gets end-to-start B with
            // A's trailing margins and B gets start-to-end A with B's leading margins; at C the
            // same is done for B and C. The two-way links are what make ConstraintLayout treat the
            // widgets as a chain.
            if (previousWidgetInChain != null) {
                String previousWidgetId  = previousWidgetInChain.key.toString();
                String currentWidgetId = currentWidgetInChain.key.toString();
                Object widgetTargetId = currentWidgetInChain.key;
                previousWidgetInChain.lastConstraint = LayoutState.ConstraintType.END_TO_START;
                previousWidgetInChain.endToStartTarget = widgetTargetId;
                previousWidgetInChain.marginValue(this.getTrailingMargin(previousWidgetId)).goneMarginValue(this.getTrailingGoneMargin(previousWidgetId));

                Object previousWidgetTargetId = previousWidgetInChain.key;
                currentWidgetInChain.lastConstraint = LayoutState.ConstraintType.START_TO_END;
                currentWidgetInChain.startToEndTarget = previousWidgetTargetId;
                currentWidgetInChain.marginValue(this.getLeadingMargin(currentWidgetId)).goneMarginValue(this.getLeadingGoneMargin(currentWidgetId));
            }

            String widgetId = key.toString();
            // A missing key maps to -1, which leaves horizontalWeight untouched, as does a stored
            // -1; e.g. biases {"b": 2.0} sets only widget b's weight to 2.0.
            float bias = biases.containsKey(widgetId) ? biases.get(widgetId) : -1.0f;
            if (bias != -1.0f) {
                currentWidgetInChain.horizontalWeight = bias;
            }
            previousWidgetInChain = currentWidgetInChain;
        }
        // Skipped for an empty widget list, since previous stays null; a single widget is both
        // first and last, so it receives both a leading and a trailing anchor.
        if (previousWidgetInChain != null) {
            Object lastRightTarget = this.lastRightTarget;
            // Trailing targets are tried in order: lastRightTarget end-to-start,
            // lastRightStartTarget end-to-end, lastLeftTarget end-to-start, lastLeftStartTarget
            // end-to-end. Otherwise the widget goes end-to-end against reference 0 with its own
            // trailing margins.
            if (lastRightTarget != null) {
                previousWidgetInChain.lastConstraint = LayoutState.ConstraintType.END_TO_START;
                previousWidgetInChain.endToStartTarget = lastRightTarget;
                previousWidgetInChain.margin(this.lastRightAnchor).goneMargin(this.lastRightMargin);
            } else {
                Object lastRightStartTarget = this.lastRightStartTarget;
                if (lastRightStartTarget != null) {
                    previousWidgetInChain.endToEnd(lastRightStartTarget);
                    previousWidgetInChain.margin(this.lastRightAnchor).goneMargin(this.lastRightMargin);
                } else {
                    Object lastLeftTarget = this.lastLeftTarget;
                    if (lastLeftTarget != null) {
                        previousWidgetInChain.lastConstraint = LayoutState.ConstraintType.END_TO_START;
                        previousWidgetInChain.endToStartTarget = lastLeftTarget;
                        previousWidgetInChain.margin(this.lastLeftAnchor).goneMargin(this.lastLeftMargin);
                    } else {
                        Object lastLeftStartTarget = this.lastLeftStartTarget;
                        if (lastLeftStartTarget != null) {
                            previousWidgetInChain.endToEnd(lastLeftStartTarget);
                            previousWidgetInChain.margin(this.lastLeftAnchor).goneMargin(this.lastLeftMargin);
                        } else {
                            String widgetId = previousWidgetInChain.key.toString();
                            previousWidgetInChain.endToEnd(0);
                            previousWidgetInChain.marginValue(this.getTrailingMargin(widgetId)).goneMarginValue(this.getTrailingGoneMargin(widgetId));
                        }
                    }
                }
            }
        }
        // Chain-wide settings live on the first widget, the chain head; a bias of exactly 0.5 is
        // not written, leaving the reference's own value.
        if (firstWidgetInChain != null) {
            float f = this.chainBias;
            if (f != 0.5f) {
                firstWidgetInChain.horizontalBias = f;
            }
            // SPREAD, SPREAD_INSIDE and PACKED map to 0, 1 and 2; a style not listed here writes
            // nothing.
            switch (this.chainStyle) {
                case SPREAD:
                    firstWidgetInChain.horizontalChainStyle = 0;
                    break;
                case SPREAD_INSIDE:
                    firstWidgetInChain.horizontalChainStyle = 1;
                    break;
                case PACKED:
                    firstWidgetInChain.horizontalChainStyle = 2;
                    break;
            }
        }
    }
}
