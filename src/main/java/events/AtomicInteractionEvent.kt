/*
 * Pairs an interaction name with a company id, and either one may be null.
 */
package events

data class AtomicInteractionEvent(val name: InteractionName?, val companyId: String?)
