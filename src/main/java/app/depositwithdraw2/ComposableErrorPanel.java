/*
 * Compose restart lambda that replays one of two composables, chosen by kind. The two object
 * fields change meaning with kind: for kind 0 they are a Loaded form state and a UiEventHandler
 * passed to SlideCta; for any other kind both are strings passed to TextLines.drawTextLines.
 */
package app.depositwithdraw2;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState;

import events.UiEventHandler;

import app.pelreno.ui.TextLines;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableErrorPanel implements Function2 {
  public final Object $eventHandler;
  public final Object $state;
  public final int flags;
  public final int kind;

  public ComposableErrorPanel(Object object, int n, int n2, Object object2) {
    this.kind = n2;
    this.$state = object;
    this.$eventHandler = object2;
    this.flags = n;
  }

  // kind 0 draws the slide call to action, any other kind draws two text lines
  @Override
  public final Object invoke(Object o, Object o1) {
    var n2 = this.kind;
    Composer composer = (Composer)o;
    Integer integer = (Integer)o1;
    Object object = this.$state;
    Object object2 = this.$eventHandler;
    switch (n2) {
      default: {
        integer.getClass();
        int n = this.flags | 1;
        n = RecomposeScopeImplKt.updateChangedFlags(n);
        TextLines.drawTextLines((String)object, (String)object2, composer, n);
        return Unit.INSTANCE;
      }
      // Case 0 has no body and falls through to the SlideCta call after the switch.
      case 0: 
    }
    integer.intValue();
    // Both branches build their flags the same way, from the stored value with bit 0 set.
    int n = this.flags | 1;
    n = RecomposeScopeImplKt.updateChangedFlags(n);
    DepositWithdrawBottomSheetKt.SlideCta((DepositWithdrawFormPageState.Loaded)object, (UiEventHandler)object2, composer, n);
    return Unit.INSTANCE;
  }
}
