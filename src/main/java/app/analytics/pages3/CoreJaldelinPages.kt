/*
 * Declares three analytics pages that share one private ProductArea, so changing the area name
 * moves every page.
 */
package app.analytics.pages3

import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

object CoreJaldelinPages {
    private val area = ProductArea("CoreJaldelin")

    val successPage = Page("core_jaldelin_success", area)
    val verifyIncomePage = Page("core_jaldelin_verify_income", area)
    val confirmIncomePage = Page("core_jaldelin_confirm_income", area)
}
