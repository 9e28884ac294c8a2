/*
 * Sends an add-to-Google-Pay click event carrying the wallet flag captured at construction to the
 * stored handler each time it is invoked, then returns Unit.
 */
package app.callbacks;

import app.vcn.page.GooglePayPresenter;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportEventAction implements Function0 {
    public final UiEventHandler eventHandler;
    /**
     * Fixed for the life of the object, so reporting a different value needs a new instance.
     */
    public final boolean isInWallet;

    public ReportEventAction(UiEventHandler uiEventHandler, boolean bl) {
        this.eventHandler = uiEventHandler;
        this.isInWallet = bl;
    }

    @Override
    public final Object invoke() {
        GooglePayPresenter.ViewAction.AddToGooglePayClicked addToGooglePayClicked;
        this.eventHandler.onEvent(addToGooglePayClicked = new GooglePayPresenter.ViewAction.AddToGooglePayClicked(this.isInWallet));
        return Unit.INSTANCE;
    }
}
