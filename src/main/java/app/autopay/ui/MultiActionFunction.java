/*
 * A Kotlin zero-argument function that runs one of three actions on an untyped target and returns
 * Unit in every case.
 */
package app.autopay.ui;

import navigation3.NavigationMode;

import com.eldarix.browser.implementation.BrowserPage;
import com.eldarix.payment.implementation.autopay.AutopayPage;

import app.help.HelpScreen;
import app.ui.FlowHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The kind selects which action runs on the target.
public final class MultiActionFunction implements Function0 {
  public final int kind;
  public final Object target;

  public MultiActionFunction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      // Kind 0 expects an AutopayPage and appends the FAQ path for the AUTOPAY help screen.
      case 0:
        AutopayPage page = (AutopayPage) target;
        HelpScreen screen = HelpScreen.AUTOPAY;
        FlowHost.FlowHostUtil.navigate(
            page, page.getFaqPathProvider().faqPath(screen), NavigationMode.APPEND);
        return Unit.INSTANCE;

      // Kind 1 invokes the target as another Function0 and discards its result.
      case 1:
        ((Function0) target).invoke();
        return Unit.INSTANCE;

      // Any other kind expects a BrowserPage; a target of the wrong type throws
      // ClassCastException.
      default:
        ((BrowserPage) target).onVirtualCardClosed();
        return Unit.INSTANCE;
    }
  }
}
