/*
 * Zero-argument page callback whose invoke switches on the kind fixed at construction and always
 * returns Unit.
 */
package app.shop.merchant;

import app.loans.events.CardDetailEvent;
import app.ui.FlowHost;
import com.eldarix.settings.apprefresh.SignInOptionsPage;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Several page callbacks share this class; kind picks which one runs.
public final class PageActionInvoker implements Function0 {
    public final int kind;
    /**
     * Object acted on. It must have the type the kind expects, or the cast in invoke throws.
     */
    public final Object target;

    public PageActionInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls target as a Function0, and 1 calls update(false) on an IAHomeV2Page's view
        // model. Kind 2 restarts the flow for a SignInOptionsPage, and any other value sends
        // CancelButtonClicked to a UiEventHandler.
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                IAHomeV2Page.getViewModel((IAHomeV2Page) this.target).update(false);
                return Unit.INSTANCE;
            case 2:
                SignInOptionsPage signInOptionsPage = (SignInOptionsPage) this.target;
                FlowHost.Util.restartFlow(signInOptionsPage);
                return Unit.INSTANCE;
            default:
                ((UiEventHandler) this.target).handleEvent(CardDetailEvent.CancelButtonClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
