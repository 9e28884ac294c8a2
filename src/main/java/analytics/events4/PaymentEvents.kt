/*
 * Holds one shared object whose only member is an event version of zero.
 */
package analytics.events4

object PaymentEvents {
  val eventVersion = 0
}
