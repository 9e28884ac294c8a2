package app.grammar

/**
 * A grammar made of other grammars, in order.
 */
interface CompositeGrammar {
  val grammars: List<Grammar>
}
