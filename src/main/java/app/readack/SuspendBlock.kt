package app.readack

/** Suspending block that runs [action] once when invoked. */
class SuspendBlock(val action: SuspendAction) : suspend () -> Unit {
    /**
     * Every call runs action, and its exceptions propagate to the caller.
     */
    override suspend fun invoke() {
        action()
    }
}
