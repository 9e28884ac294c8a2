/*
 * Renders the card details block in a composable slot. It pulls the formatted number, CVV and
 * formatted expiration from the loaded page state and passes copyState through to CardDetails
 * unchanged.
 */
package app.callbacks;

import app.vcn.page.VcnPageStateLoaded;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CopyNumberContentLambda implements Function2 {
   public final VcnPageStateLoaded merchantState;
   public final CopyCardNumberState copyState;

   public CopyNumberContentLambda(VcnPageStateLoaded merchantState, CopyCardNumberState copyState) {
      this.merchantState = merchantState;
      this.copyState = copyState;
   }

   @Override
   public final Object invoke(Object composerObject, Object flags) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
      // Low flag bits equal to 2 with composer.getSkipping() skip rendering. Card fields are read from
      // merchantState on each call, not at construction.
      if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         VcnPageStateLoaded state = this.merchantState;
         String formattedNumber = state.getFormattedNumber();
         String formattedExpiration = state.getFormattedExpiration();
         // The modifier is null and the flags argument is the constant 3072. Number, CVV and
         // expiration are read from one state reference, so all three come from the same object.
         CardComposablesKt.CardDetails(
            formattedNumber,
            state.getCvv(),
            formattedExpiration,
            this.copyState,
            null,
            composer,
            3072
         );
      }

      return Unit.INSTANCE;
   }
}
