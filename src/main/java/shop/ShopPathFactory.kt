package shop

/**
 * The card tab's factory of shop paths. The card page is handed one by its injector; it has no
 * dependencies, so callers create it directly.
 */
class ShopPathFactory
