/*
 * View creator that builds a SettingsEditEmailPage from the inflation context and attributes plus
 * four injected values: an error-toast handler, a navigation host, an EditEmailState and a
 * RefWatcher.
 */
package settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.network.core.ErrorToastHandler;

import com.eldarix.settings.SettingsEditEmailPage;

import dagger.internal.Provider;

import inflater.ViewCreator;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;


public final class EditEmailViewFactory implements ViewCreator {

  public final Provider<ErrorToastHandler> analyticsProvider;

  public final Provider styleProvider;

  public final Provider resourceProvider;

  public final Provider<RefWatcher> themeProvider;

  /**
   * Parameter order differs from field order. The first two parameters feed the page's navigation
   * host and edit-email state, and the third and fourth supply the error-toast handler and the
   * RefWatcher.
   */
  public EditEmailViewFactory(Provider styleProvider, Provider resourceProvider, Provider analyticsProvider,
      Provider themeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.styleProvider = styleProvider;
    this.resourceProvider = resourceProvider;
    this.themeProvider = themeProvider;
  }

  /**
   * Every view gets fresh values from each provider. The two Provider results are cast to
   * NavigationHost and EditEmailState, so a miswired provider throws ClassCastException here.
   */
  @Override public final View createView(Context context, AttributeSet attributeSet) {
    return new SettingsEditEmailPage(context, attributeSet, this.analyticsProvider.get(), (NavigationHost) this.styleProvider.get(), (EditEmailState) this.resourceProvider.get(), this.themeProvider.get());
  }
}
