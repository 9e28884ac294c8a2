/*
 * Pairs a question ari with an answer ari as one value.
 */
package app.verify

data class QuestionAnswer (val questionAri: String, val answerAri: String)
