/*
 * Function2 that reruns LoanContentKt.renderRedDotButton with the five captured values on the
 * composer it is given, using updateChangedFlags(1). The second argument is not read, and the
 * result is Unit.
 */
package app.checkout.options;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionButtonRecomposer implements Function2 {
  public final AffirmCopy copy;
  public final Function0 onClick;
  /**
   * iconRes and badgeRes are boxed Integers, so either may be null. They are forwarded unchanged.
   */
  public final Integer iconRes;
  public final Integer badgeRes;
  public final Function0 onTap;

  public OptionButtonRecomposer(AffirmCopy copy, Function0 onClick, Integer iconRes, Integer badgeRes, Function0 onTap, int changed) {
    this.copy = copy;
    this.onClick = onClick;
    this.iconRes = iconRes;
    this.badgeRes = badgeRes;
    this.onTap = onTap;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
    LoanContentKt.renderRedDotButton(this.copy, this.onClick, this.iconRes, this.badgeRes, this.onTap, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
