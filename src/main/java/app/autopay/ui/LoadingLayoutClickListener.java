/*
 * A click listener shared by two page types and chosen by kind. Kind 0 treats the layout as an
 * AutopayPage and opens its date path. Any other kind treats it as a BrowserPage and calls
 * onAutopromptCreateVcnClicked.
 */
package app.autopay.ui;

import android.view.View;

import com.eldarix.browser.implementation.BrowserPage;
import com.eldarix.navigation.ui.widget.LoadingLayout;
import com.eldarix.payment.implementation.autopay.AutopayPage;

public final class LoadingLayoutClickListener implements View.OnClickListener {
  public final int kind;
  public final LoadingLayout layout;

  public LoadingLayoutClickListener(LoadingLayout layout, int kind) {
    this.kind = kind;
    this.layout = layout;
  }

  @Override
  public final void onClick(View v) {
    // The layout's real type must match the kind; a mismatch throws ClassCastException at click
    // time.
    switch (kind) {
      case 0:
        AutopayPage.openDatePath((AutopayPage) layout);
        return;
      default:
        ((BrowserPage) layout).onAutopromptCreateVcnClicked();
        return;
    }
  }
}
