/*
 * Creates a SavingsDocumentListPage view from a Context and AttributeSet, filling the page's other
 * constructor arguments from stored providers and the presenter factory. Each provider is read
 * once per createView call, and raw values are cast to the types the page expects.
 */
package com.eldarix.savings.implementation.documents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;
import dagger.internal.Provider;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import inflater.ViewCreator;

import java.util.Locale;

/**
 * Factory defining how to create a {@link SavingsDocumentListPage} view.
 */
public final class SavingsDocumentListPageFactory implements ViewCreator {

  /**
   * Its value is cast to Locale in createView.
   */
  public final Provider localeProvider;
  /**
   * Its value is passed to the page as a NavigationHost.
   */
  public final Provider accountProvider;
  /**
   * Its value is passed to the page as DialogCallbacks.
   */
  public final Provider userProvider;
  /**
   * Handed to the page as is; createView never invokes it.
   */
  public final SavingsDocumentListPresenter.PresenterFactory componentFactory;
  public final Provider<RefWatcher> configProvider;

  public SavingsDocumentListPageFactory(Provider localeProvider,
      Provider accountProvider, Provider userProvider,
      SavingsDocumentListPresenter.PresenterFactory componentFactory,
      Provider<RefWatcher> configProvider) {
    this.localeProvider = localeProvider;
    this.accountProvider = accountProvider;
    this.userProvider = userProvider;
    this.componentFactory = componentFactory;
    this.configProvider = configProvider;
  }

  @Override public View createView(Context context, AttributeSet attrs) {
    // A fixed string literal sits between the presenter factory and the RefWatcher. The order must
    // match the page constructor, and a provider bound to another type throws ClassCastException
    // at its cast.
    return new SavingsDocumentListPage(context, attrs,
        (Locale) localeProvider.get(),
        (NavigationHost) accountProvider.get(),
        (DialogCallbacks) userProvider.get(),
        componentFactory,
        "com.eldarix.central",
        configProvider.get());
  }
}
