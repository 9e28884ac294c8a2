package benchmark

import app.random.RandomLimitProvider

/**
 * Decides which image loads get a Coil benchmark listener: each benchmarked image kind (its
 * standard-name class) has a sample rate between 0 and 1, such as the 0.1 that app.di4's
 * ServiceMapProvider gives; a kind without a rate is never sampled.
 */
class CoilBenchmarkSampler(
  private val randomGenerator: RandomLimitProvider,
  private val sampleRates: Map<Class<*>, Double>
) {

  fun shouldSample(standardName: Class<*>): Boolean {
    val rate = sampleRates[standardName] ?: return false
    // The pick is 1..1000 (1001 under Espresso, so tests never sample); rate 0.1 samples 10%.
    return RandomLimitProvider.pickRandomLimit() <= (rate * 1000).toInt()
  }
}
