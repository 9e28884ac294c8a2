package app.loans.ui2

import app.navigation.state.SplashAction

/**
 * Callbacks that ignore their argument; [kind] selects the expected argument type.
 */
internal class UnitLambda(private val kind: Int
) : Function1<Any?, Unit> {
  /**
   * The argument is only cast, which throws ClassCastException on the wrong type; otherwise
   * nothing happens.
   */
  override operator fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        value as String
      }

      else -> {
        value as SplashAction
      }
    }
  }
}
