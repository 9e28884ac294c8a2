package app.vcn.page

/** State of the virtual card page: [VcnPageStateLoaded] once the card is known, or a loading state before. */
interface VcnPageState

/** The virtual card page before its card is known. */
data object VcnPageStateLoading : VcnPageState
