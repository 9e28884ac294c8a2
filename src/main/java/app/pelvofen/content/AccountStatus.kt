/*
 * Names the three states an account can be in, as used for AffirmAccountInfo.status.
 */
package app.pelvofen.content

enum class AccountStatus {
  INACTIVE,
  ACTIVE,
  DISABLED
}
