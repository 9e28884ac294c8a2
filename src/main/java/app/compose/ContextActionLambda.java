/*
 * Holds a modifier, two actions and a Context. On each invoke it calls PelvoFenUpsellTooltip with
 * them and with the Composer it receives, then returns Unit.
 */
package app.compose;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContextActionLambda implements Function2 {
   public final Modifier modifier;
   public final Function0 primaryAction;
   public final Function0 secondaryAction;
   public final Context context;

   /**
    * changed is not kept, so the flags passed on never reflect it.
    */
   public ContextActionLambda(Modifier modifier, Function0 primaryAction, Function0 secondaryAction, Context context, int changed) {
      this.modifier = modifier;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.context = context;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ((Integer)changedObject).getClass();
      // The cast above only checks the type: a non-Integer second argument throws
      // ClassCastException, and the value is otherwise ignored. The flags come only from
      // updateChangedFlags(1).
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      PelvoFenUpsellComposablesKt.PelvoFenUpsellTooltip(this.modifier, this.primaryAction, this.secondaryAction, this.context, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
