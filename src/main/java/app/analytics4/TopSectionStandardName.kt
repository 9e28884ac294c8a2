/*
 * Implements StandardNamed, supplying a fixed default standardName string that callers may
 * override when constructing it.
 */
package app.analytics4

import analytics.events5.StandardNamed

class TopSectionStandardName(
    override val standardName: String = "coil_benchmark_merchantdetailspage_top_section"
) : StandardNamed
