package ui.image;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every callback defaults to doing nothing, so implementers override only the events they need.
 */
public interface DrawableCallbacks {

  default void onLoadStarted(@NotNull Drawable placeholder) {

  }

  default void onResourceReady(@Nullable Drawable result) {

  }

  default void onLoadCleared(@Nullable Drawable placeholder) {

  }

}
