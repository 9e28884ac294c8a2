package app.shopping.actions;

import com.eldarix.coreprequal.implementation.compose.CoreJaldelinSuccessPresenter.Event;
import com.eldarix.shopping.network.api.anywhere.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Primary-action callback that sends the event handler a HandleActionClicked event built from the
 * first captured action and the captured label.
 */
public final class PrimaryActionClickHandler implements Function0 {
    public final UiEventHandler eventHandler;
    public final ImmutableList actions;
    public final String label;

    public PrimaryActionClickHandler(UiEventHandler uiEventHandler, ImmutableList immutableList, String label) {
        this.eventHandler = uiEventHandler;
        this.actions = immutableList;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        UiEventHandler uiEventHandler = this.eventHandler;
        // Reading index 0 assumes the action list is non-empty; otherwise get throws
        // IndexOutOfBoundsException on each click.
        Event.HandleActionClicked handleActionClicked = new Event.HandleActionClicked((Action) this.actions.get(0), this.label);
        uiEventHandler.onEvent(handleActionClicked);
        return Unit.INSTANCE;
    }

}
