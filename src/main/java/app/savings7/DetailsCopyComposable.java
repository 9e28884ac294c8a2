package app.savings7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/** Invokes the account details composable with the stored state and handler. */
public final class DetailsCopyComposable implements Function2 {
  public final SavingsAccountDetailsUiState owner;
  public final UiEventHandler handler;

  public DetailsCopyComposable(SavingsAccountDetailsUiState owner, UiEventHandler handler, int defaultMask) {
    this.owner = owner;
    this.handler = handler;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    // The composer must be an Composer and the second argument an Integer. A null or another type
    // throws before the sheet is shown.
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    SavingsAccountDetailsKt.showRoutingDetailsSheet(
        this.owner, this.handler, composer, RecomposeScopeImplKt.updateChangedFlags(65));
    return Unit.INSTANCE;
  }
}
