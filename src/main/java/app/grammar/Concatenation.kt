/*
 * Holds the given grammars in order, splicing in any nested Concatenation's children so the list
 * stays flat.
 */
package app.grammar

class Concatenation(sourceGrammars: List<Grammar>): Grammar(), CompositeGrammar {

  override val grammars: List<Grammar> = sourceGrammars.flatMap { sourceGrammar ->
    when (sourceGrammar) {
      is Concatenation -> sourceGrammar.grammars
      else -> listOf(sourceGrammar)
    }
  }
}
