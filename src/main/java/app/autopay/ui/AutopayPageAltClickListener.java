/*
 * A click listener that calls AutopayPage.openInstrumentPath for its stored page on every click,
 * ignoring which view was clicked.
 */
package app.autopay.ui;

import android.view.View;

import com.eldarix.payment.implementation.autopay.AutopayPage;

public final class AutopayPageAltClickListener implements View.OnClickListener {
  public final AutopayPage page;

  public AutopayPageAltClickListener(AutopayPage page) {
    this.page = page;
  }

  @Override
  public final void onClick(View v) {
    AutopayPage.openInstrumentPath(page);
  }
}
