/*
 * Captures the arguments for FullScreenTakeover so Compose can draw it again later. The
 * constructor stores them, and each invocation replays the same captured values together with the
 * Composer passed in.
 */
package app.pelvofen.takeover;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.pelvofen.content.FullscreenTakeoverPopup;
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import events.UiEventHandler;

/**
 * Compose lambda that draws FullScreenTakeover from the captured values. composerArg must be a Composer,
 * and changedArg is ignored.
 */
public final class ComposableContent implements Function2 {
  public final boolean enabled;
  public final FullscreenTakeoverPopup config;
  public final float elevation;
  public final UiEventHandler callback;

  public ComposableContent(boolean enabled, FullscreenTakeoverPopup config, float elevation,
      UiEventHandler callback, int changed) {
    this.enabled = enabled;
    this.config = config;
    this.elevation = elevation;
    this.callback = callback;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    // If the first argument is not a Composer, this cast throws ClassCastException.
    Composer composer = (Composer) composerArg;
    // The flags are derived from a fixed constant on every call, not from the caller, so every
    // redraw passes the same flags value.
    int $dirty = RecomposeScopeImplKt.updateChangedFlags(28673);
    FullScreenTakeoverKtKt.FullScreenTakeover(enabled, config, elevation, callback, composer, $dirty);
    return Unit.INSTANCE;
  }
}
