/*
 * Wraps a no-argument action and runs it once per invoke call.
 */
package app.melmelia

internal class UnitActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
