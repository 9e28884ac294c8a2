package app.auth.flow

// Index 0 rethrows the error as an IllegalStateException, any other index ignores its input.
internal class ThrowOnErrorFunction(private val index: Int) : Function1<Any, Unit> {
  override fun invoke(input: Any) {
    when (index) {
      0 -> {
        val error = input as Throwable
        throw IllegalStateException(error.toString())
      }
      else -> {}
    }
  }
}
