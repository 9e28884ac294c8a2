package app.verify

/**
 * The answers list is mutable, and changing it alters this value's equality and hashCode.
 */
data class Question(val ari: String, val text: String, val answers: ArrayList<QuestionAnswer>) {
}
