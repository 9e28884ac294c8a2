/*
 * When invoked, asks the page's web path provider for a path built from the stored text. It then
 * navigates the page to that path in APPEND mode and returns Unit.
 */
package app.autopay.ui;

import navigation3.NavigationMode;

import com.eldarix.payment.implementation.autopay.AutopayPage;

import app.ui.FlowHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AutopayAppendAction implements Function0 {
  public final AutopayPage page;
  public final String text;

  public AutopayAppendAction(AutopayPage page, String text) {
    this.page = page;
    this.text = text;
  }

  @Override
  public final Object invoke() {
    FlowHost.FlowHostUtil.navigate(
        page, page.getWebPathProvider().webPath(text, null, true, null), NavigationMode.APPEND);
    return Unit.INSTANCE;
  }
}
