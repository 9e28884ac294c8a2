package app.vcn.page

/** State of the virtual card page: [VcnPageStateLoaded] once the card is known, or a loading state before. */
interface VcnPageState
