package app.factory

import app.random.RandomLimitProvider

/**
 * Holds sampling settings only and declares no methods.
 */
class EventSampler(
  private val randomGenerator: RandomLimitProvider,
  private val sampledEvents: Map<String, Double>,
  private val enabled: Boolean
)
