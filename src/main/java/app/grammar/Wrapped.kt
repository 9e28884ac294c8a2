/*
 * Module-internal grammar holding exactly one inner grammar via GrammarWrapper.
 */
package app.grammar

internal class Wrapped(override val grammar: Grammar) : Grammar(), GrammarWrapper
