/*
 * Captures the arguments of one LoadingBox call in final fields. Each time invoke gets a composer,
 * it calls LoadingBox again with those same values and returns Unit.INSTANCE.
 */
package app.lazylist;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Replays LoadingBox with the stored arguments. changedFlags gets bit 0 set before updateChangedFlags, and
 * defaultFlags is forwarded unchanged. The composer is the only invoke argument read.
 */
public final class BooleanContentLambda implements Function2 {
   public final boolean enabled;
   public final Modifier modifier;
   public final long seed;
   public final androidx.compose.runtime.internal.ComposableLambda shape;
   public final int changedFlags;
   public final int defaultFlags;

   /**
    * Each argument is stored exactly as given. Nothing is checked or defaulted here.
    */
   public BooleanContentLambda(boolean enabled, Modifier modifier, long seed, androidx.compose.runtime.internal.ComposableLambda shape, int changedFlags, int defaultFlags) {
      this.enabled = enabled;
      this.modifier = modifier;
      this.seed = seed;
      this.shape = shape;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      // With changedFlags 6, updateChangedFlags receives 6 | 1 = 7. With 7 it still receives 7, so
      // the OR has no effect once bit 0 is already set.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      androidx.compose.runtime.internal.ComposableLambda shape = this.shape;
      int defaultFlags = this.defaultFlags;
      // The stored ComposableLambda is cast to Function3 for this call. A shape that is not a
      // Function3 would fail here with ClassCastException.
      LoadingBoxKt.LoadingBox(this.enabled, this.modifier, this.seed, (kotlin.jvm.functions.Function3) shape, composer, updatedFlags, defaultFlags);
      return Unit.INSTANCE;
   }
}
