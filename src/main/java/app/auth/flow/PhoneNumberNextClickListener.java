/*
 * Routes each click to the static ProvidePhoneNumberPage.onSignInLinkClicked, passing the stored
 * page as the argument; the clicked view is not used.
 */
package app.auth.flow;

import android.view.View;

import com.eldarix.auth.implementation.login.ProvidePhoneNumberPage;

public final class PhoneNumberNextClickListener implements View.OnClickListener {
  public final ProvidePhoneNumberPage page;

  @Override
  public final void onClick(View view) {
    ProvidePhoneNumberPage.onSignInLinkClicked(this.page);
  }

  public PhoneNumberNextClickListener(ProvidePhoneNumberPage page) {
    this.page = page;
  }
}
