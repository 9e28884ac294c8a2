/*
 * Compose restart lambda that calls BankScreensKtKt.SubtitleSection again with the captured copy
 * and text.
 */
package pelvofen.limits.ui;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SubtitleSectionLambda implements Function2 {
  public final AffirmCopy copy;
  public final String text;
  public SubtitleSectionLambda(AffirmCopy copy, String text, int changed) {
    this.copy = copy;
    this.text = text;
  }
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // changedArg is unboxed first, so null throws; SubtitleSection gets copy, text, the Composer
    // and updateChangedFlags(1) in that order.
    BankScreensKtKt.SubtitleSection(this.copy, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
