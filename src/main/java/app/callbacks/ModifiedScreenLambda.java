/*
 * Renders the animated card by handing AnimatedCard every captured value: modifier, event handler,
 * loaded page state, three spacing floats and two composable content slots. It stores the caller's
 * changed mask and replays it on each invoke, so a later call reuses the same arguments and change
 * bits.
 */
package app.callbacks;

import app.vcn.page.VcnPageStateLoaded;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifiedScreenLambda implements Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final UiEventHandler callback;
   public final VcnPageStateLoaded merchantState;
   public final float imagePadding;
   public final float titlePadding;
   public final float topSpace;
   public final androidx.compose.runtime.internal.ComposableLambda railContent;
   public final androidx.compose.runtime.internal.ComposableLambda frontContent;
   public final int changed;

   public ModifiedScreenLambda(
      androidx.compose.ui.Modifier modifier,
      UiEventHandler callback,
      VcnPageStateLoaded merchantState,
      float imagePadding,
      float titlePadding,
      float topSpace,
      androidx.compose.runtime.internal.ComposableLambda railContent,
      androidx.compose.runtime.internal.ComposableLambda frontContent,
      int changed
   ) {
      this.modifier = modifier;
      this.callback = callback;
      this.merchantState = merchantState;
      this.imagePadding = imagePadding;
      this.titlePadding = titlePadding;
      this.topSpace = topSpace;
      this.railContent = railContent;
      this.frontContent = frontContent;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // imagePadding, titlePadding and topSpace are all floats passed by position, so their order
      // here must match AnimatedCard's parameters. changed | 1 sets the lowest bit, so changed 4
      // becomes updateChangedFlags(5).
      CardComposablesKt.AnimatedCard(
         this.modifier,
         this.callback,
         this.merchantState,
         this.imagePadding,
         this.titlePadding,
         this.topSpace,
         this.railContent,
         this.frontContent,
         (androidx.compose.runtime.Composer) composer,
         RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
      );
      return Unit.INSTANCE;
   }
}
