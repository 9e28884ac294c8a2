/*
 * Zero-argument callback that casts its owner and payload according to kind: kind 0 builds a
 * MerchantDetailsAdapter, kind 1 reports a one-time-use card click, and any other kind asks a
 * BrowserPage to navigate back in a WebView.
 */
package app.feed.actions;

import app.card.HomeEvent;
import app.copy.render.CopyRenderer;
import app.pelvofen.state.CardBannerState;

import android.webkit.WebView;

import com.eldarix.browser.implementation.BrowserPage;
import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsPage;
import com.eldarix.guarantee.api.models.InstallmentInfo;

import feed.merchantdetails.adapter.MerchantDetailsAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class LazyActionRunner implements Function0 {
  public final int kind;
  public final Object owner;
  public final Object payload;

  public LazyActionRunner(int kind, Object owner, Object payload) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    int kind = this.kind;
    Object payload = this.payload;
    Object owner = this.owner;
    // Only kind 0 returns a real value, the new adapter, built from the page, a CopyRenderer
    // payload and the page's own theme provider; every other kind returns Unit.
    switch (kind) {
      case 0:
        return new MerchantDetailsAdapter((GuestMerchantDetailsPage) owner, (CopyRenderer) payload, ((GuestMerchantDetailsPage) owner).getThemeProvider());
      case 1:
        // The payload must be a OneTimeUseCardInfo; its credit info becomes the body of the click
        // event.
        InstallmentInfo installmentInfo = ((CardBannerState.OneTimeUseCardInfo) payload).getCreditInfo();
        HomeEvent.ViewOneTimeUseCardClick viewOneTimeUseCardClick = new HomeEvent.ViewOneTimeUseCardClick(installmentInfo);
        ((UiEventHandler) owner).onEvent(viewOneTimeUseCardClick);
        return Unit.INSTANCE;
      default:
        ((BrowserPage) owner).onNavigateBackTapped((WebView) payload);
        return Unit.INSTANCE;
    }
  }
}
