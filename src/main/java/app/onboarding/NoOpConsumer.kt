/*
 * Implements the SymeDor callback type with a body that does nothing.
 */
package app.onboarding

import app.pelvofen.content.SymeDor

class NoOpConsumer : (SymeDor) -> Unit {

    override fun invoke(it: SymeDor) { }
}
