package pelvofen.limits.ui;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CopyTitleLambda implements Function2 {
  public final AffirmCopy copy;
  public CopyTitleLambda(int changed, AffirmCopy copy) {
    this.copy = copy;
  }
  /**
   * Renders the captured copy as a title. p2 must be a non-null Number, or unboxing throws.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer p = (Composer) p1;
    ((Number) p2).intValue();
    BankScreensKtKt.CopyTitle(this.copy, p, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
