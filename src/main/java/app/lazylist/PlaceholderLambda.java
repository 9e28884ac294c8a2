/*
 * Captures an ImmutableList, a Modifier, two HorizontalOrVertical arrangements, a float and a
 * ComposableLambda. invoke calls LazyPairGrid with them, the composer, a fixed flag value and a
 * literal 0, then returns Unit.INSTANCE.
 */
package app.lazylist;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlaceholderLambda implements Function2 {
   public final kotlinx.collections.immutable.ImmutableList colorScheme;
   public final Modifier modifier;
   public final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical titleStyle;
   public final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical bodyStyle;
   public final float alpha;
   /**
    * This field is the content passed to LazyPairGrid after a cast to Function4.
    */
   public final androidx.compose.runtime.internal.ComposableLambda shape;

   /**
    * changedFlags is not kept. invoke always sends the fixed 1572871 (0x180007) through updateChangedFlags, so
    * a replay never depends on the flags of the first call.
    */
   public PlaceholderLambda(kotlinx.collections.immutable.ImmutableList colorScheme, Modifier modifier, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical titleStyle, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical bodyStyle, float alpha, androidx.compose.runtime.internal.ComposableLambda shape, int changedFlags) {
      this.colorScheme = colorScheme;
      this.modifier = modifier;
      this.titleStyle = titleStyle;
      this.bodyStyle = bodyStyle;
      this.alpha = alpha;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      // Every invoke sends the same constant, so two instances with equal fields make identical
      // LazyPairGrid calls.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1572871);
      androidx.compose.runtime.internal.ComposableLambda shape = this.shape;
      // The final argument is the literal 0, not a stored field. The other lambdas here forward a
      // captured defaultFlags in this position. A shape that is not a Function4 throws
      // ClassCastException at this line.
      LazyPairGridKt.LazyPairGrid(this.colorScheme, this.modifier, this.titleStyle, this.bodyStyle, this.alpha, (kotlin.jvm.functions.Function4) shape, composer, updatedFlags, 0);
      return Unit.INSTANCE;
   }
}
