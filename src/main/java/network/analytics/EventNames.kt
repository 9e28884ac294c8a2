package network.analytics

import app.model.EventMetadata
import text.toSnakeCase
import kotlin.text.RegexOption

/**
 * Builds a snake_case event name from a prefix and the metadata class name.
 * Stateless utility.
 */
object EventNames {

    @JvmStatic
    fun buildEventName(prefix: String, simpleName: String, metadata: EventMetadata?): String =
        if (metadata == null) {
            simpleName.toSnakeCase()
        } else {
            // Strips a trailing "Metadata" in any case, so "CardAddedMetadata" becomes
            // "CardAdded".
            val eventName = "Metadata$".toRegex(RegexOption.IGNORE_CASE)
                .replace(metadata::class.java.simpleName, "")
            // Adds the prefix only when it is absent; an empty prefix takes the else branch and
            // adds nothing.
            if (eventName.startsWith(prefix) && (prefix.isNotEmpty())) {
                eventName.toSnakeCase()
            } else {
                (prefix + eventName).toSnakeCase()
            }
        }
}
