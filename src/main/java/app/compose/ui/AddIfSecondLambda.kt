/*
 * A function object that extends any modifier it receives with clipUnlessContentIsEmpty and
 * returns the resulting chain.
 */
package app.compose.ui

import androidx.compose.ui.Modifier
import app.clipping.clipUnlessContentIsEmpty

class AddIfSecondLambda : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier = modifier.clipUnlessContentIsEmpty()
}
