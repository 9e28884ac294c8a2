package com.eldarix.shopping.search.network.generated

/**
 * A quick filter of the search results: one filter entity, shown as a single toggle beside the
 * mega filter (its first option). layout is transient and defaults to quick_filter.
 */
public data class QuickFilter(
    @Transient
    public val layout: String = "quick_filter",
    public val filter: FilterEntity,
) : SearchFilter
