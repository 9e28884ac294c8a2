/*
 * Chooses one of five deferred tasks on a stored target by mode. Mode 0 runs a Function0, and mode
 * 1 turns a VirtualCardRepository's redacted cards into an observable through ActiveVcnMapper.
 * Mode 2 returns a CheckoutState snapshot, and mode 3 binds an InstrumentDetailsPage's loading
 * layout, nav bar and remove button. Any other mode ends the browser performance trace as
 * completed. Mode 0 and the default return Unit; the others return the value they build.
 */
package app.shop.merchant;

import app.di.factories.VirtualCardRepository;
import app.resources.settings.IdResources;

import android.widget.Button;

import app.checkout.compose.CheckoutState;

import com.eldarix.browser.implementation.ca.BrowserCanadaPage2;
import com.eldarix.navigation.ui.widget.LoadingLayout;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.settings.InstrumentDetailsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import metrics.PerformanceTrace;

import tracing.TraceOutcome;

import ui.settings.bindings.InstrumentDetailsBindings;

import views.ViewFinder;

public final class PageViewBinder implements Function0 {
    /**
     * 0 to 3 select specific branches; any other value, including negatives, falls through to the
     * browser-trace branch.
     */
    public final int mode;
    public final Object target;
    public PageViewBinder(Object obj, int i) { this.mode = i; this.target = obj; }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final Object obj = this.target;
        switch (this.mode) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 1:
                VirtualCardRepository virtualCardRepository = (VirtualCardRepository) obj;
                // The result of getCardsRedacted(true) is expanded by flatMapObservable with an
                // ActiveVcnMapper that receives the same repository, and that stream is returned
                // as invoke's result.
                return virtualCardRepository.getCardGateway().getCardsRedacted(true).flatMapObservable(new VirtualCardRepository.ActiveVcnMapper<>(virtualCardRepository));
            case 2:
                return ((CheckoutState) obj).snapshot();
            case 3:
                InstrumentDetailsPage instrumentDetailsPage = (InstrumentDetailsPage) obj;
                int stable = InstrumentDetailsPage.$stable;
                // i tracks the ID being looked up, so the exception names the first missing view;
                // for example, with the loading layout and nav bar present but no remove button, i
                // is removeCardButton at the throw.
                int i = IdResources.cardDetailsLoadingLayout;
                LoadingLayout loadingLayout = (LoadingLayout) ViewFinder.findChildViewById(IdResources.cardDetailsLoadingLayout, instrumentDetailsPage);
                if (loadingLayout != null) {
                    i = IdResources.cardDetailsNav;
                    NavBar navBar = (NavBar) ViewFinder.findChildViewById(IdResources.cardDetailsNav, instrumentDetailsPage);
                    if (navBar != null) {
                        i = IdResources.removeCardButton;
                        Button button = (Button) ViewFinder.findChildViewById(IdResources.removeCardButton, instrumentDetailsPage);
                        if (button != null) {
                            // All three views were found, so the bindings get the page as their
                            // root together with them.
                            return new InstrumentDetailsBindings(instrumentDetailsPage, loadingLayout, navBar, button);
                        }
                    }
                }
                // Any failed lookup lands here; getResourceName converts the ID in i to a resource
                // name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(instrumentDetailsPage.getResources().getResourceName(i)));
            default:
                BrowserCanadaPage2 browserPage = (BrowserCanadaPage2) obj;
                PerformanceTrace trace = PerformanceTrace.BROWSER;
                TraceOutcome.Stopped.Completed outcome = TraceOutcome.Stopped.Completed.INSTANCE;
                // Ends the BROWSER trace with a Completed outcome through the page's own tracker,
                // then returns Unit.
                browserPage.tracker.end(trace, outcome);
                return Unit.INSTANCE;
        }
    }
}
