/*
 * Turns each click into a new PresenterInitCoroutine, launched with the default start mode and no
 * extra context. Repeated clicks launch separate coroutines, because nothing checks for one
 * already running. Since the scope is tied to the view, cancelling that scope also cancels the
 * launched work.
 */
package app.auth.flow;

import android.view.View;

import app.ui.ViewCoroutineScopes;

import com.eldarix.auth.implementation.login.ProvidePhoneNumberPage;
import com.eldarix.auth.implementation.login.ProvidePhoneNumberPage.PresenterInitCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PhoneNumberLaunchClickListener implements View.OnClickListener {
  public final ProvidePhoneNumberPage page;

  @Override
  public final void onClick(View view) {
    int stable = ProvidePhoneNumberPage.$stable;
    ProvidePhoneNumberPage page = this.page;
    // Starts the page's coroutine in the scope tied to the page view.
    BuildersKt.launch(ViewCoroutineScopes.scopeOf(page), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenterInitCoroutine(page, null));
  }

  public PhoneNumberLaunchClickListener(ProvidePhoneNumberPage page) {
    this.page = page;
  }
}
