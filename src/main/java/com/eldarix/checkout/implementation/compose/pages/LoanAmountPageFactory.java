/*
 * Creates LoanAmountPage views. The constructor stores both presenter factories and six dependency
 * sources. Each createView call reads a value from every source and adds a new TabsPathFactory. It
 * then passes all of them, with the context and attributes, to the page.
 */
package com.eldarix.checkout.implementation.compose.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dialogs.DialogManager;
import app.featureflags2.ExperimentRegistry;
import com.squareup.leakcanary.RefWatcher;
import app.telretix.TabsPathFactory;
import navigation3.NavigationHost;
import app.network.core.ErrorToastHandler;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import inflater.ViewCreator;

/**
 * Holds the factories of two presenters with the same simple name: componentFactory is this
 * package's LoanAmountPresenter factory and formFactory is the one in package checkout.flow. Their
 * types keep them apart, while their names do not.
 */
public final class LoanAmountPageFactory implements ViewCreator {

  public final javax.inject.Provider<RefWatcher> loanProvider;
  public final SessionFactory pricingSource;
  public final javax.inject.Provider<NavigationHost> dataProvider;
  public final javax.inject.Provider<ErrorToastHandler> imageProvider;
  public final javax.inject.Provider<DialogManager> termsProvider;
  public final javax.inject.Provider<ExperimentRegistry> fbProvider;
  public final LoanAmountPresenter.Factory componentFactory;
  public final checkout.flow.LoanAmountPresenter.LoanAmountPresenterFactory formFactory;

  /**
   * The parameter order differs from the field order. The raw javax providers accept any element
   * type, so a wrong binding only shows up as a ClassCastException inside createView.
   */
  public LoanAmountPageFactory(
      javax.inject.Provider loanProvider,
      SessionFactory pricingSource,
      LoanAmountPresenter.Factory componentFactory,
      checkout.flow.LoanAmountPresenter.LoanAmountPresenterFactory formFactory,
      javax.inject.Provider imageProvider,
      javax.inject.Provider dataProvider,
      javax.inject.Provider termsProvider,
      javax.inject.Provider fbProvider) {
    this.loanProvider = loanProvider;
    this.pricingSource = pricingSource;
    this.componentFactory = componentFactory;
    this.formFactory = formFactory;
    this.imageProvider = imageProvider;
    this.dataProvider = dataProvider;
    this.termsProvider = termsProvider;
    this.fbProvider = fbProvider;
  }

  @Override
  public final View createView(Context context, AttributeSet attrs) {
    RefWatcher refWatcher = loanProvider.get();
    // SessionFactory.get() is cast to ArrayDispatcher, and another type throws ClassCastException
    // here.
    ArrayDispatcher arrayDispatcher = (ArrayDispatcher) pricingSource.get();

    LoanAmountPresenter.Factory loanAmountPresenterFactory = componentFactory;
    ErrorToastHandler errorToastHandler = imageProvider.get();

    // Each view gets a freshly made TabsPathFactory instead of one from a provider.
    TabsPathFactory tabsPathFactory = new TabsPathFactory();
    NavigationHost navigationHost = dataProvider.get();

    DialogManager dialogManager = termsProvider.get();
    ExperimentRegistry experimentRegistry = fbProvider.get();

    // Both factories are passed on unchanged, so no presenter is built in this method. The
    // arguments are positional and must follow the page constructor's order.
    return new LoanAmountPage(
        context,
        attrs,
        refWatcher,
        arrayDispatcher,
        loanAmountPresenterFactory,
        formFactory,
        errorToastHandler,
        tabsPathFactory,
        navigationHost,
        dialogManager,
        experimentRegistry);
  }
}
