/*
 * Function2 that repeats a ToggleBannerView.drawIndicator call for the captured immutable list and
 * PagerState on the composer it receives. It passes updateChangedFlags(1), returns Unit and
 * ignores its second argument.
 */
package app.checkout.options;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionsContentRecomposer implements Function2 {
  public final kotlinx.collections.immutable.ImmutableList state;
  public final androidx.compose.foundation.pager.PagerState tabState;

  public OptionsContentRecomposer(kotlinx.collections.immutable.ImmutableList state, androidx.compose.foundation.pager.PagerState tabState, int changed) {
    this.state = state;
    this.tabState = tabState;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
    ToggleBannerView.drawIndicator(this.state, this.tabState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
