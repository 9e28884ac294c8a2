/*
 * Holds one answer's ari and text, plus the ari of its question.
 */
package app.verify

data class Answer (
    val ari: String,
    val text: String,
    val questionAri: String
)
