package app.verify

/**
 * The answers each carry their question's ari, so a chosen answer can be matched to it.
 */
data class Question(val ari: String, val text: String, val answers: List<Answer>) {
}
