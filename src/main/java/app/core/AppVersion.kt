package app.core

/**
 * Stores an app version so that versions can be compared with each other.
 */
class AppVersion(
  val major: Int,
  val minor: Int,
  val incremental: Int
) {

  /**
   * Determines if this [AppVersion] is strictly newer than [b] by
   * comparing the [major], [minor] and [incremental] fields in order.
   *
   * @param b [AppVersion] to compare to.
   * @return [Boolean] indicating if this version is newer than [b].
   */
  fun isNewerThan(b: AppVersion): Boolean {
    val majorComparison = major.compareTo(b.major).takeIf { it != 0 }
    if (majorComparison != null) return majorComparison == 1

    val minorComparison = minor.compareTo(b.minor).takeIf { it != 0 }
    if (minorComparison != null) return minorComparison == 1

    return incremental.compareTo(b.incremental) == 1
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppVersion) return false

    if (major != other.major) return false
    if (minor != other.minor) return false
    if (incremental != other.incremental) return false

    return true
  }

  override fun hashCode(): Int {
    var result = major
    result = 31 * result + minor
    result = 31 * result + incremental
    return result
  }

  override fun toString(): String {
    return "AppVersioning(major=$major, minor=$minor, incremental=$incremental)"
  }
}
