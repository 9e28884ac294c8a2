/*
 * ConstraintWidget that owns a list of child widgets, and addChild sets each added child's W to
 * this tree. The H override empties the child list before the superclass step. The K override runs
 * on this widget first and then on every child, so a nested tree passes it further down.
 */
package constraint;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

import solver.SolverCache;

public class WidgetTree extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children;

    public WidgetTree() {
        this.children = new ArrayList<ConstraintWidget>();
    }

    public WidgetTree(int x, int y) {
        super(x, y);
        this.children = new ArrayList<ConstraintWidget>();
    }

    @Override
    public void H() {
        this.children.clear();
        super.H();
    }

    @Override
    public final void K(SolverCache system) {
        super.K(system);
        int numChildren = this.children.size();
        for (int i = 0; i < numChildren; i++) {
            ConstraintWidget child = this.children.get(i);
            child.K(system);
        }
    }

    public void layoutChildren() {
        if (children == null) {
            return;
        }
        // Only nested WidgetTree children are visited, and the size is read once before the loop.
        for (int i = 0, count = children.size(); i < count; i++) {
            ConstraintWidget widget = children.get(i);
            if (widget instanceof WidgetTree) {
                ((WidgetTree)widget).layoutChildren();
            }
        }
    }

    // Moves the widget here from its previous parent, if it had one.
    public final void addChild(ConstraintWidget widget) {
        // The child is appended before it leaves its old parent. If that parent is this tree, [a,
        // b] becomes [a, b, a] and then [b, a], so re-adding moves the child to the end. A moved
        // WidgetTree also loses its own children through the H override.
        children.add(widget);
        if (widget.W != null) {
            ((WidgetTree) widget.W).children.remove(widget);
            widget.H();
        }
        widget.W = this;
    }
}
