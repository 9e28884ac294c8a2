/*
 * Click listener bound to one VerifySmsLinkPage that forwards every click to the static
 * VerifySmsLinkPage.onLinkClicked for that page, whichever view was clicked.
 */
package app.identity.listeners;

import android.view.View;

import com.eldarix.identity.shared.pages.VerifySmsLinkPage;

public final class VerifySmsLinkClickListener implements View.OnClickListener {
  public final VerifySmsLinkPage page;

  public VerifySmsLinkClickListener(VerifySmsLinkPage verifySmsLinkPage) {
    this.page = verifySmsLinkPage;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View obj) {
    VerifySmsLinkPage.onLinkClicked(page);
  }
}
