/*
 * Each time its view is clicked, calls onRetryClicked on the page held since construction, without
 * checking which view fired.
 */
package app.auth.flow;

import android.view.View;

import com.eldarix.auth.implementation.login.ProvidePhoneNumberPage;

public final class PhoneNumberRetryClickListener implements View.OnClickListener {
  public final ProvidePhoneNumberPage page;

  @Override
  public final void onClick(View view) {
    int stable = ProvidePhoneNumberPage.$stable;
    this.page.onRetryClicked();
  }

  public PhoneNumberRetryClickListener(ProvidePhoneNumberPage page) {
    this.page = page;
  }
}
