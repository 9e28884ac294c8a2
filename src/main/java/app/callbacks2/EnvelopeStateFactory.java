/*
 * Creates a new RepaymentEnvelopePresenter on each get. It pulls eighteen values from the stored
 * providers and factories, creates a TabsPathFactory directly, and passes all nineteen in the
 * presenter's constructor order. Each value is fetched into a local top to bottom, so the
 * providers are called in the same order as the constructor arguments. Several sources are raw or
 * concrete factory types whose get returns Object, so nine values are cast as they are fetched:
 * the tracker, envelope, locale provider, review manager, help service, controller, observer
 * factory, result handler and screen factory.
 */
package app.callbacks2;

import dagger.internal.Provider;

import app.core.SchedulerProvider;
import app.featureflags2.ExperimentRegistry;
import app.faq.ui.ContextualFaqPageProvider;
import app.guarantee.compose.GuaranteeEntryProvider;
import app.guarantee.compose.GuaranteeFlowProvider;
import app.guarantee.jaldelin.JaldelinScreenFactory;
import app.help.HelpService;
import app.json2.JsonConverter;
import app.lazy.ViewInitializer;
import app.telretix.TabsPathFactory;
import app.onboarding.state.PfResultHandler;
import app.onboarding.state.StateFactory;
import app.performance.PerformanceTracker;
import app.fenrerel.FenreRelController;
import app.fenrerel.FenreRelFactory;
import app.provider2.EnvelopeProvider;
import app.review.ReviewManager;
import app.user2.User2;
import app.view.EnjoyingAppPolicy;
import providers.AtmLocationsServiceProvider;
import loaders.ChangeObserverFactory;
import datetime.Clock;
import analytics.CombinedAnalyticsTracker;
import app.input2.LocaleProvider;

import com.eldarix.envelope_sdk.Envelope;
import com.eldarix.loans.implementation.envelope.RepaymentEnvelopePresenter;

public final class EnvelopeStateFactory implements Provider {
    public final Provider<SchedulerProvider> stateProvider;
    /**
     * Raw provider; its value is cast to CombinedAnalyticsTracker and passed second.
     */
    public final Provider navigatorProvider;
    public final EnvelopeProvider envelopeProvider;
    public final Provider<JsonConverter> formatterProvider;
    /**
     * Raw provider; its value is cast to LocaleProvider and passed fifth.
     */
    public final Provider analyticsProvider;
    /**
     * One of two ViewInitializer providers; this one fills the sixth constructor argument.
     */
    public final Provider<ViewInitializer> sessionProvider;
    public final Provider<User2> repositoryProvider;
    /**
     * Concrete factory type; its get result is cast to ReviewManager below, so it must produce one
     * at runtime.
     */
    public final AtmLocationsServiceProvider configProvider;
    public final Provider<EnjoyingAppPolicy> resourcesProvider;
    /**
     * Concrete factories; each get result is cast below, to HelpService, FenreRelController,
     * ChangeObserverFactory, PfResultHandler and JaldelinScreenFactory in turn.
     */
    public final ContextualFaqPageProvider loaderFactory;
    public final FenreRelFactory mapperFactory;
    public final GuaranteeEntryProvider handlerFactory;
    public final StateFactory validatorFactory;
    public final GuaranteeFlowProvider executorFactory;
    public final Provider<ExperimentRegistry> presenterProvider;
    public final Provider<Clock> routerProvider;
    public final Provider<PerformanceTracker> listenerProvider;
    /**
     * Second ViewInitializer provider; its value goes into the last constructor argument, apart
     * from sessionProvider's.
     */
    public final Provider<ViewInitializer> loggerProvider;

    public EnvelopeStateFactory(Provider<SchedulerProvider> stateProvider, Provider navigatorProvider, EnvelopeProvider envelopeProvider, Provider<JsonConverter> formatterProvider, Provider analyticsProvider, Provider<ViewInitializer> sessionProvider, Provider<User2> repositoryProvider, AtmLocationsServiceProvider configProvider, Provider<EnjoyingAppPolicy> resourcesProvider, ContextualFaqPageProvider loaderFactory, FenreRelFactory mapperFactory, GuaranteeEntryProvider handlerFactory, StateFactory validatorFactory, GuaranteeFlowProvider executorFactory, Provider<ExperimentRegistry> presenterProvider, Provider<Clock> routerProvider, Provider<PerformanceTracker> listenerProvider, Provider<ViewInitializer> loggerProvider) {
        this.stateProvider = stateProvider;
        this.navigatorProvider = navigatorProvider;
        this.envelopeProvider = envelopeProvider;
        this.formatterProvider = formatterProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.resourcesProvider = resourcesProvider;
        this.loaderFactory = loaderFactory;
        this.mapperFactory = mapperFactory;
        this.handlerFactory = handlerFactory;
        this.validatorFactory = validatorFactory;
        this.executorFactory = executorFactory;
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
        this.listenerProvider = listenerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        SchedulerProvider schedulerProvider = this.stateProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.navigatorProvider.get();
        Envelope envelope = (Envelope) this.envelopeProvider.get();
        JsonConverter jsonConverter = this.formatterProvider.get();
        LocaleProvider localeProvider = (LocaleProvider) this.analyticsProvider.get();
        ViewInitializer viewInitializer = this.sessionProvider.get();
        User2 user2 = this.repositoryProvider.get();
        // configProvider's result is cast to ReviewManager; any other runtime type throws
        // ClassCastException before the presenter is built.
        ReviewManager reviewManager = (ReviewManager) this.configProvider.get();
        EnjoyingAppPolicy enjoyingAppPolicy = this.resourcesProvider.get();
        HelpService helpService = (HelpService) this.loaderFactory.get();
        // Not injected: a new TabsPathFactory is made per call, so each presenter gets its own
        // instance.
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        FenreRelController fenreRelController = (FenreRelController) this.mapperFactory.get();
        ChangeObserverFactory changeObserverFactory = (ChangeObserverFactory) this.handlerFactory.get();
        PfResultHandler pfResultHandler = (PfResultHandler) this.validatorFactory.get();
        JaldelinScreenFactory jaldelinScreenFactory = (JaldelinScreenFactory) this.executorFactory.get();
        ExperimentRegistry experimentRegistry = this.presenterProvider.get();
        Clock clock = this.routerProvider.get();
        PerformanceTracker performanceTracker = this.listenerProvider.get();
        // Both ViewInitializer values share one type, so swapping them in the call below would
        // still compile while changing which one each parameter receives.
        ViewInitializer viewInitializer2 = this.loggerProvider.get();
        // Nineteen arguments in the presenter's order. The TabsPathFactory sits eleventh, between
        // the help service and the controller.
        return new RepaymentEnvelopePresenter(schedulerProvider, combinedAnalyticsTracker, envelope, jsonConverter, localeProvider, viewInitializer, user2, reviewManager, enjoyingAppPolicy, helpService, tabsPathFactory, fenreRelController, changeObserverFactory, pfResultHandler, jaldelinScreenFactory, experimentRegistry, clock, performanceTracker, viewInitializer2);
    }
}
