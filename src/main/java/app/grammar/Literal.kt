/*
 * Grammar leaf holding a fixed string, as built by concatenateLiteral.
 */
package app.grammar

class Literal(val value: String) : Grammar()
