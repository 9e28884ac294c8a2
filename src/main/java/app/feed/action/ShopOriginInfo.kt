package app.feed.action

data class ShopOriginInfo(
  val moduleId: String?,
  val moduleName: String,
) {
  /**
   * moduleId carries over unchanged, including null.
   */
  companion object {
    // Copies the given info, replacing only its module name.
    fun withModuleName(
      moduleName: String,
      info: ShopOriginInfo
    ) = ShopOriginInfo(info.moduleId, moduleName)
  }
}
