/*
 * Tap callback that reports the first captured action, together with the captured label, to the
 * event handler as a HandleActionClicked event.
 */
package app.shopping.actions;

import com.eldarix.coreprequal.implementation.compose.CoreJaldelinSuccessPresenter.Event;
import com.eldarix.shopping.network.api.anywhere.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;
import kotlinx.collections.immutable.ImmutableList;

public final class ActionTapHandler implements Function0 {
    public final UiEventHandler eventHandler;
    public final ImmutableList actions;
    public final String label;

    public ActionTapHandler(UiEventHandler uiEventHandler, ImmutableList immutableList, String label) {
        this.eventHandler = uiEventHandler;
        this.actions = immutableList;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        UiEventHandler uiEventHandler = this.eventHandler;
        // The list must hold at least one action; an empty list makes get(0) throw
        // IndexOutOfBoundsException at tap time.
        Event.HandleActionClicked handleActionClicked = new Event.HandleActionClicked((Action) this.actions.get(0), this.label);
        uiEventHandler.onEvent(handleActionClicked);
        return Unit.INSTANCE;
    }

}
