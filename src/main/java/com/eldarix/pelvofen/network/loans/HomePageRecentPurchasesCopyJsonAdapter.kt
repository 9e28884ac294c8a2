package com.eldarix.pelvofen.network.loans

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

class HomePageRecentPurchasesCopyJsonAdapter(moshi: E_2): r_2<HomePageRecentPurchasesCopy>() {
    /**
     * Each name's position here is its branch number in fromJson, so 0 is amount and 4 is popup.
     * Reorder both together.
     */
    private val options: u_2.b_2 = u_2.b_2.a("amount", "currency_code", "currency_symbol", "title", "popup")
    private val nullableIntAdapter: r_2<Int?> =
        MoshiAdapterLookup.lookup(moshi, Int::class.javaObjectType, "amount", "adapter(...)")
    private val nullableStringAdapter: r_2<String?> =
        MoshiAdapterLookup.lookup(moshi, String::class.java, "currencyCode", "adapter(...)")
    private val nullableAffirmarkCopyItemAdapter: r_2<AffirmarkCopyItem?> =
        MoshiAdapterLookup.lookup(moshi, AffirmarkCopyItem::class.java, "title", "adapter(...)")
    private val nullableHalfSheetInfoAffirmarkAdapter: r_2<HalfSheetInfoAffirmark?> =
        MoshiAdapterLookup.lookup(moshi, HalfSheetInfoAffirmark::class.java, "popup", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.build(49, "GeneratedJsonAdapter(HomePageRecentPurchasesCopy)", "toString(...)")

    override fun fromJson(reader: u_2): HomePageRecentPurchasesCopy {
        reader.q0()
        // Keys absent from the input leave these null, and a repeated key keeps its last value.
        var amount: Int? = null
        var currencyCode: String? = null
        var currencySymbol: String? = null
        var title: AffirmarkCopyItem? = null
        var popup: HalfSheetInfoAffirmark? = null
        while (reader.e()) {
            when (reader.T(this.options)) {
                -1 -> {
                    // Nothing is assigned here, so only the five listed keys reach the result.
                    reader.j0()
                    reader.z()
                }
                0 -> amount = this.nullableIntAdapter.fromJson(reader)
                1 -> currencyCode = this.nullableStringAdapter.fromJson(reader)
                2 -> currencySymbol = this.nullableStringAdapter.fromJson(reader)
                3 -> title = this.nullableAffirmarkCopyItemAdapter.fromJson(reader)
                4 -> popup = this.nullableHalfSheetInfoAffirmarkAdapter.fromJson(reader)
            }
        }
        reader.o1()
        return HomePageRecentPurchasesCopy(
            amount = amount,
            currencyCode = currencyCode,
            currencySymbol = currencySymbol,
            title = title,
            popup = popup,
        )
    }

    override fun toJson(writer: A_2, value_: HomePageRecentPurchasesCopy?) {
        // A null value throws rather than writing anything.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        // All five keys are written on every call, whatever their values.
        writer.l("amount")
        this.nullableIntAdapter.toJson(writer, value_.amount)
        writer.l("currency_code")
        this.nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.l("currency_symbol")
        this.nullableStringAdapter.toJson(writer, value_.currencySymbol)
        writer.l("title")
        this.nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
        writer.l("popup")
        this.nullableHalfSheetInfoAffirmarkAdapter.toJson(writer, value_.popup)
        writer.i()
    }
}
