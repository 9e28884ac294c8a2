package app.fenreto

import p0.P2_2

/**
 * Suspending extension that only calls d() on the receiver.
 */
suspend fun P2_2.loadFilter() {
    d()
}
