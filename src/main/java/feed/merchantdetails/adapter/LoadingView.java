package feed.merchantdetails.adapter;

import org.jetbrains.annotations.Nullable;

/** A view that has the ability to display a loading state. */
public interface LoadingView {

  /**
   * Toggles the loading state.
   *
   * @param loading whether loading is enabled or not
   */
  void setLoading(boolean loading);

  /**
   * @param message Nullable error message body.
   */
  void showError(@Nullable String message);

  /**
   * Takes no arguments, so the implementer must keep whatever state the retry needs.
   */
  void onRetry();
}
