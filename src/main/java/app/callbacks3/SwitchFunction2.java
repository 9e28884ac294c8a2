/*
 * Composable function object that draws one of two sections, chosen by the type fixed at
 * construction. Type 0 draws DirectDepositDetailsKt.PageContent from an account details state and
 * a UiEventHandler. Any other type draws BalanceCardKt.Section from a metadata section and a
 * Function0. Both branches pass the Composer given to invoke and return Unit.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositDetailsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.activities.ui2.BalanceCardKt;
import app.account.metadata.MetadataState;
import app.enroll.state.AccountDetailsState;

public final class SwitchFunction2 implements Function2 {
  public final int type;
  public final Object first;
  public final Object second;

  /**
   * The constructor arguments are first, flags, type and second; first and second must have the
   * types that the chosen case casts them to.
   */
  public SwitchFunction2(Object first, int flags, int type, Object second) {
    this.type = type;
    this.first = first;
    this.second = second;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object another, Object whatever) {
    // The first argument must be a Composer and the second a Number; other types throw
    // ClassCastException.
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) another;
    ((Number) whatever).intValue();
    switch (type) {
      case 0:
        AccountDetailsState state = (AccountDetailsState) first;
        UiEventHandler uiEventHandler = (UiEventHandler) second;
        // 64 | 1 gives 65, a fixed value used on every call whatever flags the caller had.
        int i = RecomposeScopeImplKt.updateChangedFlags(64 | 1);
        DirectDepositDetailsKt.PageContent(state, uiEventHandler, composer, i);
        break;
      default:
        MetadataState.MetadataSection section = (MetadataState.MetadataSection) first;
        Function0 function = (Function0) second;
        // This branch passes 1, the lowest bit alone, through updateChangedFlags.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
        BalanceCardKt.Section(section, function, composer, i2);
        break;
    }
    return Unit.INSTANCE;
  }
}
