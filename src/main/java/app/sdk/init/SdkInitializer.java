/*
 * Contract for setting up an SDK on a context and starting a session that reports close, finish
 * and interaction events through callbacks, plus a helper that fills in defaults from a bit mask.
 */
package app.sdk.init;

import android.content.Context;


import events.AtomicCloseEvent;
import events.AtomicFinishEvent;
import events.AtomicInteractionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SdkInitializer {
  void initialize(@NotNull Context context);

  /** Unregisters the SDK's event receiver from the context, as {@link #initialize} does. */
  default void unregister(@NotNull Context context) {
    // The default body just calls initialize with the same context; an implementation must
    // override it to do anything else.
    initialize(context);
  }

  void startSession(@NotNull Context context, @NotNull String clientId, @Nullable String redirectUri, boolean shouldAutoExitFlow, @NotNull Function1<? super AtomicCloseEvent, Unit> onCancel, @NotNull Function1<? super AtomicFinishEvent, Unit> onFinish, @NotNull Function1<? super AtomicInteractionEvent, Unit> onInteracted);

  public static final class SdkInitializerDefaults {

    // Bits in the mask select which arguments take their default values.
    public static void startWithDefaults(SdkInitializer sdkInitializer, Context context, String clientId, String redirectUri, Function1 onCancel, Function1 onFinish, Function1 onInteracted, int mask) {
      // Mask value 8 turns shouldAutoExitFlow on and value 64 swaps onInteracted for a
      // NoopInteractionCallback; for example, mask 72 does both, while mask 0 passes onInteracted
      // through with auto-exit off.
      sdkInitializer.startSession(context, clientId, redirectUri, (mask & 8) != 0, onCancel, onFinish, (mask & 64) != 0 ? new NoopInteractionCallback() : onInteracted);
    }
  }
}
