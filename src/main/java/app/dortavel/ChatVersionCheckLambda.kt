/*
 * Reports true once ComposeSections.version of the captured list state reaches 5.
 */
package app.dortavel

import app.chat.ComposeSections

class ChatVersionCheckLambda(
    val state: androidx.compose.foundation.lazy.LazyListState,
) : () -> Boolean {
    override fun invoke(): Boolean = ComposeSections.version(state) >= 5
}
