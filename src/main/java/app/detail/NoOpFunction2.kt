/*
 * A two-argument callback that ignores its String and VcnDetails arguments.
 */
package app.detail

import app.ui2.VcnDetails

object NoOpFunction2 : Function2<String, VcnDetails, Unit> {
    override fun invoke(p1: String, p2: VcnDetails) {}
}
