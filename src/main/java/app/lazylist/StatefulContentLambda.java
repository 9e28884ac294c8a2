/*
 * Captures an ImmutableList, the Modifier.Companion object, a vertical Arrangement and a
 * ScrollBehavior for one ItemsList call. invoke casts its first argument to Composer, calls
 * ItemsList with these values and the updated flags, and returns Unit.INSTANCE.
 */
package app.lazylist;

import androidx.compose.ui.Modifier;

import app.singletons.ItemsListSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StatefulContentLambda implements Function2 {
   public final kotlinx.collections.immutable.ImmutableList colorScheme;
   /**
    * Typed as Modifier.Companion, the empty modifier object, so no modifier chain is carried.
    */
   public final Modifier.Companion modifierFactory;
   public final androidx.compose.foundation.layout.Arrangement.Vertical textStyle;
   /**
    * Every ScrollBehavior instance holds 1.0F and 10L, so this reference always carries those
    * values.
    */
   public final ScrollBehavior scrollBehavior;
   public final int changedFlags;

   public StatefulContentLambda(kotlinx.collections.immutable.ImmutableList colorScheme, Modifier.Companion modifierFactory, androidx.compose.foundation.layout.Arrangement.Vertical textStyle, ScrollBehavior scrollBehavior, int changedFlags) {
      androidx.compose.runtime.internal.ComposableLambda defaultContent = ItemsListSingletons.itemContent;
      this.colorScheme = colorScheme;
      this.modifierFactory = modifierFactory;
      this.textStyle = textStyle;
      this.scrollBehavior = scrollBehavior;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      // For captured changedFlags 0x36, updateChangedFlags receives 0x37.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      androidx.compose.foundation.layout.Arrangement.Vertical textStyle = this.textStyle;
      androidx.compose.runtime.internal.ComposableLambda defaultContent = ItemsListSingletons.itemContent;
      // ItemsList takes a single flags int here; no defaults mask is stored or passed.
      LazyItemsListKt.ItemsList(this.colorScheme, this.modifierFactory, textStyle, this.scrollBehavior, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
