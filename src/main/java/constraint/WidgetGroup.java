/*
 * ConstraintWidget that also keeps its own growable array of member widgets, filled by add and
 * emptied by reset. The k override copies membership from another WidgetGroup through a
 * widget-to-widget map. collectWidgets registers the members in a DependencyGroup before gathering
 * their dependents.
 */
package constraint;

import analysis.DependencyGroup;
import analysis.DependencyGrouping;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetGroup extends ConstraintWidget implements WidgetContainer {
    public ConstraintWidget[] widgets;
    public int widgetCount;

    public WidgetGroup() {

        widgets = new ConstraintWidget[4];
        widgetCount = 0;
    }

    @Override
    public final void add(ConstraintWidget widget) {
        // Null and the group itself are silently rejected, so a group never contains itself.
        if (widget == this || widget == null) {
            return;
        }

        // Capacity doubles when full: with the starting 4 slots, the fifth add copies into an
        // array of 8.
        if (widgetCount + 1 > widgets.length) {
            widgets = Arrays.copyOf(widgets, widgets.length * 2);
        }

        widgets[widgetCount] = widget;
        widgetCount++;
    }

    @Override
    public final void reset() {
        widgetCount = 0;
        // Slots are nulled, but the array keeps its grown length.
        Arrays.fill(widgets, null);
    }

    @Override
    public void flush() {
    }

    @Override
    public void k(ConstraintWidget passedWidget, HashMap<ConstraintWidget, ConstraintWidget> map) {
        super.k(passedWidget, map);
        WidgetGroup source = (WidgetGroup) passedWidget;
        // Only the count is zeroed and old slots are overwritten by add. A source member with no
        // entry in the map comes back null from map.get and is skipped, so the copy can hold fewer
        // widgets than the source.
        widgetCount = 0;
        int count = source.widgetCount;
        for (int i = 0; i < count; i++) {
            add(map.get(source.widgets[i]));
        }
    }

    public final void collectWidgets(int type, DependencyGroup constraintWidgets, ArrayList output) {
        for (int j = 0; j < widgetCount; j++) {
            ConstraintWidget widget = widgets[j];
            ArrayList<ConstraintWidget> widgetsList = constraintWidgets.widgets;
            if (!widgetsList.contains(widget)) {
                widgetsList.add(widget);
            }
        }
        // Dependents are gathered only after every member is in the group's list, with no member
        // added twice.
        for (int j = 0; j < widgetCount; j++) {
            DependencyGrouping.collectDependents(widgets[j], type, output, constraintWidgets);
        }
    }
}
