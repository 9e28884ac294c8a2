/*
 * Event categories, each paired with a lowercase string name.
 */
package story

enum class EventCategory(val categoryName: String) {
    VCN("virtual_card"),
    AFFIRM_VS_CREDIT("affirm_v_cc"),
    BROWSER_EXTENSION("browser_ext"),
    SUBSCRIPTION_SIGNUP("subscription_signup")
}
