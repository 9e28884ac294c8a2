package app.network

/** Returns its input unchanged. */
object IdentityFunction : Function1<Any, Any> {
  /**
   * Returns the same reference, so identity checks against the argument hold.
   */
  override fun invoke(input: Any): Any = input
}
