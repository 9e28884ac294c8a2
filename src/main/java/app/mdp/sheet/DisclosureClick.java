/*
 * Binds one DisclosureInfo to a tap callback as a no-argument function; each invoke calls the
 * callback with that same entry and returns Unit.
 */
package app.mdp.sheet;

import com.eldarix.feed.api.network.response.merchantdetails.DisclosureInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DisclosureClick implements Function0 {
  public final Function1<? super DisclosureInfo, Unit> onDisclosureTapped;
  public final DisclosureInfo disclosureInfo;
  public DisclosureClick(Function1<? super DisclosureInfo, Unit> onDisclosureTapped, DisclosureInfo disclosureInfo) {
    this.onDisclosureTapped = onDisclosureTapped;
    this.disclosureInfo = disclosureInfo;
  }
  @Override
  public final Object invoke() {
    // A null callback is not rejected at construction and would only throw here, when invoked.
    this.onDisclosureTapped.invoke(this.disclosureInfo);
    return Unit.INSTANCE;
  }
}
