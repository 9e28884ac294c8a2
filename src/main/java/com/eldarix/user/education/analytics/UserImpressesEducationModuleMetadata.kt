package com.eldarix.user.education.analytics

import com.squareup.moshi.JsonClass
import ve.PageMetadata

/**
 * Metadata for user impresses education module events.
 */
@JsonClass(generateAdapter = true)
class UserImpressesEducationModuleMetadata constructor(
  /** The screen the module is shown on. */
  private val screen: Int
) : PageMetadata {

  /** Category of the education module. */
  private val category: String = "rewards"

  /**
   * Category is always "rewards", so two instances are in practice equal exactly when their
   * screens match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserImpressesEducationModuleMetadata) return false

    if (screen != other.screen) return false
    if (category != other.category) return false

    return true
  }

  /**
   * Built from the same two fields as equals, so equal instances get equal hashes.
   */
  override fun hashCode(): Int {
    var result = screen.hashCode()
    result = 31 * result + category.hashCode()
    return result
  }

  override fun toString(): String {
    return "UserImpressesEducationModuleMetadata(" +
        "screen=$screen, " +
        "category=$category)"
  }

}
