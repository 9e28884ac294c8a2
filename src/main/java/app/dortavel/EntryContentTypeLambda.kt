/*
 * Supplies each chat event's contentType as the lazy-list item content type.
 */
package app.dortavel

import app.drawable2.ChatEvents

object EntryContentTypeLambda : (ChatEvents) -> Any {
    override fun invoke(it: ChatEvents) = it.contentType
}
