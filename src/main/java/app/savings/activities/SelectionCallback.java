/*
 * Function0 that sends the shared EmptyStateActionClicked event to its listener on each invoke and
 * returns Unit.INSTANCE; listener must be non-null, since it is called without a check.
 */
package app.savings.activities;

import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesEvent;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionCallback implements Function0 {
    public final UiEventHandler listener;

    public SelectionCallback(UiEventHandler listener) {
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        AllActivitiesEvent.EmptyStateActionClicked event = AllActivitiesEvent.EmptyStateActionClicked.INSTANCE;
        listener.onEvent(event);
        return Unit.INSTANCE;
    }
}
