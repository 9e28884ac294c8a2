/*
 * Each click calls the static ProvidePhoneNumberPage.showAndFocusPhoneInput with the stored page;
 * the clicked view argument is not used.
 */
package app.auth.flow;

import android.view.View;

import com.eldarix.auth.implementation.login.ProvidePhoneNumberPage;

public final class PhoneNumberSubmitClickListener implements View.OnClickListener {
  public final ProvidePhoneNumberPage page;

  @Override
  public final void onClick(View view) {
    ProvidePhoneNumberPage.showAndFocusPhoneInput(this.page);
  }

  public PhoneNumberSubmitClickListener(ProvidePhoneNumberPage page) {
    this.page = page;
  }
}
