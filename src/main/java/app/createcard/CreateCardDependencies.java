/*
 * Holds thirteen injection sources, and stores each one in a public final field exactly as passed,
 * with no null checks. Eight are Dagger Provider handles, whose values the reader obtains with
 * get. The other five are provider or factory objects held directly. Field names do not always
 * match their types; for example, sessionProvider supplies a MoneyFormatter2, so callers should go
 * by the declared type.
 */
package app.createcard;

import dagger.internal.Provider;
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

public final class CreateCardDependencies {

    public final Provider<MoneyFormatter2> sessionProvider;

    public final Provider<Locale> localeProvider;

    public final Provider<User2> analyticsProvider;

    /**
     * This has the same type as ioScheduler, so the two are told apart only by their constructor
     * position.
     */
    public final Provider<Scheduler> mainScheduler;

    public final Provider<Scheduler> ioScheduler;

    public final GuaranteeCopiesProvider repositoryFactory;

    public final SchedulerWrapperProvider apiFactory;

    public final ContextualFaqPageProvider configFactory;

    /**
     * This is a raw Provider with no type argument, so anything read from it must be cast by the
     * caller.
     */
    public final Provider errorReporter;

    public final Provider<WebPathProvider> resourceProvider;

    public final GuaranteeEntryProvider stringsFactory;

    public final StateFactory imageLoader;

    public final Provider<app.session.session2.TimeZoneProvider> cardRepositoryProvider;

    /**
     * Swapping mainScheduler and ioScheduler here still compiles, because both are
     * Provider<Scheduler>; the argument order is the only guard.
     */
    public CreateCardDependencies(Provider<MoneyFormatter2> sessionProvider, Provider<Locale> localeProvider, Provider<User2> analyticsProvider, Provider<Scheduler> mainScheduler, Provider<Scheduler> ioScheduler, GuaranteeCopiesProvider repositoryFactory, SchedulerWrapperProvider apiFactory, ContextualFaqPageProvider configFactory, Provider errorReporter, Provider<WebPathProvider> resourceProvider, GuaranteeEntryProvider stringsFactory, StateFactory imageLoader, Provider<app.session.session2.TimeZoneProvider> cardRepositoryProvider) {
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
