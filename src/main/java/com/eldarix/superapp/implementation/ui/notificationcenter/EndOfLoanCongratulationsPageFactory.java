/*
 * View factory for the end-of-loan congratulations page. Each createView call resolves the
 * navigation host, dialog callbacks, experiment registry, confirmation paths, RefWatcher, theme
 * and shop-action handler factory from their providers, creates a new TabsPathFactory, and passes
 * these with the presenter factory and router factory to a new EndOfLoanCongratulationsPage. The
 * presenter factory's create expects a ShopSectionsModel, the type routerFactory produces.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;
import settings.confirmation.ConfirmationPathProvider;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import dagger.internal.Provider;
import app.featureflags2.ExperimentRegistry;
import app.inappbrowser.VirtualCardPresenterProvider;
import app.telretix.TabsPathFactory;
import navigation3.NavigationHost;
import app.shopping.actions2.ShoppingScreenFactory;
import inflater.ViewCreator;

public final class EndOfLoanCongratulationsPageFactory implements ViewCreator {
    /**
     * Supplies the NavigationHost for each page.
     */
    public final Provider<NavigationHost> pageDataProvider;
    /**
     * Supplies the DialogCallbacks passed as the page's dialog manager.
     */
    public final Provider<DialogCallbacks> presenterProvider;
    /**
     * Supplies the ExperimentRegistry for each page.
     */
    public final Provider<ExperimentRegistry> repositoryProvider;
    /**
     * Supplies the ConfirmationPathProvider for each page.
     */
    public final Provider<ConfirmationPathProvider> resourceProvider;
    public final Provider<com.squareup.leakcanary.RefWatcher> navigatorProvider;
    /**
     * Passed through unresolved, so one factory instance serves every page.
     */
    public final EndOfLoanCongratulationsPresenter.Factory presenterFactory;
    public final SessionFactory themeProvider;
    /**
     * Its get() result is cast to ShoppingScreenFactory in createView.
     */
    public final VirtualCardPresenterProvider settingsProvider;
    public final app.loans.ui3.ShopSectionsModel.Factory routerFactory;

    public EndOfLoanCongratulationsPageFactory(
            Provider<NavigationHost> pageDataProvider,
            Provider<DialogCallbacks> presenterProvider,
            Provider<ExperimentRegistry> repositoryProvider,
            Provider<ConfirmationPathProvider> resourceProvider,
            Provider<com.squareup.leakcanary.RefWatcher> navigatorProvider,
            EndOfLoanCongratulationsPresenter.Factory presenterFactory,
            SessionFactory themeProvider,
            VirtualCardPresenterProvider settingsProvider,
            app.loans.ui3.ShopSectionsModel.Factory routerFactory) {
        this.pageDataProvider = pageDataProvider;
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.resourceProvider = resourceProvider;
        this.navigatorProvider = navigatorProvider;
        this.presenterFactory = presenterFactory;
        this.themeProvider = themeProvider;
        this.settingsProvider = settingsProvider;
        this.routerFactory = routerFactory;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        NavigationHost flowNavigation = this.pageDataProvider.get();
        DialogCallbacks dialogManager = this.presenterProvider.get();
        // Built fresh per view, not supplied by injection.
        TabsPathFactory tabsPathsProvider = new TabsPathFactory();
        ExperimentRegistry experimentation = this.repositoryProvider.get();
        ConfirmationPathProvider confirmationPathProvider = this.resourceProvider.get();
        com.squareup.leakcanary.RefWatcher refWatcher = this.navigatorProvider.get();
        // The theme value is cast to ArrayDispatcher; a SessionFactory yielding another type
        // throws ClassCastException here.
        ArrayDispatcher theme = (ArrayDispatcher) this.themeProvider.get();
        ShoppingScreenFactory shopActionClickHandlerFactory = (ShoppingScreenFactory) this.settingsProvider.get();
        app.loans.ui3.ShopSectionsModel.Factory routerFactory = this.routerFactory;
        EndOfLoanCongratulationsPresenter.Factory presenterFactory = this.presenterFactory;
        // Arguments are positional and must follow the page constructor order, with
        // TabsPathFactory third and the two factories split around the theme.
        return new EndOfLoanCongratulationsPage(
                context,
                attrs,
                flowNavigation,
                dialogManager,
                tabsPathsProvider,
                experimentation,
                confirmationPathProvider,
                refWatcher,
                presenterFactory,
                theme,
                shopActionClickHandlerFactory,
                routerFactory
        );
    }
}
