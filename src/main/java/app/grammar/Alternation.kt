/*
 * Holds the given grammars in order, splicing in any nested Alternation's children so the list
 * stays flat.
 */
package app.grammar

class Alternation(sourceGrammars: List<Grammar>) : Grammar(), CompositeGrammar {

  override val grammars: List<Grammar> = sourceGrammars.flatMap { sourceGrammar ->
    when (sourceGrammar) {
      is Alternation -> sourceGrammar.grammars
      else -> listOf(sourceGrammar)
    }
  }
}
