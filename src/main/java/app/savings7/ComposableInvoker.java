/*
 * Function2 that Compose calls with a Composer and an Integer of changed flags. The flags are
 * unboxed only as a type check and then discarded; showSection always receives
 * updateChangedFlags(1) with the stored section and click callback.
 */
package app.savings7;

import app.account.metadata.MetadataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/** Invokes the section composable with the stored section and click callback. */
public final class ComposableInvoker implements Function2 {
  public final MetadataState.MetadataSection content;
  public final Function0 onClick;

  public ComposableInvoker(MetadataState.MetadataSection content, Function0 onClick, int defaultMask) {
    this.content = content;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // A first argument that is not a Composer throws ClassCastException before anything is shown.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    SavingsAccountDetailsKt.showSection(content, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
