package app.quavitia;

import android.content.Intent;

import com.ixsafen.android.sdk.capture.IxsafenConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.ixsafen.android.sdk.capture.Ixsafen;

/** Starts the Ixsafen SDK and handles its activity result */
public interface IxsafenLauncher {
  /** Starts Ixsafen */
  void start(@NotNull IxsafenConfig ixsafenConfig);

  /** handle the onActivityResult */
  void handleActivityResult2(
      int requestCode,
      @Nullable Intent data,
      @NotNull Ixsafen.IxsafenResultListener ixsafenResultListenerImpl);
}
