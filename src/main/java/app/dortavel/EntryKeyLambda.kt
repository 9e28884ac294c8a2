/*
 * Supplies each chat event's keyId as the lazy-list item key.
 */
package app.dortavel

import app.drawable2.ChatEvents

object EntryKeyLambda : (ChatEvents) -> Any {
    override fun invoke(it: ChatEvents) = it.keyId
}
