/*
 * Lists the five activation kinds as plain constants, UNDEFINED among them.
 */
package app.pelvofen.content

enum class ActivationType {
  ACQUISITION,
  ACTIVATION_LINKED,
  ACTIVATION_UNLINKED,
  ACTIVATION_BNPL,
  UNDEFINED
}
