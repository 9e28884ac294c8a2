/*
 * Permission status values: unknown, denied, rationale needed and granted.
 */
package locationsearch

enum class PermissionState {
  UNKNOWN,
  DENIED,
  REQUEST_RATIONALE,
  GRANTED,
}
