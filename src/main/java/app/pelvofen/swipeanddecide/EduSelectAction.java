package app.pelvofen.swipeanddecide;

import com.eldarix.pelvofen.implementation.edu.ui.CardEduEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EduSelectAction implements Function0 {
    public final CardEduEvent.PelvoFenActionEvent $it;
    public final events.UiEventHandler $navigator;

    public EduSelectAction(events.UiEventHandler uiEventHandler, CardEduEvent.PelvoFenActionEvent pelvoFenActionEvent) {
        this.$navigator = uiEventHandler;
        this.$it = pelvoFenActionEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Sends the same captured event on every invocation; a repeated call sends it again.
        this.$navigator.handle(this.$it);
        return Unit.INSTANCE;
    }
}
