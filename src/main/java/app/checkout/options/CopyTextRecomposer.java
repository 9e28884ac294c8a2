/*
 * Function2 that reruns LoanContentKt.copyText with the captured copy on the composer it is given,
 * passing updateChangedFlags(1). The second argument is not read, and the result is Unit.
 */
package app.checkout.options;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CopyTextRecomposer implements Function2 {
  public final AffirmCopy copy;

  public CopyTextRecomposer(int changed, AffirmCopy copy) {
    this.copy = copy;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
    LoanContentKt.copyText(this.copy, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
