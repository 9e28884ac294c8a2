package app.modifier

import androidx.compose.ui.Modifier

/**
 * When condition is false the receiver is returned as is and then is never called.
 */
internal inline fun Modifier.conditional(condition: Boolean, then: Modifier.() -> Modifier): Modifier = if (condition) this.then() else this

/** The same as [conditional], under the name most callers use. */
fun Modifier.addIf(condition: Boolean, then: Modifier.() -> Modifier): Modifier = conditional(condition, then)
