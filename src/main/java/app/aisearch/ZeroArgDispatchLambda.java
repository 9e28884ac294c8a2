/*
 * Zero-argument callback whose action depends on kind. Kind 0 runs target as a SwitchedCallback
 * and kind 1 as a Function0. Kind 2 calls onBackPressed on a VerifyPhoneNumberPage. Any other
 * value sends BackButtonClicked to a UiEventHandler. Every branch returns Unit.
 */
package app.aisearch;

import com.eldarix.auth.implementation.login.VerifyPhoneNumberPage;

import com.eldarix.pelvofen.implementation.unload.ui.ReleasePresenter;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZeroArgDispatchLambda implements Function0 {
   public final int kind;
   public final Object target;

   /**
    * target must match kind. Only the default branch accepts null.
    */
   public ZeroArgDispatchLambda(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            ((SwitchedCallback)target).invoke();
            break;
         case 1:
            ((Function0)target).invoke();
            break;
         case 2:
            int ignored = VerifyPhoneNumberPage.$stable;
            ((VerifyPhoneNumberPage)target).onBackPressed();
            break;
         default:
            UiEventHandler handler = (UiEventHandler)target;
            // A null handler makes this branch do nothing and still return Unit. Branches 0 to 2
            // would throw NullPointerException on a null target.
            if (handler != null) {
               handler.handleEvent(ReleasePresenter.ReleaseUiEvent.BackButtonClicked.INSTANCE);
            }
      }

      return Unit.INSTANCE;
   }
}
