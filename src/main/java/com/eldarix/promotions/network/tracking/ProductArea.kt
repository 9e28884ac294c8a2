/*
 * Declares two shared ProductArea constants, built from the strings shop and search.
 */
package com.eldarix.promotions.network.tracking

import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

public val ShopProductArea: ProductArea = ProductArea("shop")
public val SearchProductArea: ProductArea = ProductArea("search")
