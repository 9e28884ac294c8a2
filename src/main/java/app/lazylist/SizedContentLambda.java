/*
 * Stores an item count together with the list, modifier, two arrangements, alpha and
 * ComposableLambda of one ItemGrid call. invoke calls ItemGrid again with these values, the
 * received composer and the flags, then returns Unit.INSTANCE. Apart from the leading count, it
 * holds the same set of values as PlaceholderLambda, but it keeps its own changedFlags and
 * defaultFlags.
 */
package app.lazylist;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Replays ItemGrid, count first, with the stored arguments. changedFlags has bit 0 set before
 * passing through updateChangedFlags, and defaultFlags is forwarded as captured. Only the composer from invoke
 * is used; the second argument is never read.
 */
public final class SizedContentLambda implements Function2 {
   /**
    * Passed as ItemGrid's first argument, ahead of the list. It is stored without any check
    * against the list size or for negative values.
    */
   public final int count;
   public final kotlinx.collections.immutable.ImmutableList colorScheme;
   public final Modifier modifier;
   public final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical titleStyle;
   public final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical bodyStyle;
   public final float alpha;
   public final androidx.compose.runtime.internal.ComposableLambda shape;
   public final int changedFlags;
   public final int defaultFlags;

   /**
    * The constructor only copies each argument into its field.
    */
   public SizedContentLambda(int count, kotlinx.collections.immutable.ImmutableList colorScheme, Modifier modifier, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical titleStyle, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical bodyStyle, float alpha, androidx.compose.runtime.internal.ComposableLambda shape, int changedFlags,
         int defaultFlags) {
      this.count = count;
      this.colorScheme = colorScheme;
      this.modifier = modifier;
      this.titleStyle = titleStyle;
      this.bodyStyle = bodyStyle;
      this.alpha = alpha;
      this.shape = shape;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      // Worked example: captured changedFlags 0x180006 becomes 0x180007 before updateChangedFlags.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      androidx.compose.runtime.internal.ComposableLambda shape = this.shape;
      int defaultFlags = this.defaultFlags;
      // shape is cast to Function4, so a lambda of another arity throws ClassCastException here.
      // defaultFlags follows the updated flags as the last argument.
      LazyItemGridKt.ItemGrid(this.count, this.colorScheme, this.modifier, this.titleStyle, this.bodyStyle, this.alpha, (kotlin.jvm.functions.Function4) shape, composer, updatedFlags, defaultFlags);
      return Unit.INSTANCE;
   }
}
