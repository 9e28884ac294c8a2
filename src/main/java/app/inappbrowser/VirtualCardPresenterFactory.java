/*
 * Builds one InAppBrowserPresenter per create call, from the providers in VirtualCardDependencies
 * plus three arguments from the caller. Each call asks every stored provider for one value and
 * casts the raw dagger ones to their expected types. It also constructs seven path or helper
 * objects directly with new. All values then go positionally into a 29-argument constructor, so
 * the order of that list decides which collaborator lands where, not the local names. A provider
 * bound to the wrong type fails with ClassCastException at its cast, before any presenter exists.
 */
package app.inappbrowser;

import analytics.CombinedAnalyticsTracker;
import app.shopping.checkout.ScreenFactory;
import app.browser.PageName;
import app.browser.UrlPredicate;
import app.browser.ui.EventType;
import app.checkout.ActionFactory;
import app.feed.itemLogoHeroViewAll.FeedPlaceholder;
import app.incentives.XOffPathFactory;
import app.instore.FlowFactory;
import app.input2.LocaleProvider;
import app.loans.details.LoanDetailsPathFactory;
import app.core.StringResolver;
import app.editorial.EditorialDetailsPathFactoryImpl;
import app.merchant.MerchantActionFetcher;
import app.merchant.MerchantPathFactory;
import app.valviro.di.ValviRoPathFactory;
import app.fenvirix.MerchantDeeplinkRedirectFactory;
import app.telretix.TabsPathFactory;
import app.onboarding.state.PfResultHandler;
import app.shopping.actions2.ShoppingScreenListener;
import app.virtualcard.VcnDisplayPathFactory;
import app.web.nav.WebPathProvider;
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;
import datetime.Clock;
import lookup.LookupSets;
import navigation4.NavigationHandler;
import io.reactivex.rxjava3.core.Scheduler;

public final class VirtualCardPresenterFactory implements InAppBrowserPresenter.Factory {
    /**
     * Set once in the constructor; every create call reads from this same holder.
     */
    public final VirtualCardDependencies dependencies;

    @Override // app.inappbrowser.InAppBrowserPresenter.Factory
    public final InAppBrowserPresenter create(ShoppingScreenListener shopping, PageName pageName, ProductArea productArea) {
        VirtualCardDependencies virtualCardDependencies = this.dependencies;
        CombinedAnalyticsTracker analytics = (CombinedAnalyticsTracker) virtualCardDependencies.analyticsProvider.get();
        ScreenFactory configuration = (ScreenFactory) virtualCardDependencies.configurationProvider.get();
        LookupSets accountSettings = virtualCardDependencies.accountSettingsProvider.get();
        Clock rxPeriodicAsClockTask = virtualCardDependencies.clockProvider.get();
        WebPathProvider consentFlow = virtualCardDependencies.consentFlowProvider.get();
        UrlPredicate tokenProvider = (UrlPredicate) virtualCardDependencies.tokenProvider.get();
        // EventType is built here rather than provided, so each presenter gets its own instance.
        // The same holds for every other object created with new below.
        EventType eventType = new EventType();
        XOffPathFactory merchantActionFetcher = virtualCardDependencies.merchantActionFetcherProvider.get();
        StringResolver stringSelector = virtualCardDependencies.stringSelectorProvider.get();
        MerchantPathFactory merchantPathFactory = new MerchantPathFactory();
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        ActionFactory appHandler = (ActionFactory) virtualCardDependencies.appHandlerProvider.get();
        VcnDisplayPathFactory transactionPage = (VcnDisplayPathFactory) virtualCardDependencies.transactionPageProvider.get();
        ValviRoPathFactory valviRo = (ValviRoPathFactory) virtualCardDependencies.valviRoProvider.get();
        FeedPlaceholder feedRouterFactory = new FeedPlaceholder();
        EditorialDetailsPathFactoryImpl editorialDetailsPathFactory = new EditorialDetailsPathFactoryImpl();
        LocaleProvider localeFormatter = (LocaleProvider) virtualCardDependencies.localeFormatterProvider.get();
        FlowFactory squareFactory = (FlowFactory) virtualCardDependencies.squareFactoryProvider.get();
        PfResultHandler pfResultHandler = (PfResultHandler) virtualCardDependencies.pfResultHandlerProvider.get();
        MerchantActionFetcher merchantDetailsLauncher = (MerchantActionFetcher) virtualCardDependencies.merchantDetailsLauncherProvider.get();
        // Cast to NavigationHandler; the local name follows the provider field, not this type.
        NavigationHandler defaultLogLevel = (NavigationHandler) virtualCardDependencies.defaultLogLevelProvider.get();
        LoanDetailsPathFactory loanDetailsPathFactory = new LoanDetailsPathFactory();
        MerchantDeeplinkRedirectFactory merchantDeeplinkRedirectFactory = new MerchantDeeplinkRedirectFactory();
        // ioScheduler goes second to last and mainScheduler last. Both are plain Scheduler values,
        // so argument position is all that keeps them apart.
        Scheduler ioScheduler = virtualCardDependencies.ioScheduler.get();
        Scheduler mainScheduler = virtualCardDependencies.mainScheduler.get();
        // The locals appear in the same order as their arguments. shopping and a fixed string
        // literal are inserted second and fifth, and pageName and productArea ninth and tenth.
        return new InAppBrowserPresenter(analytics, shopping, configuration, accountSettings, "YOUR_PUBLIC_API_KEY", rxPeriodicAsClockTask, consentFlow, tokenProvider, pageName, productArea, eventType, merchantActionFetcher, stringSelector, merchantPathFactory, tabsPathFactory, appHandler, transactionPage, valviRo, feedRouterFactory, editorialDetailsPathFactory, localeFormatter, squareFactory, pfResultHandler, merchantDetailsLauncher, defaultLogLevel, loanDetailsPathFactory, merchantDeeplinkRedirectFactory, ioScheduler, mainScheduler);
    }

    /**
     * Takes the holder whose providers create will read; no provider is queried here.
     */
    public VirtualCardPresenterFactory(VirtualCardDependencies virtualCardDependencies) {
        this.dependencies = virtualCardDependencies;
    }
}
