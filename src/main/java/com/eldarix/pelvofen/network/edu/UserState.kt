/*
 * Values of "user_state", matched to JSON strings by constant name.
 */
package com.eldarix.pelvofen.network.edu

enum class UserState {
   TAA_LINKED,
   UNLINKED,
   LINKED,
}
