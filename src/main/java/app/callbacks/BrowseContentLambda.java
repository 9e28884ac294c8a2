/*
 * Renders card content for a composable slot, choosing between the card back and the card front
 * from merchantState each time it runs. The back shows the digital card with holder name, issuer
 * flag and disclosure copy. The front lays out a card whose inner content is footer, then a
 * network row, then header. Both branches send UI actions through callback.
 */
package app.callbacks;

import app.vcn.page.GooglePayPresenter;
import app.vcn.page.VcnPageStateLoaded;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrowseContentLambda implements Function2 {
   public final VcnPageStateLoaded merchantState;
   public final UiEventHandler<GooglePayPresenter.ViewAction> callback;
   public final float imagePadding;
   public final androidx.compose.runtime.internal.ComposableLambda header;
   public final androidx.compose.runtime.internal.ComposableLambda footer;

   public BrowseContentLambda(
      VcnPageStateLoaded merchantState, UiEventHandler callback, float imagePadding, androidx.compose.runtime.internal.ComposableLambda header, androidx.compose.runtime.internal.ComposableLambda footer
   ) {
      this.merchantState = merchantState;
      this.callback = callback;
      this.imagePadding = imagePadding;
      this.header = header;
      this.footer = footer;
   }

   @Override
   public final Object invoke(Object composerObject, Object flags) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
      // This uses the same guard as the other content slots: low flag bits equal to 2 plus
      // composer.getSkipping() means nothing below runs.
      if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else if (this.merchantState.getBackShown()) {
         composer.startReplaceGroup(-1393817624);
         String disclosureCopy = this.merchantState.getDisclosureCopy();
         CardScreensKt.DigitalCard(
            null,
            this.callback,
            this.imagePadding,
            this.merchantState.getCardHolderName(),
            this.merchantState.isStripeIssued(),
            disclosureCopy,
            composer,
            64
         );
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(-1393551551);
         // The footer is wrapped in a ContentSlotLambda and remembered under a fixed key, so
         // CardLayout gets the same lambda instance across recompositions.
         CardComposablesKt.CardLayout(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1281382854, true, new ContentSlotLambda(this.footer), composer, 54), composer, 6);
         CardComposablesKt.CardNetworkRow(8, this.callback, composer);
         this.header.invoke(composer, 0);
         composer.endReplaceGroup();
      }

      return Unit.INSTANCE;
   }
}
