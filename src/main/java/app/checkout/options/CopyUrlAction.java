/*
 * Zero-argument callback that reads the content-description list from the captured BnplUnavailable
 * state on each call and passes it to onUrl. It returns Unit and discards onUrl's result.
 */
package app.checkout.options;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.pelvofen.content.PayStateToggleModel;

public final class CopyUrlAction implements Function0 {
  public final Function1 onUrl;
  public final PayStateToggleModel.PayTab.MibeRaTab.BnplUnavailable state;

  public CopyUrlAction(Function1 onUrl, PayStateToggleModel.PayTab.MibeRaTab.BnplUnavailable state) {
    this.onUrl = onUrl;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    java.util.List<String> contentDescription = this.state.getContentDescription();
    // onUrl is a raw Function1, so the list is handed over without any type check here.
    this.onUrl.invoke(contentDescription);
    return Unit.INSTANCE;
  }
}
