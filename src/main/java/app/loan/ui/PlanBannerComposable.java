/*
 * Adapts CardDetailsKt.BrandLogo to Function2<Composer, Integer, Unit>. It stores the boolean
 * argument and the changed and default flags, so the call can be replayed later with the same
 * inputs.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlanBannerComposable implements Function2<Composer, Integer, Unit> {
  public final boolean enabled;
  public final int changed;
  public final int defaultFlags;

  public PlanBannerComposable(boolean enabled, int changed, int defaultValue) {
    this.enabled = enabled;
    this.changed = changed;
    this.defaultFlags = defaultValue;
  }

  @Override
  public final Unit invoke(Composer composer, Integer changedFlags) {
    // Unboxes the Integer and delegates to the int overload; a null Integer throws
    // NullPointerException.
    invoke(composer, changedFlags.intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer composer, int changedFlags) {
    // The changed flags get bit 0 set.
    CardDetailsKt.BrandLogo(
        this.enabled,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
        this.defaultFlags
    );
  }
}
