/*
 * Models one home-screen module's state as a closed set; covariant T lets the payload-free states,
 * typed Nothing, fill any module's slot.
 */
package com.eldarix.superapp.implementation.models

sealed interface HomeModule<out T : ModuleData> {
  data object Loading : HomeModule<Nothing> {
    override fun toString(): String = "Loading"
  }

  data object Ineligible : HomeModule<Nothing> {
    override fun toString(): String = "Ineligible"
  }

  sealed interface InactiveModule<out T : ModuleData> : HomeModule<T> {
    data object Inactive : InactiveModule<Nothing> {
      override fun toString(): String = "Inactive"
    }

    /**
     * Holds a payload typed only as ModuleData, so it need not match T.
     */
    data class InactiveWithData<T : ModuleData>(
      val inactiveData: ModuleData,
    ) : InactiveModule<T>
  }

  data class Loaded<out T : ModuleData>(
    val moduleData: T,
  ) : HomeModule<T>

  data object LoadingError : HomeModule<Nothing> {
    override fun toString(): String = "LoadingError"
  }
}
