/*
 * Creates a LinkYourAccountPageContainer view for a Context and AttributeSet, reading each stored
 * provider once per createView call. The two raw providers' values are cast to NavigationHost and
 * ArrayDispatcher, while the typed RefWatcher and ErrorToastHandler providers need no cast. The
 * presenter factory is passed through without being called.
 */
package com.eldarix.savings.v2.implementation.accounts.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.copy.compose.ArrayDispatcher;
import app.network.core.ErrorToastHandler;
import dagger.internal.Provider;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import inflater.ViewCreator;

public final class LinkYourAccountPageContainerFactory implements ViewCreator {

  /**
   * Its value is cast to NavigationHost and passed right after attrs.
   */
  public final Provider stateProvider;
  public final Provider<RefWatcher> configProvider;
  public final LinkYourAccountPresenter.Factory componentFactory;
  /**
   * Its value is cast to ArrayDispatcher.
   */
  public final Provider userProvider;
  /**
   * Typed to ErrorToastHandler; its value is passed last.
   */
  public final Provider<ErrorToastHandler> linkProvider;

  public LinkYourAccountPageContainerFactory(Provider stateProvider,
      Provider<RefWatcher> configProvider,
      LinkYourAccountPresenter.Factory componentFactory,
      Provider userProvider,
      Provider<ErrorToastHandler> linkProvider) {
    this.stateProvider = stateProvider;
    this.configProvider = configProvider;
    this.componentFactory = componentFactory;
    this.userProvider = userProvider;
    this.linkProvider = linkProvider;
  }

  @Override public View createView(Context context, AttributeSet attrs) {
    // A provider bound to another type throws ClassCastException at its cast when the view is
    // created.
    return new LinkYourAccountPageContainer(
        context,
        attrs,
        (NavigationHost) stateProvider.get(),
        configProvider.get(),
        componentFactory,
        (ArrayDispatcher) userProvider.get(),
        linkProvider.get());
  }
}
