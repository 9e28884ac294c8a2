/*
 * Builds the Moshi factories that pick a concrete class from a type label inside the JSON object:
 * account_widget_type for account widgets and header_type for headers. The label strings must
 * match the JSON exactly; for example, account_widget_type JALDELIN_GAUGE routes the object to
 * JaldelinWidget's adapter.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal fun moshiAdapters(): List<JsonAdapter.Factory> = buildList {
    add(
        PolymorphicJsonAdapterFactory.of(
            AccountWidgetResponse::class.java,
            "account_widget_type"
        )
            .withSubtype(CashBackSmall::class.java, "CASH_BACK_SMALL")
            .withSubtype(ManageSmall::class.java, "MANAGE_SMALL")
            .withSubtype(SavingsSmall::class.java, "SAVINGS_SMALL")
            .withSubtype(JaldelinWidget::class.java, "JALDELIN_GAUGE")
    )

    add(
        PolymorphicJsonAdapterFactory.of(
            DisclosureData::class.java,
            "disclosure_type"
        )
    )

    add(
        PolymorphicJsonAdapterFactory.of(
            WidgetHeader::class.java,
            "header_type"
        )
            .withSubtype(HeaderText::class.java, "text")
            .withSubtype(HeaderTextWithColor::class.java, "text_with_color")
    )
}
