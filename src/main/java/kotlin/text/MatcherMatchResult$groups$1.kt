/*
 * Presents a matcher's capture groups as a read-only collection indexed by group number, with
 * group 0 as the whole match, plus lookup by name. Each access reads the underlying match afresh
 * and builds a MatchGroup on demand; a group whose range start is negative yields null.
 */
package kotlin.text

import kotlin.internal.IMPLEMENTATIONS

class `MatcherMatchResult$groups$1`(
    private val matcherMatchResult: MatcherMatchResult
) : AbstractCollection<MatchGroup?>(), MatchNamedGroupCollection {
    /**
     * Group 0 is counted too, so a pattern with groupCount 2 gives size 3.
     */
    override val size: Int
        get() = matcherMatchResult.matchResult.groupCount() + 1

    override fun isEmpty(): Boolean = false

    override fun contains(element: MatchGroup?): Boolean = super.contains(element)

    override fun get(index: Int): MatchGroup? = matcherMatchResult.matchResult.range(index).let {
        if (it.start >= 0) MatchGroup(matcherMatchResult.matchResult.group(index), it) else null
    }

    override fun iterator(): Iterator<MatchGroup?> = indices.asSequence()
        .map { index -> get(index) }
        .iterator()

    override operator fun get(name: String): MatchGroup? =
        IMPLEMENTATIONS.getMatchResultNamedGroup(matcherMatchResult.matchResult, name)
}
