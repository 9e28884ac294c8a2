/*
 * Builds the Moshi factory list that turns JSON navigation actions into typed objects. One
 * polymorphic factory reads the "action_type" string of each object and passes the object to the
 * adapter of the class registered for that label. On output it writes the label before the
 * subtype's own fields. Callers add the returned factories to a Moshi builder before asking for an
 * AppNavigationActionV1 adapter.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Each label must equal the default actionType of its class, for example "open_direct_deposit" for
 * OpenDirectDepositAction, because the shown action classes keep actionType out of their own JSON
 * and rely on this factory for it. No default value is set, so an unknown label fails decoding
 * with a JsonDataException. Registering one label twice throws when this list is built.
 */
fun moshiAdapters(): List<JsonAdapter.Factory> {
    // A new mutable list is returned on each call, so a caller may append its own factories
    // without affecting other callers.
    return mutableListOf(
        PolymorphicJsonAdapterFactory.of(AppNavigationActionV1::class.java, "action_type")
            .withSubtype(ShopFeedAction::class.java, "shop_feed")
            .withSubtype(LoanDetailsAction::class.java, "loan_details")
            .withSubtype(UniversalSearchAction::class.java, "universal_search")
            .withSubtype(EditorialDetailsAction::class.java, "editorial_details")
            .withSubtype(MerchantDetailsAction::class.java, "merchant_details")
            .withSubtype(ValviRoAction::class.java, "merchant_browser")
            .withSubtype(VirtualCardAction::class.java, "virtual_card")
            .withSubtype(WebViewAction::class.java, "web_view")
            .withSubtype(SavingsAction::class.java, "savings_tab")
            .withSubtype(ManageAction::class.java, "manage_tab")
            .withSubtype(JaldelinAction::class.java, "jaldelin")
            .withSubtype(RewardsHubAction::class.java, "rewards_hub")
            .withSubtype(HelpCenterAction::class.java, "help_center")
            .withSubtype(ContactUsAction::class.java, "contact_us")
            .withSubtype(CreateWildcardVirtualCardAction::class.java, "create_wildcard_virtual_card")
            .withSubtype(InAppBrowserAction::class.java, "in_app_browser")
            .withSubtype(HomeAction::class.java, "home_tab")
            .withSubtype(CardTabAction::class.java, "card_tab")
            .withSubtype(SubscriptionSignupAction::class.java, "subscription_signup")
            .withSubtype(OpenURLAction::class.java, "open_url")
            .withSubtype(MileZaEduAction::class.java, "purchasing_power_edu")
            .withSubtype(PhysicalCardActivationAction::class.java, "physical_card_activation")
            .withSubtype(CardReorderAction::class.java, "card_reorder")
            .withSubtype(IncentiveDetailsAction::class.java, "incentive_details")
            .withSubtype(OpenDirectDepositAction::class.java, "open_direct_deposit")
            .withSubtype(ContinueDirectDepositAction::class.java, "continue_direct_deposit")
            .withSubtype(OpenPayWithSavingsEduAction::class.java, "open_pay_with_savings_edu")
            .withSubtype(IncomeRefreshAction::class.java, "income_refresh")
            .withSubtype(MoneyAtmLocatorAction::class.java, "money_atm_locator")
            .withSubtype(CardAtmLocatorAction::class.java, "card_atm_locator")
            .withSubtype(SendVerificationEmailAction::class.java, "send_verification_email")
            .withSubtype(UpdateEmailAddressAction::class.java, "update_email_address")
            .withSubtype(DoubloonAction::class.java, "doubloon_app")
    )
}
