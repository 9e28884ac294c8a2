/*
 * Holds, in final fields, the providers that VirtualCardPresenterFactory reads when it builds an
 * in-app browser presenter. The constructor only stores each argument. No provider is asked for a
 * value until create calls get on it, so building this holder triggers no provider work. The
 * fields mix raw dagger.internal.Provider, whose values create casts, and typed
 * javax.inject.Provider.
 */
package app.inappbrowser;

import app.core.StringResolver;
import app.incentives.XOffPathFactory;
import app.web.nav.WebPathProvider;
import datetime.Clock;
import lookup.LookupSets;
import io.reactivex.rxjava3.core.Scheduler;

public final class VirtualCardDependencies {
    /**
     * create casts its value to CombinedAnalyticsTracker.
     */
    public final dagger.internal.Provider analyticsProvider;
    /**
     * create casts its value to ScreenFactory.
     */
    public final dagger.internal.Provider configurationProvider;
    public final javax.inject.Provider<LookupSets> accountSettingsProvider;
    public final javax.inject.Provider<Clock> clockProvider;
    public final javax.inject.Provider<WebPathProvider> consentFlowProvider;
    public final dagger.internal.Provider tokenProvider;
    /**
     * Yields an XOffPathFactory, not a merchant fetcher.
     */
    public final javax.inject.Provider<XOffPathFactory> merchantActionFetcherProvider;
    public final javax.inject.Provider<StringResolver> stringSelectorProvider;
    /**
     * create casts its value to ActionFactory.
     */
    public final dagger.internal.Provider appHandlerProvider;
    /**
     * create casts its value to VcnDisplayPathFactory.
     */
    public final dagger.internal.Provider transactionPageProvider;
    /**
     * create casts its value to ValviRoPathFactory.
     */
    public final dagger.internal.Provider valviRoProvider;
    /**
     * create casts its value to LocaleProvider.
     */
    public final dagger.internal.Provider localeFormatterProvider;
    /**
     * create casts its value to FlowFactory.
     */
    public final dagger.internal.Provider squareFactoryProvider;
    /**
     * create casts its value to PfResultHandler.
     */
    public final dagger.internal.Provider pfResultHandlerProvider;
    /**
     * create casts its value to MerchantActionFetcher.
     */
    public final dagger.internal.Provider merchantDetailsLauncherProvider;
    /**
     * create casts its value to NavigationHandler.
     */
    public final dagger.internal.Provider defaultLogLevelProvider;
    /**
     * Its value becomes the second-to-last presenter argument.
     */
    public final javax.inject.Provider<Scheduler> ioScheduler;
    /**
     * Its value becomes the last presenter argument.
     */
    public final javax.inject.Provider<Scheduler> mainScheduler;

    /**
     * Arguments are positional, and several share a type. analyticsProvider and
     * localeFormatterProvider are both dagger.internal.Provider, and ioScheduler and mainScheduler are both
     * Scheduler providers, so a swap still compiles. The javax.inject.Provider parameters are raw, so the generic
     * field types are not checked here. A provider of the wrong type only fails with
     * ClassCastException when create calls get. Go by each field's declared type, not its name;
     * tokenProvider, for example, yields a UrlPredicate.
     */
    public VirtualCardDependencies(dagger.internal.Provider analyticsProvider, dagger.internal.Provider configurationProvider, javax.inject.Provider accountSettingsProvider, javax.inject.Provider clockProvider, javax.inject.Provider consentFlowProvider, dagger.internal.Provider tokenProvider, javax.inject.Provider merchantActionFetcherProvider, javax.inject.Provider stringSelectorProvider, dagger.internal.Provider appHandlerProvider, dagger.internal.Provider transactionPageProvider, dagger.internal.Provider valviRoProvider, dagger.internal.Provider localeFormatterProvider, dagger.internal.Provider squareFactoryProvider, dagger.internal.Provider pfResultHandlerProvider, dagger.internal.Provider merchantDetailsLauncherProvider, dagger.internal.Provider defaultLogLevelProvider, javax.inject.Provider ioScheduler, javax.inject.Provider mainScheduler) {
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
