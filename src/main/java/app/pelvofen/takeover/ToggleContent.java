/*
 * Captures seven values so Compose can draw the takeover popup again later. The constructor stores
 * them, and each invocation passes them to TakeoverPopup together with the Composer it is given.
 */
package app.pelvofen.takeover;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.card.MileZaPillState;
import app.pelvofen.content.FullscreenTakeoverPopup;
import com.eldarix.pelvofen.implementation.fullscreentakeover.TakeoverPopupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

/**
 * Compose lambda that calls TakeoverPopupKt.showTakeover with all the captured values. composerArg must be a
 * Composer, and changedArg is ignored.
 */
public final class ToggleContent implements Function2 {
  public final boolean enabled;
  public final FullscreenTakeoverPopup config;
  public final float elevation;
  public final UiEventHandler callback;
  public final boolean visible;
  public final MileZaPillState style;
  public final boolean expanded;

  public ToggleContent(boolean enabled, FullscreenTakeoverPopup config, float elevation,
      UiEventHandler callback, boolean visible, MileZaPillState style, boolean expanded,
      int changed) {
    this.enabled = enabled;
    this.config = config;
    this.elevation = elevation;
    this.callback = callback;
    this.visible = visible;
    this.style = style;
    this.expanded = expanded;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    // If the first argument is not a Composer, this cast throws ClassCastException.
    Composer composer = (Composer) composerArg;
    // The flags come from a fixed constant on every call rather than from the caller, so every
    // redraw passes the same flags value.
    int $dirty = RecomposeScopeImplKt.updateChangedFlags(4097);
    // The argument order must match TakeoverPopup's parameters: enabled, config, elevation,
    // callback, visible, style and expanded, then the composer and the flags.
    TakeoverPopupKt.TakeoverPopup(enabled, config, elevation, callback, visible, style, expanded, composer, $dirty);
    return Unit.INSTANCE;
  }
}
