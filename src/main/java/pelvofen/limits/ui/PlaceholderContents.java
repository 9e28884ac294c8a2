package pelvofen.limits.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.Composer;

public final class PlaceholderContents {
  @NotNull
  public final static ComposableLambda PlaceholderContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(533170883, false, SkippableContentLambda.INSTANCE);
  public static final class SkippableContentLambda implements Function2 {
    public final static SkippableContentLambda INSTANCE = new SkippableContentLambda();
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
      // Only the low two bits of changedArg matter. 6 & 3 is 2, so composer.getSkipping() is checked. 7 & 3 is 3, so
      // nothing is called.
      Composer composer = (Composer) composerArg;
      // Emits nothing; only skips the group when the composer allows skipping.
      if (((((Number) changedArg).intValue() & 3) == 2) && composer.getSkipping())
        composer.skipToGroupEnd();
      return Unit.INSTANCE;
    }
  }
}
