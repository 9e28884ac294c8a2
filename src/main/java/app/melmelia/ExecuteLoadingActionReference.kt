package app.melmelia

/**
 * Suspending function value that forwards each phase to TelleTixViewModel.executeLoadingAction.
 */
class ExecuteLoadingActionReference(
    private val receiver: TelleTixViewModel,
) : suspend (TelleTixStore.TelleTixPhase) -> Unit {
    override suspend fun invoke(p1: TelleTixStore.TelleTixPhase) {
        receiver.executeLoadingAction(p1)
    }
}
