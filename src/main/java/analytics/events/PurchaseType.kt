/*
 * A two-value enum that separates pre-purchase cases from post-purchase ones and declares no other
 * members.
 */
package analytics.events

enum class PurchaseType {
  POST_PURCHASE,
  PRE_PURCHASE,
}
