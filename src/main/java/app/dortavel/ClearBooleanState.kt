package app.dortavel

import z0.r0_2

/**
 * Sets flag to false, and repeated calls leave it false.
 */
class ClearBooleanState(
    val flag: r0_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
