/*
 * Base for titled items, each given a fresh random UUID string when constructed.
 */
package app.model

import java.util.UUID

abstract class IdentifiableItem {

    val uuid: String = UUID.randomUUID().toString()

    abstract val title: String

    abstract val subtitle: String
}
