/*
 * Dispatches on variant: 0 and 1 send fixed button-click events through a UiEventHandler target.
 * Any other variant binds the envelope page's child views into a ChatbotEnvelopeViews holder. That
 * branch returns the holder instead of Unit and throws NullPointerException if a required child
 * view is absent.
 */
package app.callbacks;

import android.view.View;

import app.chatbot.exit.IdResources;
import app.chatbot.views.ChatbotEnvelopeViews;
import app.vcn.page.GooglePayPresenter;
import com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPresenter;
import com.eldarix.chatbot.envelope.ChatbotEnvelopePage;
import com.eldarix.envelope_sdk.views.EnvelopeView;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewBindingLambda implements Function0 {
   public final int variant;
   public final Object target;

   public ViewBindingLambda(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Object target = this.target;
      switch (this.variant) {
         case 0:
            ((UiEventHandler) target).handle(GooglePayPresenter.ViewAction.VcnFaqVisaButtonClicked.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            ((UiEventHandler) target).handle(AdaptiveTermsPresenter.AdaptiveTermsEvent.HelpButtonClicked.INSTANCE);
            return Unit.INSTANCE;
         default:
            // static field read; the value itself is not used
            int initMarker = ChatbotEnvelopePage.initMarker;
            int viewId = IdResources.envelopeView;
            ChatbotEnvelopePage page = (ChatbotEnvelopePage) target;
            // The envelope view is looked up first. If it is null, viewId still holds the envelope
            // view's id, so the thrown message names that resource.
            EnvelopeView envelopeView = (EnvelopeView) androidx.viewbinding.ViewBindings.findChildViewById(page, viewId);
            if (envelopeView != null) {
               // viewId is reassigned before the second lookup. When only the overlay cover is
               // missing, the thrown message therefore names the overlay cover's resource.
               viewId = IdResources.overlayCover;
               View overlayCover = androidx.viewbinding.ViewBindings.findChildViewById(page, viewId);
               if (overlayCover != null) {
                  return new ChatbotEnvelopeViews(page, envelopeView, overlayCover);
               }
            }

            String resourceName = page.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
