package app.readack

/** A suspending action that SuspendBlock runs once per call. */
fun interface SuspendAction {
    suspend operator fun invoke()
}
