package app.lazy

/** The cache product areas (ProductArea2) under the name their invalidating callers use. */
typealias ProductArea = ProductArea2
