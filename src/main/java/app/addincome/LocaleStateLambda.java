package app.addincome;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

/**
 * Renders the amount field with the locale and text state captured at construction.
 */
public final class LocaleStateLambda implements Function2 {
  public LocaleStateLambda(Locale locale, TextInputState textInputState, int changed) {
    this.locale = locale;
    textState = textInputState;
  }

  public Object invoke(Object obj, Object obj2) {
    // Only the first argument is used. A null second argument throws on unboxing.
    z0.l_2 composer = (z0.l_2) obj;
    ((Integer) obj2).intValue();
    AddIncomeScreenKt.AmountField(locale, textState, composer, J0_2.a(49));
    return Unit.INSTANCE;
  }

  public final TextInputState textState;
  public final Locale locale;
}
