/*
 * Stores the modifier, AnnotatedString, TextStyle, seed and Function0 of one LinkText call. It
 * repeats that call whenever invoke is given a composer, then returns Unit.INSTANCE.
 */
package app.lazylist;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

/**
 * Replays LinkText with the captured arguments. Bit 0 of changedFlags is set before it goes
 * through updateChangedFlags; defaultFlags is passed unchanged. The second invoke argument is never read.
 */
public final class ContentLambda1 implements Function2 {
   public final Modifier modifier;
   public final AnnotatedString stateHolder;
   public final TextStyle painterSource;
   public final long seed;
   public final Function0 onAction;
   public final int changedFlags;
   public final int defaultFlags;

   /**
    * Fields keep the values in the order LinkText takes them. Two instances built from equal
    * values therefore make the same call.
    */
   public ContentLambda1(Modifier modifier, AnnotatedString stateHolder, TextStyle painterSource, long seed, Function0 onAction, int changedFlags, int defaultFlags) {
      this.modifier = modifier;
      this.stateHolder = stateHolder;
      this.painterSource = painterSource;
      this.seed = seed;
      this.onAction = onAction;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      // The OR only adds 1. For example, captured changedFlags 0 becomes 1 and 8 becomes 9 before
      // updateChangedFlags.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      Function0 onAction = this.onAction;
      int defaultFlags = this.defaultFlags;
      // The composer comes after the five stored values, followed by the updated flags and the
      // untouched defaultFlags.
      LinkTextKt.LinkText(this.modifier, this.stateHolder, this.painterSource, this.seed, onAction, composer, updatedFlags, defaultFlags);
      return Unit.INSTANCE;
   }
}
