/*
 * Wraps the current page state; the no-argument constructor starts in loading.
 */
package vcn.unloadrelease

/**
 * Data class of VcnUnloadReleasePageState
 */
data class VcnUnloadReleasePageState(
    val pageState: UnloadReleaseState
) {
    constructor() : this(pageState = UnloadReleaseState.VcnUnloadReleaseStateLoading())
}
