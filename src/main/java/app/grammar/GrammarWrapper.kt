package app.grammar

/**
 * A grammar that stands for the one grammar it wraps.
 */
interface GrammarWrapper {
  val grammar: Grammar
}
