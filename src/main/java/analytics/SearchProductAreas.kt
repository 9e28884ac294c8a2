package analytics

import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

/** Product area of the search pages' own page views. */
val searchParentProductArea = ProductArea("search")
