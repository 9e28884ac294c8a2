/*
 * Tells which balance figure an info-icon click refers to.
 */
package savings.home

public enum class BalanceKind {
    Interest,
    Balance,
}
