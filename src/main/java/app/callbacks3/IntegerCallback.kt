package app.callbacks3

/**
 * No-op callback for callers that need an (Int) -> Unit.
 */
internal class IntegerCallback : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // Ignores the value.
    }
}
