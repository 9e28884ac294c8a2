/*
 * Grammar leaf whose pattern string is the regex digit class \d.
 */
package app.grammar

class Digit : Grammar() {

  val pattern = "\\d"
}
