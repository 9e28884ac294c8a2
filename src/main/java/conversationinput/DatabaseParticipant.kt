/*
 * Identifies a participant by subject and display name, with a local flag; app, role and context
 * may be null.
 */
package conversationinput

data class DatabaseParticipant(
    @JvmField val subject: String,
    @JvmField val isLocal: Boolean,
    @JvmField val app: String?,
    @JvmField val role: String?,
    @JvmField val context: String?,
    @JvmField val displayName: String
)
