/*
 * A suspend no-op for places that need a suspend block.
 */
package app.conversation2

@Suppress("EmptyMethod")
internal suspend fun emptySuspendLambda() = Unit
