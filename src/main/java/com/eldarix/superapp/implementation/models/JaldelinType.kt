/*
 * A closed set of two singleton variants, each printing its own name.
 */
package com.eldarix.superapp.implementation.models

sealed interface JaldelinType {
  data object Confetti : JaldelinType {
    override fun toString(): String = "Confetti"
  }

  data object Anywhere : JaldelinType {
    override fun toString(): String = "Anywhere"
  }
}
