package app.startup2

/** What the startup gate decides once prefetching ends: go on, or wait for sign-in first. */
sealed interface GateResult {
    data object Proceed : GateResult
    data object SignInNeeded : GateResult
}
