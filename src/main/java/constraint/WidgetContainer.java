/*
 * Contract for collecting ConstraintWidgets: add one, reset the collection, and flush.
 */
package constraint;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface WidgetContainer {
    void add(ConstraintWidget widget);

    void reset();

    void flush();
}
