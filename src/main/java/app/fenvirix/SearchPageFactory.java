/*
 * A no-argument factory that reads value according to kind. Kind 0 builds a SearchAdapter wired to
 * a CardTabFenviRixPage. Kinds 1 and 2 get a presenter from a verify-email page and a flow copy
 * from a verify-phone page. Any other kind sends a release-funds event. value is cast per kind, so
 * the object must match its kind or invoke throws ClassCastException.
 */
package app.fenvirix;

import com.eldarix.auth.implementation.identity.VerifyEmailPage;
import com.eldarix.auth.implementation.login.VerifyPhoneNumberPage;
import com.eldarix.card.implementation.search.CardTabFenviRixPage;
import com.eldarix.card.implementation.search.SearchAdapter;
import com.eldarix.pelvofen.implementation.unload.ui.UnloadUi.ReleaseUiEvent;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchPageFactory implements Function0 {
    // Selects which object this factory creates
    public final int kind;
    public final Object value;

    public SearchPageFactory(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CardTabFenviRixPage cardTabFenviRixPage = (CardTabFenviRixPage) this.value;
                // The adapter takes the page's theme provider and copy mapper, then four callbacks
                // all bound to the same page: result click, suggestion click, a
                // PageCallbackHandler of kind 0, and action click.
                return new SearchAdapter(cardTabFenviRixPage.themeProvider, cardTabFenviRixPage.copyToAnnotatedStringMapper, new SearchResultClickCallback(cardTabFenviRixPage), new SearchSuggestionCallback(cardTabFenviRixPage), new PageCallbackHandler(cardTabFenviRixPage, 0), new SearchActionCallback(cardTabFenviRixPage));
            case 1:
                return ((VerifyEmailPage) this.value).createPresenter();
            case 2:
                return VerifyPhoneNumberPage.flowCopyFromPath((VerifyPhoneNumberPage) this.value);
            default:
                UiEventHandler uiEventHandler = (UiEventHandler) this.value;
                // A null handler is allowed here: no event is sent, and Unit is still returned.
                if (uiEventHandler != null) {
                    uiEventHandler.handle(ReleaseUiEvent.ReleaseFundsClicked.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
