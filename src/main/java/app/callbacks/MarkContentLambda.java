/*
 * Renders the digital card composable with a captured modifier, event handler, height, url, issuer
 * flag and disclosure copy. BrowseContentLambda's back branch passes a null modifier and the
 * holder name. This class lets the caller choose the modifier and puts url in that name position.
 */
package app.callbacks;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MarkContentLambda implements Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final UiEventHandler callback;
   public final float height;
   public final String url;
   public final boolean isStripeIssued;
   public final String disclosureCopy;

   /**
    * The changed argument is not stored, and invoke always passes RecomposeScopeImplKt.updateChangedFlags(65) whatever was given.
    */
   public MarkContentLambda(
      androidx.compose.ui.Modifier modifier, UiEventHandler callback, float height, String url, boolean isStripeIssued, String disclosureCopy, int changed
   ) {
      this.modifier = modifier;
      this.callback = callback;
      this.height = height;
      this.url = url;
      this.isStripeIssued = isStripeIssued;
      this.disclosureCopy = disclosureCopy;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
      boolean stripeIssued = this.isStripeIssued;
      String copy = this.disclosureCopy;
      // height fills the same float parameter that BrowseContentLambda fills with imagePadding.
      CardScreensKt.DigitalCard(this.modifier, this.callback, this.height, this.url, stripeIssued, copy, composerImpl, updatedFlags);
      return Unit.INSTANCE;
   }
}
