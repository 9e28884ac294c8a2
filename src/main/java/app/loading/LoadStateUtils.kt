package app.loading

object LoadStateUtils {
  /**
   * Gets the loaded data of the [LoadState] or null.
   */
  @JvmStatic
  fun <T> LoadState<out T>.getLoadedDataOrNull(): T? {
    // Any state other than Loaded, including LoadingState, yields null.
    return when (this) {
      is LoadingState -> null
      is Loaded -> data
      else -> null
    }
  }
}
