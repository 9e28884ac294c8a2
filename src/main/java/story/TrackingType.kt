/*
 * The two kinds of tracking a story slide can request.
 */
package story

enum class TrackingType {
  PAGE_VIEW,
  IMPRESSION
}
