/*
 * Names two reasons, first_time_pin and update_existing_pin, as lowercase enum constants.
 */
package com.eldarix.pelvofen.network.userv1

enum class Reason {
  first_time_pin,
  update_existing_pin,
}
