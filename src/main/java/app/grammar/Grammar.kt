package app.grammar

/**
 * A piece of a grammar: a literal, a digit, or a composite built with the DSL in GrammarDsl.
 */
abstract class Grammar
