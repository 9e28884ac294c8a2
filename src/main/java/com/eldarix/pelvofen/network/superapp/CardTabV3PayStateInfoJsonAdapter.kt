package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.internal.Util
import xu.h_2
import xu.k_2
import xu.q_2
import xu.t_2
import kotlin.collections.emptySet

internal class CardTabV3PayStateInfoJsonAdapter(
    moshi: t_2,
) : h_2<CardTabV3PayStateInfo>() {
    /**
     * Each name's position here is the index fromJson switches on, so reordering the names without
     * renumbering the branches would put values into the wrong properties.
     */
    private val options: k_2.b_2 = k_2.b_2.a("default_toggle", "pay_in_full", "pay_over_time")

    private val defaultToggleAdapter: h_2<CardTabV3PayStateInfo.DefaultToggle> = moshi.f(
        CardTabV3PayStateInfo.DefaultToggle::class.java,
        emptySet(),
        "defaultToggle"
    )

    private val nullableCardTabV3PayInFullToggleInfoAdapter:
        h_2<CardTabV3PayInFullToggleInfo?> =
        moshi.f(
            CardTabV3PayInFullToggleInfo::class.java,
            emptySet(),
            "payInFull"
        )

    private val nullableCardTabV3MibeRaToggleInfoAdapter:
        h_2<CardTabV3MibeRaToggleInfo?> =
        moshi.f(
            CardTabV3MibeRaToggleInfo::class.java,
            emptySet(),
            "mibeRa"
        )

    /**
     * The capacity of 43 is "GeneratedJsonAdapter(" (21) plus "CardTabV3PayStateInfo" (21) plus
     * ")" (1).
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CardTabV3PayStateInfo").append(')') }

    public override fun fromJson(reader: k_2): CardTabV3PayStateInfo {
        reader.w()
        var defaultToggle: CardTabV3PayStateInfo.DefaultToggle? = null
        var payInFull: CardTabV3PayInFullToggleInfo? = null
        var mibeRa: CardTabV3MibeRaToggleInfo? = null
        while (reader.h()) {
            when (reader.i0(options)) {
                -1 -> {
                    // Names not in options come back as -1 and are passed over, so extra keys from
                    // the server do not fail parsing.
                    reader.B0()
                    reader.H()
                }
                0 -> {
                    defaultToggle = defaultToggleAdapter.fromJson(reader)
                    // An explicit null for default_toggle fails here, and a missing key fails at
                    // construction below; pay_in_full and pay_over_time accept both.
                    if (defaultToggle == null) {
                        throw Util.x(
                            "defaultToggle",
                            "default_toggle",
                            reader
                        )
                    }
                }
                1 -> payInFull = nullableCardTabV3PayInFullToggleInfoAdapter.fromJson(reader)
                2 -> mibeRa = nullableCardTabV3MibeRaToggleInfoAdapter.fromJson(reader)
            }
        }
        reader.y()
        return CardTabV3PayStateInfo(
            defaultToggle = defaultToggle ?: throw Util.o("defaultToggle",
                "default_toggle", reader),
            payInFull = payInFull,
            mibeRa = mibeRa
        )
    }

    public override fun toJson(writer: q_2, value_: CardTabV3PayStateInfo?) {
        // A null top-level value is rejected; callers that need null must use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.X("default_toggle")
        defaultToggleAdapter.toJson(writer, value_.defaultToggle)
        writer.X("pay_in_full")
        nullableCardTabV3PayInFullToggleInfoAdapter.toJson(writer, value_.payInFull)
        writer.X("pay_over_time")
        nullableCardTabV3MibeRaToggleInfoAdapter.toJson(writer, value_.mibeRa)
        writer.l()
    }
}
