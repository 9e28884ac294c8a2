package pelvofen.limits.ui;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SectionCopyRowLambda implements Function2 {
  public final AffirmCopy copy;
  public final String text;
  public final Integer index;
  public final Function0 onClick;
  public final boolean selected;
  public final int flags;
  public SectionCopyRowLambda(AffirmCopy copy, String text, Integer index, Function0 onClick, boolean selected, int changed, int flags) {
    this.copy = copy;
    this.text = text;
    this.index = index;
    this.onClick = onClick;
    this.selected = selected;
    this.flags = flags;
  }
  /**
   * Unlike sibling lambdas, flags is forwarded as given after the fixed updateChangedFlags value instead of
   * being ORed into it. index is a boxed Integer passed through unchanged.
   */
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    LimitsSectionKt.CopyRow(this.copy, this.text, this.index, this.onClick, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
    return Unit.INSTANCE;
  }
}
