/*
 * Compose restart lambda that redraws an amount with its status, keeping the modifier, Money
 * amount, enabled flag and two int values for the call.
 */
package pelvofen.limits.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.joda.money.Money;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ShowAmountWithStatusLambda implements Function2 {
  public final Modifier modifier;
  public final Money amount;
  public final boolean enabled;
  public final int flags;
  public final int changedFlags;
  public ShowAmountWithStatusLambda(Modifier modifier, Money amount, boolean enabled, int flags, int changedFlags) {
    this.modifier = modifier;
    this.amount = amount;
    this.enabled = enabled;
    this.flags = flags;
    this.changedFlags = changedFlags;
  }
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // flags | 1 goes through updateChangedFlags, while changedFlags is passed after it as given;
    // for example, flags 4 becomes 5 and changedFlags 2 stays 2.
    LimitViewsKt.ShowAmountWithStatus(this.modifier, this.amount, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedFlags);
    return Unit.INSTANCE;
  }
}
