/*
 * Serves two roles behind one Function2, chosen by the constructor. With a page (kind 0) it takes
 * a lifecycle owner and event and returns whatever IAHomeV2Page.onStateChanged returns. With a
 * learn-more section (kind 1) it draws renderDisclaimers with a Composer and returns Unit.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.eldarix.savings.v2.implementation.onboarding.ui.ValuePropScreenKt;
import com.eldarix.savings.v2.network.consumer_savings.GetTelreTixIntroMobileResponseLearnMoreSection;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeLifecycleLambda implements Function2 {
   public final int kind;
   public final Object target;

   /**
    * The int is ignored; this form always sets kind 1.
    */
   public HomeLifecycleLambda(GetTelreTixIntroMobileResponseLearnMoreSection section, int unused) {
      this.kind = 1;
      this.target = section;
   }

   public HomeLifecycleLambda(IAHomeV2Page page) {
      this.kind = 0;
      this.target = page;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // What first and second mean depends on kind. The page form needs a LifecycleOwner and a
      // Lifecycle.Event. The section form needs a Composer and a boxed int; a mismatch throws
      // ClassCastException.
      switch (kind) {
         case 0:
            LifecycleOwner owner = (LifecycleOwner)first;
            Lifecycle.Event event = (Lifecycle.Event)second;
            return IAHomeV2Page.onStateChanged((IAHomeV2Page) target, owner, event);
         default:
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            // This form stores no mask, so only bit 0 is sent.
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            ValuePropScreenKt.renderDisclaimers((GetTelreTixIntroMobileResponseLearnMoreSection) target, composer, flags);
            return Unit.INSTANCE;
      }
   }
}
