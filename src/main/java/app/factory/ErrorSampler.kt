/*
 * Decides whether an error report is kept. It looks up a weight by message first, then by
 * exception class, then by class name, turns the weight into a whole percent and compares it with
 * a random limit; alwaysSample skips the check.
 */
package app.factory

import app.random.RandomLimitProvider

class ErrorSampler(
  private val randomGenerator: RandomLimitProvider,
  private val messages: Map<String?, Double>,
  private val exceptions: Map<Class<out Throwable?>, Double>,
  private val exceptionClassNames: Map<String, Double>,
  private val alwaysSample: Boolean
) {

  fun shouldSample(exceptionClass: Class<out Throwable>?, data: String?): Boolean {
    if (alwaysSample) {
      return true
    }
    // The message weight wins over the class weight, which wins over the class name weight
    var sampleFactor = 1.0
    if (messages.containsKey(data)) {
      sampleFactor = messages[data]!!
    } else if (exceptionClass != null && exceptions.containsKey(exceptionClass)) {
      sampleFactor = exceptions[exceptionClass]!!
    } else if (exceptionClass != null &&
      exceptionClassNames.containsKey(exceptionClass.name)
    ) {
      sampleFactor = exceptionClassNames[exceptionClass.name]!!
    }
    // The product is truncated toward zero: weight 0.255 gives 25, and an unmatched case keeps
    // weight 1.0, giving 100.
    val percent = (sampleFactor * 100).toInt()
    return RandomLimitProvider.pickRandomLimit() <= percent
  }
}
