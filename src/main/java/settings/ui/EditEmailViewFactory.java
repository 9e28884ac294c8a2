package settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.network.core.ErrorToastHandler;

import com.eldarix.settings.SettingsEditEmailPage;

import app.savings5.ProviderRef;

import inflater.ViewCreator;

import navigation3.NavigationHost;

import pages.PageToolkit;

import providers.Provider2;

public final class EditEmailViewFactory implements ViewCreator {

  public final Provider2<ErrorToastHandler> analyticsProvider;

  public final ProviderRef styleProvider;

  public final ProviderRef resourceProvider;

  public final Provider2<PageToolkit> themeProvider;

  public EditEmailViewFactory(ProviderRef styleProvider, ProviderRef resourceProvider, Provider2 analyticsProvider,
      Provider2 themeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.styleProvider = styleProvider;
    this.resourceProvider = resourceProvider;
    this.themeProvider = themeProvider;
  }

  /**
   * Every view gets fresh values from each provider. The two ProviderRef results are cast to
   * NavigationHost and EditEmailState, so a miswired provider throws ClassCastException here.
   */
  @Override public final View createView(Context context, AttributeSet attributeSet) {
    return new SettingsEditEmailPage(context, attributeSet, this.analyticsProvider.get(), (NavigationHost) this.styleProvider.get(), (EditEmailState) this.resourceProvider.get(), this.themeProvider.get());
  }
}
