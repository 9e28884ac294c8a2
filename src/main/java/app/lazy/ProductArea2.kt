package app.lazy

// Product areas for tracking cache invalidation.
enum class ProductArea2 : CacheResource {
  /**
   * Each constant is a CacheResource key under which invalidators are bound.
   */
  Instruments,

  Institutions,

  Loans,

  ShopFeed,

  ShopV3CreditClarity,

  Savings,

  Checkout,

  Jaldelin,
}
