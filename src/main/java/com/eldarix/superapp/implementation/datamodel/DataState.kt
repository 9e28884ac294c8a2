package com.eldarix.superapp.implementation.datamodel

/**
 * Load state of one data source of the home feed: still loading, failed, or loaded with its data.
 */
sealed class DataState<out T> {
  data object Loading : DataState<Nothing>()

  data object Error : DataState<Nothing>()

  data class Loaded<out T>(val data: T) : DataState<T>()
}
