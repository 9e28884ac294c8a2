/*
 * Offer filter options: zero APR, longer term and open now.
 */
package locationsearch

enum class OfferFilter {
  ZERO_APR,
  LONGER_TERM,
  OPEN_NOW,
}
