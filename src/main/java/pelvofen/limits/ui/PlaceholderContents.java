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
    public final Object invoke(Object p1, Object p2) {
      // Only the low two bits of p2 matter. 6 & 3 is 2, so p.getSkipping() is checked. 7 & 3 is 3, so
      // nothing is called.
      Composer p = (Composer) p1;
      // Emits nothing; only skips the group when the composer allows skipping.
      if (((((Number) p2).intValue() & 3) == 2) && p.getSkipping())
        p.skipToGroupEnd();
      return Unit.INSTANCE;
    }
  }
}
