/*
 * Captures the arguments for CopyText and replays that call, returning Unit, each time it is
 * invoked with a Composer and an Integer.
 */
package app.compose;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CardNumberLambda implements Function2 {
   public final AffirmCopy copy;
   public final Modifier modifier;
   public final long color;
   public final int defaults;

   /**
    * The changed argument is accepted but not stored, so invoke never reads it.
    */
   public CardNumberLambda(AffirmCopy copy, Modifier modifier, long color, int changed, int defaults) {
      this.copy = copy;
      this.modifier = modifier;
      this.color = color;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ((Integer)changedObject).getClass();
      // A non-Integer second argument fails the cast above with ClassCastException. Its value does
      // not feed the flags, which come from the constant 1 alone.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      AffirmCopyTextComposablesKt.CopyText(this.copy, this.modifier, this.color, composer, changedFlags, this.defaults);
      return Unit.INSTANCE;
   }
}
