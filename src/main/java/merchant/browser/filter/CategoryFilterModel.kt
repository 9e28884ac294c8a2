/*
 * Holds one selectable category filter entry. The overridden hashCode and toString keep a slot for
 * a null trackerV3 between background and isSelected, while equals and copy stay generated from
 * the five constructor properties.
 */
package merchant.browser.filter

data class CategoryFilterModel(
    val title: String,
    val id: String,
    val iconUrl: String,
    val background: String?,
    val isSelected: Boolean
) {
  fun copyWithSelected(isSelected: Boolean): CategoryFilterModel {
    return copy(isSelected = isSelected)
  }

  // trackerV3 is always null, but it still takes part in hashCode and toString.
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + iconUrl.hashCode()
    result = 31 * result + (background?.hashCode() ?: 0)
    // The trackerV3 slot adds nothing, so this step only multiplies the running result by 31.
    result = 31 * result
    result = 31 * result + isSelected.hashCode()
    return result
  }

  override fun toString(): String =
      "CategoryFilterModel(title=$title, id=$id, iconUrl=$iconUrl, background=$background, trackerV3=null, isSelected=$isSelected)"
}
