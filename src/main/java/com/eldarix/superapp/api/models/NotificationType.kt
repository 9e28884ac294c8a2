/*
 * Lists the two notification kinds, standard and warning, as lowercase constants.
 */
package com.eldarix.superapp.api.models

public enum class NotificationType {
  standard,
  warning,
}
