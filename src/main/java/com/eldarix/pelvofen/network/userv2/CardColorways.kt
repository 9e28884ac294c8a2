/*
 * Four card colorway choices, declared with lowercase constant names.
 */
package com.eldarix.pelvofen.network.userv2

public enum class CardColorways {
  indigo,
  black,
  white,
  seafoam,
}
