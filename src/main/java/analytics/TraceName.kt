package analytics

import analytics.events5.StandardNamed

/** The performance traces the app starts by name; each reports under its standard name. */
enum class TraceName(override val standardName: String) : StandardNamed {
    CHECKOUT_PF("checkout_pf"),
    SHOP_SECTIONS("shop_sections"),
    INITIALIZE_APPLICATION("initialize_application"),
}
