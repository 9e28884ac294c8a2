/*
 * Stateless (String) -> Unit that does nothing with the text it receives.
 */
package app.attachments

internal object NoOpStringLambda : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
