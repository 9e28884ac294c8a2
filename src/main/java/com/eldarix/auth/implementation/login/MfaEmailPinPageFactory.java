/*
 * Creates the email-PIN page on demand. Each createView call resolves a navigation host and a
 * RefWatcher and passes them, with the inflater's context and attributes and the presenter
 * factory, to a new MfaEmailPinPage.
 */
package com.eldarix.auth.implementation.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import dagger.internal.Provider;
import inflater.ViewCreator;

public final class MfaEmailPinPageFactory implements ViewCreator {

  /**
   * Supplies the NavigationHost handed to the page; the presenter factory is held in flowFactory.
   */
  public final Provider<NavigationHost> presenterProvider;
  public final MfaEmailPinPresenter.Factory flowFactory;
  public final Provider<RefWatcher> sessionProvider;

  public MfaEmailPinPageFactory(
      Provider<NavigationHost> presenterProvider,
      MfaEmailPinPresenter.Factory flowFactory,
      Provider<RefWatcher> sessionProvider
  ) {
    this.presenterProvider = presenterProvider;
    this.flowFactory = flowFactory;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public View createView(Context context, AttributeSet attrs) {
    return new MfaEmailPinPage(
        context,
        attrs,
        presenterProvider.get(),
        flowFactory,
        sessionProvider.get()
    );
  }
}
