/*
 * Creates an MciLoanBarcodePage on each createView call. It pulls a value from each of its eleven
 * stored sources at that moment and passes them by position after the Context and AttributeSet.
 * Four results are cast to the types the page expects, and the rest pass through as their
 * provider's declared type.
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
import com.eldarix.loans.implementation.details.MciLoanBarcodePage;
import inflater.ViewCreator;
import navigation3.NavigationHost;
import com.squareup.leakcanary.RefWatcher;
import dagger.internal.Provider;

import java.util.Locale;
import java.util.TimeZone;

public final class MciLoanBarcodePageFactory implements ViewCreator {

  public final Provider<MoneyFormatter2> sessionProvider;
  public final Provider<NavigationHost> userProvider;
  public final Provider<ScreenFaqRegistry> analyticsProvider;
  public final Provider<Locale> localeProvider;
  public final Provider<TimeZone> eventsProvider;
  /**
   * Declared for DialogCallbacks, yet createView casts its result to dialogs.DialogManager.
   */
  public final Provider<DialogCallbacks> formatterProvider;
  /**
   * Raw provider; its result is cast to BarcodePresenter.
   */
  public final dagger.internal.Provider stringsProvider;
  public final Provider<RefWatcher> viewModelProvider;
  /**
   * Its get result is cast to HelpService.
   */
  public final ContextualFaqPageProvider lookupProvider;
  public final Provider<WebPathProvider> settingsProvider;
  /**
   * Its get result is cast to a coil ImageLoader, the last page argument.
   */
  public final ImageLoaderProvider barcodeProvider;

  /**
   * Raw Provider parameters go into the generic fields unchecked, so a mismatch surfaces only in
   * createView.
   */
  public MciLoanBarcodePageFactory(Provider sessionProvider, Provider userProvider,
      Provider analyticsProvider, Provider localeProvider, Provider eventsProvider,
      Provider formatterProvider, dagger.internal.Provider stringsProvider, Provider viewModelProvider,
      ContextualFaqPageProvider lookupProvider, Provider settingsProvider,
      ImageLoaderProvider barcodeProvider) {
    super();
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
    this.localeProvider = localeProvider;
    this.eventsProvider = eventsProvider;
    this.formatterProvider = formatterProvider;
    this.stringsProvider = stringsProvider;
    this.viewModelProvider = viewModelProvider;
    this.lookupProvider = lookupProvider;
    this.settingsProvider = settingsProvider;
    this.barcodeProvider = barcodeProvider;
  }

  @Override
  public final View createView(Context context, AttributeSet attrs) {
    // Slots are positional, so these arguments and the page constructor's parameters must be
    // reordered together. A source of the wrong type throws ClassCastException here.
    return new MciLoanBarcodePage(context, attrs, sessionProvider.get(), userProvider.get(), analyticsProvider.get(), localeProvider.get(), eventsProvider.get(), (dialogs.DialogManager) formatterProvider.get(), (BarcodePresenter)stringsProvider.get(), viewModelProvider.get(), (HelpService)lookupProvider.get(), settingsProvider.get(), (ImageLoader)barcodeProvider.get());
  }
}
