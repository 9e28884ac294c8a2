/*
 * Compose restart lambda that redraws the copy header for one captured AffirmCopy through
 * BankScreensKtKt.CopyHeader.
 */
package pelvofen.limits.ui;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CopyHeaderLambda implements Function2 {
  public final AffirmCopy copy;
  public CopyHeaderLambda(int changed, AffirmCopy copy) {
    this.copy = copy;
  }
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // changedArg must be a non-null Number, since it is unboxed first, and CopyHeader always gets
    // updateChangedFlags(1).
    BankScreensKtKt.CopyHeader(this.copy, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
