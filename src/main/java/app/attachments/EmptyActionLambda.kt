/*
 * No-op zero-argument callback for places that need an action but should do nothing.
 */
package app.attachments

internal object EmptyActionLambda : () -> Unit {
    override fun invoke() {
        // intentionally blank
    }
}
