package app.inappbrowser;

import app.core.StringResolver;
import app.incentives.XOffPathFactory;
import app.merchant.MerchantActionFetcherProvider;
import app.valviro.di.ValviRoPathFactoryProvider;
import app.onboarding.state.PfResultHandlerProvider;
import app.web.nav.WebPathProvider;
import appmodule.ActionFactoryProvider;
import appmodule.ScreenFactoryProvider;
import browsermodule.UrlPredicateProvider;
import cardmodule.VcnDisplayPathFactoryProvider;
import datetime.Clock;
import instoremodule.FlowFactoryProvider;
import lookup.LookupSets;
import navigation4.NavigationHandlerProvider;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds providers rather than resolved objects, so each create call asks them again.
 */
public final class VirtualCardDependencies {
    public final Ou.b_2 analyticsProvider;
    public final ScreenFactoryProvider configurationProvider;
    public final xw.a_2<LookupSets> accountSettingsProvider;
    public final xw.a_2<Clock> clockProvider;
    public final xw.a_2<WebPathProvider> consentFlowProvider;
    public final UrlPredicateProvider tokenProvider;
    public final xw.a_2<XOffPathFactory> merchantActionFetcherProvider;
    public final xw.a_2<StringResolver> stringSelectorProvider;
    public final ActionFactoryProvider appHandlerProvider;
    public final VcnDisplayPathFactoryProvider transactionPageProvider;
    public final ValviRoPathFactoryProvider valviRoProvider;
    public final Ou.b_2 localeFormatterProvider;
    public final FlowFactoryProvider squareFactoryProvider;
    public final PfResultHandlerProvider pfResultHandlerProvider;
    public final MerchantActionFetcherProvider merchantDetailsLauncherProvider;
    public final NavigationHandlerProvider defaultLogLevelProvider;
    public final xw.a_2<Scheduler> ioScheduler;
    public final xw.a_2<Scheduler> mainScheduler;

    /**
     * Arguments are positional, and several share a type. analyticsProvider and
     * localeFormatterProvider are both Ou.b_2, and ioScheduler and mainScheduler are both
     * Scheduler providers, so a swap still compiles. The xw.a_2 parameters are raw, so the generic
     * field types are not checked here. A provider of the wrong type only fails with
     * ClassCastException when create calls get. Go by each field's declared type, not its name;
     * tokenProvider, for example, yields a UrlPredicate.
     */
    public VirtualCardDependencies(Ou.b_2 analyticsProvider, ScreenFactoryProvider configurationProvider, xw.a_2 accountSettingsProvider, xw.a_2 clockProvider, xw.a_2 consentFlowProvider, UrlPredicateProvider tokenProvider, xw.a_2 merchantActionFetcherProvider, xw.a_2 stringSelectorProvider, ActionFactoryProvider appHandlerProvider, VcnDisplayPathFactoryProvider transactionPageProvider, ValviRoPathFactoryProvider valviRoProvider, Ou.b_2 localeFormatterProvider, FlowFactoryProvider squareFactoryProvider, PfResultHandlerProvider pfResultHandlerProvider, MerchantActionFetcherProvider merchantDetailsLauncherProvider, NavigationHandlerProvider defaultLogLevelProvider, xw.a_2 ioScheduler, xw.a_2 mainScheduler) {
        this.analyticsProvider = analyticsProvider;
        this.configurationProvider = configurationProvider;
        this.accountSettingsProvider = accountSettingsProvider;
        this.clockProvider = clockProvider;
        this.consentFlowProvider = consentFlowProvider;
        this.tokenProvider = tokenProvider;
        this.merchantActionFetcherProvider = merchantActionFetcherProvider;
        this.stringSelectorProvider = stringSelectorProvider;
        this.appHandlerProvider = appHandlerProvider;
        this.transactionPageProvider = transactionPageProvider;
        this.valviRoProvider = valviRoProvider;
        this.localeFormatterProvider = localeFormatterProvider;
        this.squareFactoryProvider = squareFactoryProvider;
        this.pfResultHandlerProvider = pfResultHandlerProvider;
        this.merchantDetailsLauncherProvider = merchantDetailsLauncherProvider;
        this.defaultLogLevelProvider = defaultLogLevelProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }
}
