/*
 * Creates a LoanGiftCardPage each time createView is called. It draws every dependency from its
 * stored source at that moment and passes them by position after the Context and AttributeSet.
 * Most results pass straight through as their provider's type. Four are cast, and a source of
 * another type fails with ClassCastException when the page is created.
 */
package app.loans.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.faq.ui.ContextualFaqPageProvider;
import app.help.HelpService;
import app.help.ScreenFaqRegistry;
import coil.ImageLoader;
import app.bottomsheet.DialogCallbacks;
import app.cards.state.ImageLoaderProvider;
import app.money.MoneyFormatter2;
import app.web.nav.WebPathProvider;
import com.eldarix.loans.implementation.details.BarcodePresenter;
import com.eldarix.loans.implementation.details.LoanGiftCardPage;
import datetime.Clock;
import inflater.ViewCreator;
import navigation3.NavigationHost;
import com.squareup.leakcanary.RefWatcher;
import dagger.internal.Provider;

import java.util.Locale;
import java.util.TimeZone;

public final class LoanGiftCardPageFactory implements ViewCreator {

  public final Provider<Clock> sessionProvider;
  public final Provider<MoneyFormatter2> userProvider;
  public final Provider<NavigationHost> presenterProvider;
  public final ContextualFaqPageProvider lookupProvider;
  public final Provider<ScreenFaqRegistry> analyticsProvider;
  public final Provider<Locale> localeProvider;
  public final Provider<TimeZone> eventsProvider;
  /**
   * Declared as a DialogCallbacks provider, but createView casts its result to
   * dialogs.DialogManager.
   */
  public final Provider<DialogCallbacks> formatterProvider;
  public final Provider<WebPathProvider> settingsProvider;
  /**
   * Raw provider whose result createView casts to BarcodePresenter.
   */
  public final dagger.internal.Provider stringsProvider;
  public final Provider<RefWatcher> viewModelProvider;
  /**
   * Its get result is cast to a coil ImageLoader, which is the last page argument.
   */
  public final ImageLoaderProvider barcodeProvider;

  /**
   * Raw parameters go into the generic fields unchecked, so a mismatched binding only shows up
   * when createView calls get.
   */
  public LoanGiftCardPageFactory(Provider sessionProvider, Provider userProvider,
      Provider presenterProvider, ContextualFaqPageProvider lookupProvider,
      Provider analyticsProvider, Provider localeProvider, Provider eventsProvider,
      Provider formatterProvider, Provider settingsProvider, dagger.internal.Provider stringsProvider,
      Provider viewModelProvider, ImageLoaderProvider barcodeProvider) {
    super();
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
    this.lookupProvider = lookupProvider;
    this.analyticsProvider = analyticsProvider;
    this.localeProvider = localeProvider;
    this.eventsProvider = eventsProvider;
    this.formatterProvider = formatterProvider;
    this.settingsProvider = settingsProvider;
    this.stringsProvider = stringsProvider;
    this.viewModelProvider = viewModelProvider;
    this.barcodeProvider = barcodeProvider;
  }

  @Override
  public final View createView(Context context, AttributeSet attrs) {
    // Argument order must match the LoanGiftCardPage constructor, because slots are positional.
    // The HelpService cast from lookupProvider goes right after the NavigationHost.
    return new LoanGiftCardPage(context, attrs, sessionProvider.get(), userProvider.get(), presenterProvider.get(), (HelpService)lookupProvider.get(), analyticsProvider.get(), localeProvider.get(), eventsProvider.get(), (dialogs.DialogManager) formatterProvider.get(), settingsProvider.get(), (BarcodePresenter)stringsProvider.get(), viewModelProvider.get(), (ImageLoader)barcodeProvider.get());
  }
}
