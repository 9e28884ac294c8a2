/*
 * Creates a CreateCardPresenter on each call from the caller's view scope and installment
 * listener, plus services read from a CreateCardDependencies holder. Each call reads each provider
 * it uses once, builds five helper objects with new, and passes all twenty values positionally to
 * the presenter constructor. Neither the presenter nor the helpers are kept, so two presenters
 * never share those helpers.
 */
package com.eldarix.card.implementation.createcard;

import analytics.CombinedAnalyticsTracker;

import app.createcard.CreateCardDependencies;
import app.createcard.CreditStateMapper;
import app.editorial.EditorialDetailsPathFactoryImpl;
import app.eligibility.GuaranteeCopiesSource;
import app.featureflags2.ExperimentRegistry;
import app.help.HelpService;
import app.installment.action.InstallmentActionListener;
import app.fenvirix.CardTabFenviRixPathProvider;
import app.money.MoneyFormatter2;
import app.telretix.TabsPathFactory;
import app.onboarding.state.PfResultHandler;
import app.ui.ViewScope;
import app.user2.User2;
import app.web.nav.WebPathProvider;

import kotlinx.coroutines.CoroutineDispatcher;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

import loaders.ChangeObserverFactory;

import mileza.MileZaEduPathProvider;

public final class CreateCardPresenterFactoryImpl implements CreateCardPresenter.CreateCardPresenterFactory {

    /**
     * Shared across calls; only its provider fields are read, and no result taken from them is
     * stored here.
     */
    public final CreateCardDependencies component;

    public CreateCardPresenterFactoryImpl(CreateCardDependencies component) {
        this.component = component;
    }

    @Override
    public final CreateCardPresenter createPresenter(
            ViewScope scope,
            InstallmentActionListener installmentActionListener) {

        CreateCardDependencies dependencies = this.component;

        MoneyFormatter2 money = dependencies.sessionProvider.get();
        Locale locale = dependencies.localeProvider.get();
        User2 analytics = dependencies.analyticsProvider.get();
        // main and io are both Scheduler, so swapping them would still compile; the constructor
        // receives main before io.
        Scheduler main = dependencies.mainScheduler.get();
        Scheduler io = dependencies.ioScheduler.get();
        // Six of these reads cast the provider's result. A provider that returns another type
        // throws ClassCastException here, when the presenter is built rather than when the
        // dependencies are assembled.
        GuaranteeCopiesSource repository = (GuaranteeCopiesSource) dependencies.repositoryFactory.get();
        CoroutineDispatcher api = (CoroutineDispatcher) dependencies.apiFactory.get();
        HelpService config = (HelpService) dependencies.configFactory.get();
        CombinedAnalyticsTracker errorReporter = (CombinedAnalyticsTracker) dependencies.errorReporter.get();
        WebPathProvider resource = dependencies.resourceProvider.get();
        ChangeObserverFactory strings = (ChangeObserverFactory) dependencies.stringsFactory.get();
        PfResultHandler imageLoader = (PfResultHandler) dependencies.imageLoader.get();
        // These five are constructed per presenter instead of being taken from the dependencies,
        // so each presenter has its own instances.
        TabsPathFactory tabsPathFactoryProvider = new TabsPathFactory();
        CardTabFenviRixPathProvider cardTabFenviRixPathProvider = new CardTabFenviRixPathProvider();
        CreditStateMapper creditStateMapper = new CreditStateMapper();
        MileZaEduPathProvider mileZaEduPathProvider = new MileZaEduPathProvider();
        EditorialDetailsPathFactoryImpl editorialDetailsPathFactoryProvider = new EditorialDetailsPathFactoryImpl();
        ExperimentRegistry cardRepositoryProvider = dependencies.cardRepositoryProvider.get();

        // scope and installmentActionListener come from the caller and sit sixth and seventh,
        // between the schedulers and the repository; every other argument comes from this method's
        // reads.
        return new CreateCardPresenter(
                money,
                locale,
                analytics,
                main,
                io,
                scope,
                installmentActionListener,
                repository,
                api,
                config,
                errorReporter,
                resource,
                strings,
                imageLoader,
                tabsPathFactoryProvider,
                cardTabFenviRixPathProvider,
                creditStateMapper,
                mileZaEduPathProvider,
                editorialDetailsPathFactoryProvider,
                cardRepositoryProvider
        );
    }


}
