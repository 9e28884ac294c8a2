package app.callbacks2

/**
 * Single origin whose constant name is itself the lowercase string "shop".
 */
enum class ShopOrigin {
  shop
}
