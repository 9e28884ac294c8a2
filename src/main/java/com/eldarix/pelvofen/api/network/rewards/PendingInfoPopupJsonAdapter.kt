package com.eldarix.pelvofen.api.network.rewards

import xu.h_2
import xu.k_2
import xu.q_2
import xu.t_2

/**
 * Generated JSON adapter for [PendingInfoPopup].
 */
class PendingInfoPopupJsonAdapter(moshi: t_2) : h_2<PendingInfoPopup>() {
    /**
     * Each name's position here is the index matched in fromJson: 0 heading, 1 body, 2 cta.
     * Reordering the names without the branches swaps the fields.
     */
    private val options: k_2.b_2 =
        k_2.b_2.a("heading", "body", "cta")

    private val nullableAffirmarkCopyItemAdapter: h_2<AffirmarkCopyItem?> =
        moshi.f(AffirmarkCopyItem::class.java, emptySet(), "heading")

    private val nullablePelvoFenSymeDorAdapter: h_2<PelvoFenSymeDor?> =
        moshi.f(PelvoFenSymeDor::class.java, emptySet(), "cta")

    /**
     * The capacity of 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for the class
     * name and 1 for ')'.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PendingInfoPopup").append(')') }

    public override fun fromJson(reader: k_2): PendingInfoPopup {
        // A field absent from the input stays null, so a missing key and an explicit null build
        // the same popup.
        var heading: AffirmarkCopyItem? = null
        var body: AffirmarkCopyItem? = null
        var cta: PelvoFenSymeDor? = null

        reader.w()
        while (reader.h()) {
            when (reader.i0(options)) {
                0 -> heading = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                1 -> body = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                2 -> cta = nullablePelvoFenSymeDorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.B0()
                    reader.H()
                }
            }
        }
        reader.y()
        return PendingInfoPopup(
            heading = heading,
            body = body,
            cta = cta,
        )
    }

    public override fun toJson(writer: q_2, `value`: PendingInfoPopup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.X("heading")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value.heading)
        writer.X("body")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value.body)
        writer.X("cta")
        nullablePelvoFenSymeDorAdapter.toJson(writer, value.cta)
        writer.l()
    }
}
