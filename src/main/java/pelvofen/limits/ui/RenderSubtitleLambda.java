package pelvofen.limits.ui;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class RenderSubtitleLambda implements Function2 {
  public final AffirmCopy copy;
  public RenderSubtitleLambda(int changed, AffirmCopy copy) {
    this.copy = copy;
  }
  /**
   * Renders the captured copy as a subtitle. changedArg must be a non-null Number, or unboxing throws.
   */
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    EvriFenKt.renderSubtitle(this.copy, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
