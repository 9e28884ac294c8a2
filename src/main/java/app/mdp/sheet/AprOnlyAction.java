/*
 * Wraps one AprOnly payload as a two-argument function. invoke casts the first argument to
 * Composer, requires the second to be a non-null Integer, and passes the stored payload to
 * MibeRaSections.renderAprOnly.
 */
package app.mdp.sheet;

import com.eldarix.feed.api.network.response.merchantdetails.MibeRaDataV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Deferred call to MibeRaSections.renderAprOnly for one AprOnly payload; the composer arrives
 * only when invoked.
 */
public final class AprOnlyAction implements Function2 {
  public final MibeRaDataV2.AprOnly data;
  public AprOnlyAction(MibeRaDataV2.AprOnly aprOnly, int changed) {
    this.data = aprOnly;
  }
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    // The flags are always updateChangedFlags(1), whatever Integer value the caller passed.
    MibeRaSections.renderAprOnly(this.data, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
