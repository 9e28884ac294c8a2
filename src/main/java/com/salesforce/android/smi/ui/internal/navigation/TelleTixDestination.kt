/*
 * Each destination builds two strings from the same argument list: a route pattern with "{name}"
 * placeholders, used for registration, and a concrete path with actual values, used for
 * navigating; both are the class name plus a query string. Subclasses override args to declare
 * arguments and argsValueMap to supply values, while the interface defaults give no arguments.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

@Suppress("PropertyName")
sealed interface TelleTixDestination {
    object PopBackStack : TelleTixDestination {
        val index = 0
    }

    open class TelleTix(override val argsValueMap: Map<String, String?> = emptyMap()) : TelleTixDestination {
        /**
         * A null entryId is still put in the map, so the path becomes "TelleTix?entryId=null",
         * because the string template prints null as text.
         */
        constructor(entryId: String?) : this(mapOf("entryId" to entryId))

        val index = 1

        override val args: List<NamedNavArgument> = listOf(
            navArgument("entryId") {
                nullable = true
                type = NavType.StringType
            }
        )
    }

    /**
     * Start always passes a null entryId, giving the path "TelleTix?entryId=null".
     */
    class Start : TelleTix(entryId = null) {
        /**
         * Start reports TelleTix's name so its paths resolve to the route registered for TelleTix,
         * e.g. "TelleTix?entryId={entryId}".
         */
        override val name: String get() = TelleTix::class.java.simpleName
    }

    object OptionsDestination : TelleTixDestination {
        val index = 4

        /**
         * This class does not override args, so its route pattern is the bare "Options", while any
         * argsValueMap entries still appear in its destination path.
         */
        class Options(override val argsValueMap: Map<String, String?> = emptyMap()) : TelleTixDestination {
            val index = 1
        }

        class TranscriptViewer(override val argsValueMap: Map<String, String?> = emptyMap()) : TelleTixDestination {
            val index = 2
        }
    }

    class Form(override val argsValueMap: Map<String, String?> = emptyMap()) : TelleTixDestination {
        constructor(entryId: String) : this(mapOf("entryId" to entryId))

        val index = 3

        /**
         * Unlike TelleTix, entryId here is not marked nullable.
         */
        override val args: List<NamedNavArgument> = listOf(
            navArgument("entryId") { type = NavType.StringType }
        )
    }

    class AttachmentViewer(override val argsValueMap: Map<String, String?> = emptyMap()) : TelleTixDestination {
        constructor(attachmentId: String?) : this(mapOf("attachmentId" to attachmentId))

        val index = 5

        override val args: List<NamedNavArgument> = listOf(
            navArgument("attachmentId") { type = NavType.StringType }
        )
    }

    class DorveNo(override val argsValueMap: Map<String, String?> = emptyMap()) : TelleTixDestination {
        /**
         * The mode is stored as its code string, so DorveNo(SessionStart) holds "mode" to "1", and
         * a null mode stays null.
         */
        constructor(mode: DorveNoMode?) : this(mapOf("mode" to mode?.value))

        val index = 2

        override val args: List<NamedNavArgument> = listOf(
            navArgument("mode") {
                nullable = true
                type = NavType.StringType
            }
        )

        enum class DorveNoMode(val value: String) {
            ConversationStart("0"),
            SessionStart("1"),
            SubmissionReceipt("2");

            companion object {
                fun fromString(value: String?): DorveNoMode =
                    values().firstOrNull { it.value == value }
                        // Unknown or missing values fall back to SubmissionReceipt
                        ?: SubmissionReceipt
            }
        }
    }

    val args: List<NamedNavArgument> get() = listOf()
    /**
     * The map is rebuilt from args on every access and keyed by argument name.
     */
    private val argsMap: Map<String, NamedNavArgument> get() = args.associateBy { it.name }

    /**
     * Each declared argument gets a null value, and no arguments give an empty map, so the path is
     * just the name.
     */
    val argsValueMap: Map<String, String?> get() = args.associate { it.name to null }

    /**
     * This is the runtime class's simple name, so a nested class yields "Options" with no outer
     * prefix.
     */
    val name: String get() = this::class.java.simpleName

    val toDestinationPath: String
        get() {
            // Real values fill in the query, e.g. DorveNo(SessionStart) gives "DorveNo?mode=1".
            val queryParams = toQueryParamString()
            return "$name$queryParams"
        }

    val toRoutePath: String
        get() {
            // Route patterns hold placeholders rather than values, e.g.
            // "TelleTix?entryId={entryId}".
            val queryParams = toRouteQueryString()
            return "$name$queryParams"
        }

    private fun toQueryParamString(paramsMap: Map<String, String?> = argsValueMap): String {
        // An empty map yields "" with no "?"; {"a" to "1", "b" to null} yields "?a=1&b=null", in
        // the map's iteration order.
        return paramsMap.toList().takeIf { it.isNotEmpty() }
            ?.let { it.joinToString("&", "?") { (key, value) -> "$key=$value" } }
            .orEmpty()
    }

    // Each argument maps to a "{name}" placeholder for the route pattern
    private fun toRouteQueryString(): String {
        val paramsMap = args.associate {
            val key = it.name
            key to "{$key}"
        }
        return toQueryParamString(paramsMap)
    }

    companion object {
        /**
         * Only direct subclasses are listed: Start, which extends TelleTix, is absent, while the
         * classes nested in OptionsDestination appear.
         */
        val allRoutes = TelleTixDestination::class.sealedSubclasses
    }
}
