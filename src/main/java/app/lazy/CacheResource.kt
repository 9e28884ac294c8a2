package app.lazy

/**
 * A key under which cache invalidators are bound (the product areas of [ProductArea2]).
 * [GlobalResource] is the key of caches that no area invalidates: they are never bound.
 */
interface CacheResource {

  object GlobalResource : CacheResource
}
