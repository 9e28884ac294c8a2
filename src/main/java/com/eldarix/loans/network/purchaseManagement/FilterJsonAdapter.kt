/*
 * Converts Filter objects to and from JSON with Moshi. fromJson reads one object key by key. It
 * matches each name against the options list and hands the value to a delegate adapter that is
 * built once from the Moshi instance. After the object closes, it checks the required fields and
 * builds the Filter. label, tags and balanceSummary are required and may not be null, while
 * tracking and trackingV3 may be absent or null. toJson writes all five keys in a fixed order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class FilterJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Filter>() {
    /**
     * The order of these names sets the index selectName returns, so the when branches in fromJson
     * depend on it; a new key needs both an entry here and a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "tags",
        "balanceSummary", "tracking", "trackingV3")

    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
        moshi.adapter(AffirmCopy::class.java, emptySet(), "label")

    private val listOfLoanTagAdapter: JsonAdapter<List<LoanTag>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LoanTag::class.java),
            emptySet(), "tags")

    private val balanceSummaryAdapter: JsonAdapter<BalanceSummary> =
        moshi.adapter(BalanceSummary::class.java, emptySet(), "balanceSummary")

    private val nullableTrackingAdapter: JsonAdapter<Tracking?> =
        moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    private val nullableTrackingV3Adapter: JsonAdapter<TrackingV3?> =
        moshi.adapter(TrackingV3::class.java, emptySet(), "trackingV3")

    public override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Filter)") }

    public override fun fromJson(reader: JsonReader): Filter {
        var label: AffirmCopy? = null
        var tags: List<LoanTag>? = null
        var balanceSummary: BalanceSummary? = null
        var tracking: Tracking? = null
        var trackingV3: TrackingV3? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once with unexpectedNull,
                // before the missing-property check after the loop is reached.
                0 -> label = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)

                1 -> tags = listOfLoanTagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
                        "tags", reader)

                2 -> balanceSummary = balanceSummaryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("balanceSummary", "balanceSummary", reader)

                // Optional field: an explicit null simply leaves tracking null, and if a key
                // repeats, the last value read wins.
                3 -> tracking = nullableTrackingAdapter.fromJson(reader)

                4 -> trackingV3 = nullableTrackingV3Adapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field still null here never appeared in the object, so missingProperty
        // throws; for example, {"label":...,"tags":[]} without balanceSummary fails on
        // balanceSummary.
        return Filter(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
            balanceSummary = balanceSummary ?: throw Util.missingProperty("balanceSummary",
                    "balanceSummary", reader),
            tracking = tracking,
            trackingV3 = trackingV3,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Filter?) {
        // Only non-null values are accepted; callers that must write a null Filter wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        affirmCopyAdapter.toJson(writer, value_.label)
        writer.name("tags")
        listOfLoanTagAdapter.toJson(writer, value_.tags)
        writer.name("balanceSummary")
        balanceSummaryAdapter.toJson(writer, value_.balanceSummary)
        writer.name("tracking")
        // Unlike the required fields, a null tracking value is passed straight to the delegate
        // rather than rejected here.
        nullableTrackingAdapter.toJson(writer, value_.tracking)
        writer.name("trackingV3")
        nullableTrackingV3Adapter.toJson(writer, value_.trackingV3)
        writer.endObject()
    }
}
