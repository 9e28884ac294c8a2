/*
 * A click listener that calls AutopayPage.showScreenshotPrompt for its stored page on every click,
 * ignoring the clicked view.
 */
package app.autopay.ui;

import android.view.View;

import com.eldarix.payment.implementation.autopay.AutopayPage;

public final class AutopayPageClickListener implements View.OnClickListener {
  public final AutopayPage page;

  public AutopayPageClickListener(AutopayPage page) {
    this.page = page;
  }

  @Override
  public final void onClick(View v) {
    AutopayPage.showScreenshotPrompt(page);
  }
}
