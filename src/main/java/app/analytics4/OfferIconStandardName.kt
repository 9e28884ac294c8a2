/*
 * Implements StandardNamed with a fixed default standardName that a constructor argument can
 * replace.
 */
package app.analytics4

import analytics.events5.StandardNamed

class OfferIconStandardName(
    override val standardName: String = "coil_benchmark_merchantdetailspage_offer_icon"
) : StandardNamed
