/*
 * Declares two identifier kinds, device_id and user_ari, named as written.
 */
package app.featureflags2

enum class IdentifierType {
  device_id,
  user_ari
}
