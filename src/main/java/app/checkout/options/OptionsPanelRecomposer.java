/*
 * Function2 that reruns ToggleBannerView.ToggleBannerTabs with the captured options, modifier,
 * index, handler and error callback on the composer it is given.
 */
package app.checkout.options;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionsPanelRecomposer implements Function2 {
  public final androidx.compose.ui.Modifier modifier;
  public final kotlinx.collections.immutable.PersistentList options;
  public final int initialIndex;
  public final UiEventHandler onAction;
  /**
   * The caller's changed mask. invoke ORs 1 into it before updateChangedFlags, so a stored 4 is
   * passed in as 5.
   */
  public final int changed;
  /**
   * Holds the constructor's defaultFlags and is forwarded untouched as the last argument of
   * ToggleBannerTabs.
   */
  public final int changed1;
  public final Function1 onError;

  public OptionsPanelRecomposer(kotlinx.collections.immutable.PersistentList options, androidx.compose.ui.Modifier modifier, int initialIndex, UiEventHandler onAction, Function1 onError, int changed, int defaultFlags) {
    this.options = options;
    this.modifier = modifier;
    this.initialIndex = initialIndex;
    this.onAction = onAction;
    this.onError = onError;
    this.changed = changed;
    this.changed1 = defaultFlags;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
    ToggleBannerView.ToggleBannerTabs(this.options, this.modifier, this.initialIndex, this.onAction, this.onError, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
    return Unit.INSTANCE;
  }
}
