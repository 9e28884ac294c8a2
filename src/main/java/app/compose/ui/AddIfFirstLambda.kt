/*
 * Wraps the app.modifier clip extension as a reusable Modifier-to-Modifier function object.
 */
package app.compose.ui

import androidx.compose.ui.Modifier
import app.modifier.clip

class AddIfFirstLambda : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier = modifier.clip()
}
