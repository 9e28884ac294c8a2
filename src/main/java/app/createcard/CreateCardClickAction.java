/*
 * A zero-argument callback whose action is chosen by the type code given at construction. Type 0
 * treats target as a UiEventHandler and sends it the Dismiss action. Any other type treats target
 * as a Function0 and calls it.
 */
package app.createcard;

import com.eldarix.card.implementation.createcard.CreateCardPresenter;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateCardClickAction implements Function0 {
    public final int type;
    public final Object target;

    public CreateCardClickAction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                UiEventHandler dispatcher = (UiEventHandler) this.target;
                dispatcher.handleEvent(CreateCardPresenter.CreateCardAction.Dismiss.INSTANCE);
                break;
            // If target is not a Function0, the cast throws ClassCastException when invoked, not
            // when built.
            default:
                Function0 function0 = (Function0) this.target;
                function0.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
