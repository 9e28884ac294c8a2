package ui.image;

import android.graphics.drawable.Drawable;

import coil.target.Target;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every callback defaults to doing nothing, so implementers override only the events they need.
 * It is an image request's target: a finished load reaches onLoadStarted with the image, the
 * start (with its placeholder) onResourceReady, a failure onLoadCleared.
 */
public interface DrawableCallbacks extends Target {

  @Override
  default void onSuccess(@NotNull Drawable result) {
    onLoadStarted(result);
  }

  @Override
  default void onStart(@Nullable Drawable placeholder) {
    onResourceReady(placeholder);
  }

  @Override
  default void onError(@Nullable Drawable error) {
    onLoadCleared(error);
  }

  default void onLoadStarted(@NotNull Drawable placeholder) {

  }

  default void onResourceReady(@Nullable Drawable result) {

  }

  default void onLoadCleared(@Nullable Drawable placeholder) {

  }

}
