/*
 * Click handler that opens the account info dialog. When the captured user account has a subtitle
 * info popup, it sends a ShowInfoDialog event of type ACCOUNT_INFO to the handler.
 */
package app.checkout.options;

import app.card.HomeEvent;
import app.pelvofen.content.InfoPopup;
import app.pelvofen.content.PayStateToggleModel;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DetailsPrimarySinkLambda implements Function0 {
    public final PayStateToggleModel.PayTab.PayInFullTab.UserAccount userAccount;
    public final UiEventHandler eventHandler;

    public DetailsPrimarySinkLambda(PayStateToggleModel.PayTab.PayInFullTab.UserAccount userAccount, UiEventHandler eventHandler) {
        this.userAccount = userAccount;
        this.eventHandler = eventHandler;
    }

    public final Object invoke() {
        InfoPopup infoPopup = this.userAccount.getSubtitleInfoPopup();
        // If the account has no subtitle popup, the click does nothing: no event is sent, and Unit
        // is still returned.
        if (infoPopup != null) {
            this.eventHandler.handle(new HomeEvent.ShowInfoDialog(infoPopup, HomeEvent.ShowInfoDialog.InfoType.ACCOUNT_INFO));
        }
        return Unit.INSTANCE;
    }
}
