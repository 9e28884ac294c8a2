package app.copy.compose2

/** Ignores the text it receives. */
class NoOpStringListener : (String) -> Unit {
    /**
     * Every call returns at once; the argument is never read.
     */
    override fun invoke(it: String) {
    }
}
