package app.ui.callbacks

/**
 * A function that does nothing and returns null.
 */
class NoOpFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        /**
         * Holds no state, so one shared instance serves every caller.
         */
        val instance = NoOpFunction()
    }
}
