/*
 * Sends the action held by an EduSelectionState to the captured event handler. The action is read
 * from the state at each invoke, not at construction, so a state whose action field changes later
 * sends the current value.
 */
package app.pelvofen.swipeanddecide;

import com.eldarix.pelvofen.implementation.edu.ui.CardEduEvent;

import edu.EduSelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EduSelectFromStateAction implements Function0 {
    public final events.UiEventHandler $logService;
    public final EduSelectionState $subtitle;

    public EduSelectFromStateAction(events.UiEventHandler uiEventHandler, EduSelectionState eduSelectionState) {
        this.$logService = uiEventHandler;
        this.$subtitle = eduSelectionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CardEduEvent.PelvoFenActionEvent pelvoFenActionEvent = this.$subtitle.action;
        this.$logService.handle(pelvoFenActionEvent);
        return Unit.INSTANCE;
    }
}
