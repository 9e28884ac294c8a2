/*
 * Sends every click on its view to MfaEmailPinPage.onEmailPinClicked for the page given at
 * construction, and ignores which view was clicked.
 */
package app.auth.flow;

import android.view.View;

import com.eldarix.auth.implementation.login.MfaEmailPinPage;

public final class EmailPinClickListener implements View.OnClickListener {
  public final MfaEmailPinPage page;

  @Override
  public final void onClick(View view) {
    MfaEmailPinPage.onEmailPinClicked(this.page);
  }

  public EmailPinClickListener(MfaEmailPinPage page) {
    this.page = page;
  }
}
