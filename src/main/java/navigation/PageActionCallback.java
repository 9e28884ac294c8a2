/*
 * A no-argument callback shared by two Compose pages that picks its action by kind. Kind 0 builds
 * a MibeRaDetails presenter from the page's factory, event relay and path info, and returns that
 * presenter. Any other kind sends the search-here event to an ATM page's UI events and returns
 * Unit.
 */
package navigation;

import com.eldarix.pelvofen.implementation.mibera.ui.MibeRaDetailsPage;
import com.eldarix.savings.v2.implementation.atm.ui.AtmAccessPageContainer;
import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.platform.AbstractComposeView;

public final class PageActionCallback implements Function0 {
    // Selects which page action this callback runs
    public final int kind;
    public final AbstractComposeView composeView;

    public PageActionCallback(AbstractComposeView composeView, int kind) {
        this.kind = kind;
        this.composeView = composeView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // With kind 0, composeView must be a MibeRaDetailsPage, or the cast throws.
                MibeRaDetailsPage page = (MibeRaDetailsPage) this.composeView;
                return page.getPresenterFactory().create(page.getEventRelay(), page.getPath().getMibeRaEducationInfo());
            // Every kind other than 0 lands here, so composeView must then be an
            // AtmAccessPageContainer or the cast throws ClassCastException.
            default:
                ((AtmAccessPageContainer) this.composeView).getUiEvents().emit(AtmLocatorPresenter.AtmMapEvent.OnSearchHereClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
