/*
 * Draws either the AI search loading view (kind 0) or ResponsiveLayout (any other kind) with the
 * stored modifier, when invoked with a Composer.
 */
package app.aisearch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import feed.merchant.ui.ResponsiveLayoutKt;

public final class SwitchableContentLambda implements Function2 {
   public final int kind;
   public final Modifier modifier;

   /**
    * The first int is dropped, so no changed mask is kept and each branch passes bit 0 alone to
    * updateChangedFlags.
    */
   public SwitchableContentLambda(int unused, int kind, Modifier modifier) {
      this.kind = kind;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      int flags;
      switch (kind) {
         case 0:
            flags = RecomposeScopeImplKt.updateChangedFlags(1);
            AiSearchLoadingKt.showLoading(this.modifier, composer, flags, 0);
            break;
         default:
            flags = RecomposeScopeImplKt.updateChangedFlags(1);
            // This branch needs modifier to be exactly Modifier.Companion; any other Modifier
            // stored with a nonzero kind throws ClassCastException here.
            ResponsiveLayoutKt.ResponsiveLayout((Modifier.Companion)this.modifier, composer, flags);
      }

      return Unit.INSTANCE;
   }
}
