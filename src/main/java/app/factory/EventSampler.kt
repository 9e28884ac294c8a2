/*
 * Holds a map of string keys to sampling weights together with an enabled flag.
 */
package app.factory

import app.random.RandomLimitProvider

class EventSampler(
  private val randomGenerator: RandomLimitProvider,
  val sampledEvents: Map<String, Double>,
  val enabled: Boolean
)
