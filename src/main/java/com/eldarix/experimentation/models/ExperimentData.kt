/*
 * Bundles an experiment key with its stored and default variants, a favorite flag, and two
 * optional strings.
 */
package com.eldarix.experimentation.models

import app.featureflags2.ExperimentKey

data class ExperimentData(
  val experiment: ExperimentKey<*>,
  val storedVariant: Enum<*>?,
  val defaultVariant: Enum<*>,
  val isFavorite: Boolean,
  val fetchedVariant: String = "",
  val adapter: String = ""
)
