package app.createcard;

import app.dependencies.DependencyProvider;
import app.di.Provider2;
import app.di2.SchedulerWrapperProvider;
import app.di.providers4.GuaranteeCopiesProvider;
import app.faq.ui.ContextualFaqPageProvider;
import app.guarantee.compose.GuaranteeEntryProvider;
import app.money.MoneyFormatter2;
import app.onboarding.state.StateFactory;
import app.user2.User2;
import app.web.nav.WebPathProvider;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

/**
 * Holds the providers the create-card flow needs. Each field is set once in the constructor and
 * never changes.
 */
public final class CreateCardDependencies {

    public final Provider2<MoneyFormatter2> sessionProvider;

    public final Provider2<Locale> localeProvider;

    public final Provider2<User2> analyticsProvider;

    /**
     * mainScheduler and ioScheduler share one type, so only argument position tells them apart;
     * swapping them still compiles.
     */
    public final Provider2<Scheduler> mainScheduler;

    public final Provider2<Scheduler> ioScheduler;

    public final GuaranteeCopiesProvider repositoryFactory;

    public final SchedulerWrapperProvider apiFactory;

    public final ContextualFaqPageProvider configFactory;

    public final DependencyProvider errorReporter;

    public final Provider2<WebPathProvider> resourceProvider;

    public final GuaranteeEntryProvider stringsFactory;

    public final StateFactory imageLoader;

    public final Provider2<app.session.session2.TimeZoneProvider> cardRepositoryProvider;

    /**
     * Arguments are stored without null checks, so a missing provider fails only when first used,
     * not here.
     */
    public CreateCardDependencies(Provider2<MoneyFormatter2> sessionProvider, Provider2<Locale> localeProvider, Provider2<User2> analyticsProvider, Provider2<Scheduler> mainScheduler, Provider2<Scheduler> ioScheduler, GuaranteeCopiesProvider repositoryFactory, SchedulerWrapperProvider apiFactory, ContextualFaqPageProvider configFactory, DependencyProvider errorReporter, Provider2<WebPathProvider> resourceProvider, GuaranteeEntryProvider stringsFactory, StateFactory imageLoader, Provider2<app.session.session2.TimeZoneProvider> cardRepositoryProvider) {
        super();
        this.sessionProvider = sessionProvider;
        this.localeProvider = localeProvider;
        this.analyticsProvider = analyticsProvider;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.repositoryFactory = repositoryFactory;
        this.apiFactory = apiFactory;
        this.configFactory = configFactory;
        this.errorReporter = errorReporter;
        this.resourceProvider = resourceProvider;
        this.stringsFactory = stringsFactory;
        this.imageLoader = imageLoader;
        this.cardRepositoryProvider = cardRepositoryProvider;
    }
}
