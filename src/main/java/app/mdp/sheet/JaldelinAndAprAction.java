package app.mdp.sheet;

import com.eldarix.feed.api.network.response.merchantdetails.MibeRaDataV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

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
    l_2 composer = (l_2) p1;
    ((Integer) p2).getClass();
    MibeRaSections.renderJaldelinAndApr(this.data, composer, J0_2.a(1));
    return Unit.INSTANCE;
  }
}
