/*
 * Handles a selected index: it compares the index with pagerState.v(), reports a FilterSelected
 * event for the matching list item when they differ, and then always calls pagerState.e with that
 * index. The event uses items.get(index), so the index must be inside the list.
 */
package app.savings.activities;

import app.callbacks5.ActivityFilter2;
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesEvent;
import events.UiEventHandler;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;

public final class IndexSelectedCallback implements Function1 {
    public final UiEventHandler onChange;
    public final MutableIntState pagerState;
    public final List items;

    public IndexSelectedCallback(MutableIntState pagerState, UiEventHandler onChange, List items) {
        this.pagerState = pagerState;
        this.onChange = onChange;
        this.items = items;
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxes the argument; a null or non-Integer value throws.
        int index = (Integer) p1;
        MutableIntState pagerState = this.pagerState;
        // Report the selection only when it differs from the current index
        if (pagerState.v() != index) {
            UiEventHandler onChange = this.onChange;
            if (onChange != null) {
                onChange.onEvent(new AllActivitiesEvent.FilterSelected((ActivityFilter2) items.get(index)));
            }
        }
        // Runs whether or not an event was sent; for example, with v() returning 2 and index 0,
        // FilterSelected is sent for items.get(0) and then e(0) is called.
        pagerState.e(index);
        return Unit.INSTANCE;
    }
}
