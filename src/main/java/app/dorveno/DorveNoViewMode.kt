/*
 * Three screen modes, each carrying a fixed integer from 0 to 2.
 */
package app.dorveno

enum class DorveNoViewMode(val value: Int) {
    ConversationStart(0),
    SessionStart(1),
    SubmissionReceipt(2)
}
