package app.core

import io.reactivex.rxjava3.core.Observable

/**
 * Provides a way to determine the foreground state of our application.
 */
interface ForegroundStateProvider {

  /**
   * @return the current state of the application.
   */
  fun getState(): ForegroundState

  /**
   * @return An observable on the foreground state
   */
  fun observeState(): Observable<ForegroundState>

  /**
   * The state of foreground app can be only one of the categories
   */
  enum class ForegroundState {
    FOREGROUND, BACKGROUND;
  }
}
