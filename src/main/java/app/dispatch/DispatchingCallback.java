/*
 * Groups four callbacks, chosen by the variant number given at construction. Variant 0 sends a
 * close event to a campaign page. Variant 1 binds the required child views of a card details view.
 * Variant 2 reports a fraud click to a UI event handler. Any other variant runs a wrapped
 * callback. The captured object is cast to whatever type the chosen variant needs.
 */
package app.dispatch;

import android.widget.TextView;

import events.UiEventHandler;
import app.resources7.IdResources;
import app.settings.CardDetailsIds;

import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent;
import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPresenter;
import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPage;
import com.eldarix.settings.CardDetailsView;
import com.eldarix.ui.widget.InfoMessageTextView;
import ui.settings.bindings.CardDetailsBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingCallback implements Function0 {
    public final int variant;
    public final Object callback;

    public DispatchingCallback(Object obj, int i) {
        this.variant = i;
        this.callback = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.callback;
        switch (i) {
            case 0:
                ((CalvaFenCampaignPage) obj).getEvents().onEvent(CalvaFenCampaignPresenter.CalvaFenCampaignEvent.OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1: {
                // id is set before each lookup so that, when a lookup returns null, the exception
                // below names that exact view; for example, if the zip view is missing, id holds
                // cardZip when the throw runs.
                int id = CardDetailsIds.infoMessage;
                CardDetailsView cardDetailsView = (CardDetailsView) obj;
                InfoMessageTextView infoMessageTextView = (InfoMessageTextView) IdResources.findRequiredView(id, cardDetailsView);
                if (infoMessageTextView != null) {
                    id = CardDetailsIds.cardExpDate;
                    TextView textView = (TextView) IdResources.findRequiredView(id, cardDetailsView);
                    if (textView != null) {
                        id = CardDetailsIds.cardExpDateTitle;
                        // Both title views are only checked for presence and are not handed to
                        // CardDetailsBindings.
                        if (((TextView) IdResources.findRequiredView(id, cardDetailsView)) != null) {
                            id = CardDetailsIds.cardZip;
                            TextView textView2 = (TextView) IdResources.findRequiredView(id, cardDetailsView);
                            if (textView2 != null) {
                                id = CardDetailsIds.cardZipTitle;
                                if (((TextView) IdResources.findRequiredView(id, cardDetailsView)) != null) {
                                    // Reached only after all five lookups return non-null; this
                                    // variant returns the bindings object instead of Unit.
                                    return new CardDetailsBindings(cardDetailsView, infoMessageTextView, textView, textView2);
                                }
                            }
                        }
                    }
                }
                // id holds the first required child view that was not found
                throw new NullPointerException("Missing required view with ID: ".concat(cardDetailsView.getResources().getResourceName(id)));
            }
            // Sends the fraud report event to the captured UI event handler.
            case 2:
                ((UiEventHandler) obj).onEvent(CardManagementUiEvent.ReportFraudClicked.INSTANCE);
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2 runs the captured Function0 and returns Unit in
            // place of its result.
            default:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
