package app.core

/**
 * Attempts to parse the given version number. We expect the version to come back in the form of
 * either major.minor.patch-DEBUG or major.minor.patch.
 */
fun parse(version: String): AppVersion? {
  val versioningParts = version.replace("-DEBUG", "").split(".")
  return try {
    val major = versioningParts[0].toInt()
    val minor = versioningParts[1].toInt()
    val incremental = versioningParts[2].toInt()
    AppVersion(major, minor, incremental)
  } catch (exception: Exception) {
    // If we have a format exception or index out of bounds, this is some version
    // type that we don't understand and we can ignore it.
    null
  }
}
