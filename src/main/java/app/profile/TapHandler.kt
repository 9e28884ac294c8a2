/*
 * Adapts a no-argument callback to a String handler that ignores the string and calls onTap.
 */
package app.profile

class TapHandler(val onTap: () -> Unit) : Function1<String, Unit> {
    override fun invoke(value: String) {
        onTap.invoke()
    }
}
