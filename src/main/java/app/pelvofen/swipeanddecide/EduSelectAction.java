/*
 * Sends one CardEduEvent.PelvoFenActionEvent, fixed at construction, to the captured event handler
 * each time it is invoked. Repeated invokes send the same event object again.
 */
package app.pelvofen.swipeanddecide;

import com.eldarix.pelvofen.implementation.edu.ui.CardEduEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EduSelectAction implements Function0 {
    public final CardEduEvent.PelvoFenActionEvent event;
    public final events.UiEventHandler uiEventHandler;

    public EduSelectAction(events.UiEventHandler uiEventHandler, CardEduEvent.PelvoFenActionEvent event) {
        this.uiEventHandler = uiEventHandler;
        this.event = event;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.uiEventHandler.handle(this.event);
        return Unit.INSTANCE;
    }
}
