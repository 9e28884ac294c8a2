package app.di5

import text.TextJoiner

/**
 * Utils class to provide correct environment names.
 */
object EnvironmentNames {
  /**
   * Qualifies the given [name] for the given [env].
   * The result combines [env] and [name], except for prod that results in [name] only.
   */
  @JvmStatic
  fun qualifyForEnvironment(name: String, env: String): String {
    // contentEquals is case-sensitive, so "Prod" or "PROD" gets qualified like any other
    // environment.
    val isProd = "prod".contentEquals(env)
    return if (isProd) name else TextJoiner.join(env, name)
  }
}
