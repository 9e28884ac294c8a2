/*
 * Three confetti scopes, each holding a string equal to its constant name.
 */
package app.home

enum class ConfettiScope(val state: String) {
  Confetti("Confetti"), Anywhere("Anywhere"), None("None")
}
