/*
 * Creates the EditorialDetailsPromoGridPage view when an inflater calls createView. The
 * constructor only stores the providers and the presenter factory. Each createView call pulls one
 * instance per provider, builds a new TabsPathFactory, and passes everything, with the Context and
 * AttributeSet, to the page constructor in that constructor's parameter order. Compared with the
 * detail page factory, it also supplies a Clock and passes the dialog callbacks as a
 * DialogManager.
 */
package com.eldarix.incentives.implementation.editorial;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import dagger.internal.Provider;

import app.featureflags2.ExperimentRegistry;

import app.inappbrowser.VirtualCardPresenterProvider;

import navigation3.NavigationHost;

import app.telretix.TabsPathFactory;

import com.squareup.leakcanary.RefWatcher;

import app.shopping.actions2.ShoppingScreenFactory;

import datetime.Clock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import inflater.ViewCreator;

public final class EditorialDetailsPromoGridPageFactory implements ViewCreator {
  public final SessionFactory localeProvider;
  public final javax.inject.Provider<RefWatcher> viewModelProvider;
  /**
   * Holds the EditorialDetailsPresenterFactory, which createView forwards to the page without
   * calling create.
   */
  public final EditorialDetailsPresenter.EditorialDetailsPresenterFactory actionHandler;
  public final javax.inject.Provider<NavigationHost> trackerProvider;
  public final javax.inject.Provider<DialogCallbacks> schedulerProvider;
  /**
   * This is a raw dagger Provider whose result createView casts to CombinedAnalyticsTracker.
   */
  public final Provider themeProvider;
  public final VirtualCardPresenterProvider imageLoaderProvider;
  public final javax.inject.Provider<ExperimentRegistry> clientProvider;
  /**
   * Supplies the Clock passed as the page's last constructor argument.
   */
  public final javax.inject.Provider<Clock> cacheProvider;

  public EditorialDetailsPromoGridPageFactory(SessionFactory localeProvider,
      javax.inject.Provider<RefWatcher> viewModelProvider, EditorialDetailsPresenter.EditorialDetailsPresenterFactory actionHandler,
      javax.inject.Provider<NavigationHost> trackerProvider, javax.inject.Provider<DialogCallbacks> schedulerProvider,
      Provider themeProvider, VirtualCardPresenterProvider imageLoaderProvider,
          javax.inject.Provider<ExperimentRegistry> clientProvider, javax.inject.Provider<Clock> cacheProvider) {
    this.localeProvider = localeProvider;
    this.viewModelProvider = viewModelProvider;
    this.actionHandler = actionHandler;
    this.trackerProvider = trackerProvider;
    this.schedulerProvider = schedulerProvider;
    this.themeProvider = themeProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
  }

  @NotNull
  @Override
  public View createView(@NotNull final Context context, @NotNull final AttributeSet attrs) {
    ArrayDispatcher locale = (ArrayDispatcher) localeProvider.get();
    RefWatcher viewModel = viewModelProvider.get();
    EditorialDetailsPresenter.EditorialDetailsPresenterFactory presenterFactory = actionHandler;
    NavigationHost tracker = trackerProvider.get();
    // This DialogCallbacks instance must also be a dialogs.DialogManager, because it is cast to
    // that type at the page constructor call. Otherwise the cast throws ClassCastException.
    DialogCallbacks scheduler = schedulerProvider.get();
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) themeProvider.get();
    ShoppingScreenFactory imageLoader = (ShoppingScreenFactory) imageLoaderProvider.get();
    TabsPathFactory pathFactory = new TabsPathFactory();
    ExperimentRegistry client = clientProvider.get();
    Clock clock = cacheProvider.get();
    // Arguments follow the page constructor's order, which differs from the field order: locale
    // and viewModel come right after attrs.
    EditorialDetailsPromoGridPage page =
        new EditorialDetailsPromoGridPage(
            context, attrs, locale, viewModel, presenterFactory, tracker, (dialogs.DialogManager) scheduler, analyticsTracker,
        imageLoader, pathFactory, client, clock);
    return page;
  }
}
