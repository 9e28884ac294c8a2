/*
 * Holds one compile-time integer constant whose value is zero.
 */
package tracking.events

object MileZaIncreaseEvent {
    const val value: Int = 0
}
