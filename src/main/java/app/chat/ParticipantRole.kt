/*
 * Roles a chat participant can have; the mapper falls back to System.
 */
package app.chat

enum class ParticipantRole {
    Agent,

    Chatbot,

    EndUser,

    System,
    ;

    companion object
}
