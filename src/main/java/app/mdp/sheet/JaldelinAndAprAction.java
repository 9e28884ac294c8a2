/*
 * Wraps one JaldelinAndApr payload as a two-argument function. invoke casts the first argument to
 * Composer, requires the second to be a non-null Integer, and passes the stored payload to
 * MibeRaSections.renderJaldelinAndApr.
 */
package app.mdp.sheet;

import com.eldarix.feed.api.network.response.merchantdetails.MibeRaDataV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Deferred call to MibeRaSections.renderJaldelinAndApr for one JaldelinAndApr payload; the
 * composer arrives only when invoked.
 */
public final class JaldelinAndAprAction implements Function2 {
  public final MibeRaDataV2.JaldelinAndApr data;
  public JaldelinAndAprAction(MibeRaDataV2.JaldelinAndApr jaldelinAndApr, int changed) {
    this.data = jaldelinAndApr;
  }
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    // The flags are always updateChangedFlags(1), independent of the Integer argument.
    MibeRaSections.renderJaldelinAndApr(this.data, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
