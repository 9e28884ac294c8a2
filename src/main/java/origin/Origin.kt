/*
 * Lists the two origin values, manage and profile.
 */
package origin

enum class Origin {
  MANAGE_ORIGIN,
  PROFILE_ORIGIN
}
