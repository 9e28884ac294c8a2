package app.auth.flow;

import android.view.View;

import app.ui.ViewCoroutineScopes;

import com.eldarix.auth.implementation.login.ProvidePhoneNumberPage;
import com.eldarix.auth.implementation.login.ProvidePhoneNumberPage.PresenterInitCoroutine;

import Cw.g_2;

/**
 * Each click builds a fresh PresenterInitCoroutine, so repeated clicks are not merged and each
 * launches its own run in the page's scope.
 */
public final class PhoneNumberLaunchClickListener implements View.OnClickListener {
  public final ProvidePhoneNumberPage page;

  @Override
  public final void onClick(View view) {
    int stable = ProvidePhoneNumberPage.stable;
    ProvidePhoneNumberPage page = this.page;
    // Starts the page's coroutine in the scope tied to the page view.
    g_2.c(ViewCoroutineScopes.scopeOf(page), null, null, new PresenterInitCoroutine(page, null), 3);
  }

  public PhoneNumberLaunchClickListener(ProvidePhoneNumberPage page) {
    this.page = page;
  }
}
