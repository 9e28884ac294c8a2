/*
 * Two-grammar extension helpers; chaining a.concatenate(b).concatenate(c) yields one Concatenation
 * of [a, b, c].
 */
package app.grammar

fun Grammar.alternate(grammar: Grammar) = Alternation(listOf(this, grammar))

fun Grammar.concatenate(grammar: Grammar) = Concatenation(listOf(this, grammar))

fun Grammar.concatenateLiteral(value: String) = concatenate(Literal(value))
