package app.callbacks2

/**
 * The constant is lower case, so its name is exactly shop.
 */
internal enum class ShopOrigin {
  shop
}
