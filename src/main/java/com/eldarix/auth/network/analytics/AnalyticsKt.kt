/*
 * Holds one internal ProductArea value, named "authentication", for this module's analytics.
 */
package com.eldarix.auth.network.analytics

import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

internal val AuthProductArea = ProductArea("authentication")
