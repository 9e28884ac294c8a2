/*
 * Zero-argument callback with three behaviors chosen by commandId. Id 0 builds a home page
 * presenter from the page's factory, passing a coroutine scope from ViewCoroutineScopes for that
 * page and the page itself. Id 1 navigates a profile page, with NavigationMode.APPEND, to a web
 * path built from its terms URL. Any other id sends CopyCardCtaClicked to an event handler. Only
 * id 0 returns something other than Unit.
 */
package app.home;

import app.loans.events.CardDetailEvent;
import com.eldarix.settings.ProfilePresenter;
import com.eldarix.settings.apprefresh.ProfilePage;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;
import events.UiEventHandler;
import navigation3.NavigationMode;
import app.ui.ViewCoroutineScopes;
import app.web.nav.WebPathProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeCommandRunner implements Function0 {
    public final int commandId;
    public final Object target;

    public HomeCommandRunner(Object obj, int commandId) {
        this.commandId = commandId;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (commandId) {
            case 0:
                // Each call asks the factory again, so callers that invoke this twice get whatever
                // the factory returns twice.
                IAHomeV2Page iAHomeV2Page = (IAHomeV2Page) target;
                return iAHomeV2Page.presenterFactory.create(ViewCoroutineScopes.getCoroutineScope(iAHomeV2Page), iAHomeV2Page);
            case 1:
                ProfilePage profilePage = (ProfilePage) target;
                ProfilePresenter.ProfileView.ViewDefaults.navigateTo(profilePage, WebPathProvider.DetailRequest.createPath(profilePage.webPathProvider, profilePage.termsUrl, false, null, 126), NavigationMode.APPEND);
                return Unit.INSTANCE;
            default:
                CardDetailEvent.CopyCardCtaClicked copyCardCtaClicked = CardDetailEvent.CopyCardCtaClicked.INSTANCE;
                ((UiEventHandler) target).handle(copyCardCtaClicked);
                return Unit.INSTANCE;
        }
    }
}
