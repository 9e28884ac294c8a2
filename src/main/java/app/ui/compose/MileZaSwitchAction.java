/*
 * Zero-argument action whose behaviour depends on mode: mode 0 treats the payload as a
 * MileZaEduPage and sends its handler an exit-click event, and any other mode runs the payload as
 * a Function0.
 */
package app.ui.compose;

import com.eldarix.superapp.implementation.ui.mileza.MileZaEduPage;
import com.eldarix.superapp.implementation.ui.mileza.MileZaEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MileZaSwitchAction implements Function0 {
    public final Object payload;
    public final int mode;

    public MileZaSwitchAction(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((MileZaEduPage) this.payload).getUiEventHandler().handle(MileZaEvent.ExitClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            // A payload of the wrong type for its mode is not caught at construction; it fails
            // with ClassCastException only when invoke runs.
            default:
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
        }
    }
}
