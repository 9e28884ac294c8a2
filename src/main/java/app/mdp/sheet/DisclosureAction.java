/*
 * Holds a disclosure entry, its tap callback and a changed value, and when invoked with a Composer
 * and an Integer renders them through MibeRaSections.renderDisclosureInfo, returning Unit. The
 * Integer argument is only checked for null by the cast and getClass, and the stored changed value
 * feeds the flags instead.
 */
package app.mdp.sheet;

import com.eldarix.feed.api.network.response.merchantdetails.DisclosureInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DisclosureAction implements Function2 {
  public final DisclosureInfo disclosureInfo;
  public final Function1<? super DisclosureInfo, Unit> onDisclosureTapped;
  /**
   * Set once at construction and read on every invoke, so each render of this instance starts from
   * the same base value.
   */
  public final int changed;
  public DisclosureAction(DisclosureInfo disclosureInfo, Function1<? super DisclosureInfo, Unit> onDisclosureTapped, int changed) {
    this.disclosureInfo = disclosureInfo;this.onDisclosureTapped = onDisclosureTapped;this.changed = changed;
  }
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    // ORs 1 into the stored changed value: 0 and 1 both reach updateChangedFlags as 1, and 6 becomes 7.
    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    MibeRaSections.renderDisclosureInfo(this.disclosureInfo, this.onDisclosureTapped, composer, updatedChanged);
    return Unit.INSTANCE;
  }
}
