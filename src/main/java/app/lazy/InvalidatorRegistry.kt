/*
 * Keeps a list of invalidators for each resource. Each bind appends, duplicates included.
 * Initialize calls every invalidator of one resource, and both paths lock on the map.
 */
package app.lazy

/**
 * Keeps the invalidators registered for each cache resource.
 */
class InvalidatorRegistry : ViewBinder, ViewInitializer {
  private val invalidatorsByResource = mutableMapOf<CacheResource, MutableList<Invalidatable>>()

  /**
   * A resource with nothing bound to it does nothing.
   */
  override fun initialize(resource: ProductArea2) {
    synchronized(invalidatorsByResource) {
      invalidatorsByResource[resource]?.forEach { it.invalidate() }
    }
  }

  override fun bind(resource: CacheResource, invalidator: Invalidatable) {
    synchronized(invalidatorsByResource) {
      invalidatorsByResource.getOrPut(resource) { mutableListOf() }.add(element = invalidator)
    }
  }
}
