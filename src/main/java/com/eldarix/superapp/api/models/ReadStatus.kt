/*
 * Marks whether a notification has been read, with exactly two states.
 */
package com.eldarix.superapp.api.models

public enum class ReadStatus {
  READ,
  UNREAD,
}
