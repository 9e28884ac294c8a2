package app.savings7;

import app.account.metadata.MetadataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

/** Invokes the section composable with the stored section and click callback. */
public final class ComposableInvoker implements Function2 {
  public final MetadataState.MetadataSection content;
  public final Function0 onClick;

  public ComposableInvoker(MetadataState.MetadataSection content, Function0 onClick, int defaultMask) {
    this.content = content;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // content and onClick pass through unchanged. The Integer argument is unboxed and discarded,
    // so null or a non-Integer throws.
    l_2 composer = (l_2) obj;
    ((Integer) obj2).intValue();
    SavingsAccountDetailsKt.showSection(content, onClick, composer, J0_2.a(1));
    return Unit.INSTANCE;
  }
}
