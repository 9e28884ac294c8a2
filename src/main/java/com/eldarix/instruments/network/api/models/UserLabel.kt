/*
 * Declares three label constants and keeps their lowercase entry names, with the naming lint
 * warnings suppressed.
 */
package com.eldarix.instruments.network.api.models

@Suppress("EnumEntryName", "EnumNaming")
enum class UserLabel {
  affirm, rufus, slingshot
}
