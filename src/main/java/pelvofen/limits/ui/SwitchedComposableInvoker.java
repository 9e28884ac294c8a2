/*
 * One restart lambda shared by three composables: mode picks which one to call, and target and
 * callback are cast to that call's types. Passing the wrong pair for a mode fails only at invoke
 * time.
 */
package pelvofen.limits.ui;

import app.carousel3.CarouselCardItemView;
import events.UiEventHandler;
import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.savings.v2.implementation.atm.ui.AtmAccessPageContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SwitchedComposableInvoker implements Function2 {
  public final int mode;
  public final Object target;
  public final Object callback;
  public SwitchedComposableInvoker(Object target, int changed, int mode, Object callback) {
    this.mode = mode;
    this.target = target;
    this.callback = callback;
  }
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer p = (Composer) p1;
    ((Number) p2).intValue();
    // Mode 0 needs an AffirmCopy and a UiEventHandler, and mode 1 a String and a Function0. Any
    // other mode, for example 2 or -1, needs an AtmAccessPageContainer and a UiEventHandler, or a
    // ClassCastException follows.
    switch (this.mode) {
      case 0: {
        LimitsContentKt.showCopyWithAction((AffirmCopy) this.target, (UiEventHandler) this.callback, p, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
      }
      case 1: {
        CarouselCardItemView.AsyncImage((String) this.target, (Function0) this.callback, p, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      }
      // In this branch, showAppSettingsPrompt takes the flags value first and the Composer last,
      // unlike the other two branches.
      default: {
        int i = AtmAccessPageContainer.initialIndex;
        ((AtmAccessPageContainer) this.target).showAppSettingsPrompt(RecomposeScopeImplKt.updateChangedFlags(9), (UiEventHandler) this.callback, p);
        return Unit.INSTANCE;
      }
    }
  }
}
