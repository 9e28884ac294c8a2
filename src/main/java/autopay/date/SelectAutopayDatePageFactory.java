/*
 * Builds SelectAutopayDatePage views for the inflater: each createView call asks all four
 * providers for a value and hands them, with the context and attributes, to a new page.
 */
package autopay.date;

import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;
import dagger.internal.Provider;
import datetime.Clock;
import navigation3.NavigationHost;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.payment.implementation.date.SelectAutopayDatePage;

import java.util.Locale;

public final class SelectAutopayDatePageFactory implements ViewCreator {
  public final Provider<Clock> loggerProvider;
  public final Provider<Locale> localeProvider;
  public final Provider<NavigationHost> formatterProvider;
  public final Provider<RefWatcher> themeProvider;

  public SelectAutopayDatePageFactory(Provider<Clock> provider2, Provider<Locale> provider22, Provider<NavigationHost> provider23, Provider<RefWatcher> provider24) {
      this.loggerProvider = provider2;
      this.localeProvider = provider22;
      this.formatterProvider = provider23;
      this.themeProvider = provider24;
  }

  @Override
  public final View createView(Context context, AttributeSet attributeSet) {
      // The arguments follow the page constructor's order: the Clock from loggerProvider, the
      // Locale, the NavigationHost from formatterProvider, then the RefWatcher from themeProvider.
      return new SelectAutopayDatePage(context, attributeSet, this.loggerProvider.get(), this.localeProvider.get(), this.formatterProvider.get(), this.themeProvider.get());
  }
}
