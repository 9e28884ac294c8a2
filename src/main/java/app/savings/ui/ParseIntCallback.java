/*
 * When invoked, it passes the stored text to CreditHelpersKt.parseCents and hands the Integer
 * result to callback. If parseCents returns null, callback is not called.
 */
package app.savings.ui;

import peltatra.CreditHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ParseIntCallback implements Function0 {

  public final String text;
  public final Function1 callback;

  public ParseIntCallback(String text, Function1 callback) {
    this.text = text;
    this.callback = callback;
  }

  @Override
  public Object invoke() {
    Integer value = CreditHelpersKt.parseCents(text);
    if (value != null) {
      callback.invoke(value);
    }
    return Unit.INSTANCE;
  }
}
