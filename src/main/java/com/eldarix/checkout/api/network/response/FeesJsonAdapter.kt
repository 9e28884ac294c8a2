/*
 * Reads and writes the JSON form of Fees through Moshi, mapping five snake_case keys to its
 * properties through three child adapters. fromJson collects each field and throws when either
 * required interest field is null or absent. It then builds Fees with a direct constructor call
 * when term_badge was present. Otherwise it calls the defaulting constructor by reflection, so
 * Kotlin's default for termBadge applies, and caches that constructor in constructorRef after the
 * first lookup. toJson writes all five keys in a fixed order.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeesJsonAdapter(moshi: Moshi) : JsonAdapter<Fees>() {

    /**
     * Volatile makes a constructor cached by one thread visible to the others; a race between
     * threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Fees>? = null

    /**
     * The order of these names fixes the indices that selectName returns, which must match the
     * when branches 0 to 4 in fromJson; reordering one means reordering the other.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("interest_rate", "interest", "old_interest", "old_interest_rate", "term_badge")

    private val titleAndAmountItemAdapter: JsonAdapter<TitleAndAmountItem> =
        MoshiAdapterLookup.adapterFor(moshi, TitleAndAmountItem::class.java, "interestRate", "adapter(...)")

    private val nullableTitleAndAmountItemAdapter: JsonAdapter<TitleAndAmountItem> =
        MoshiAdapterLookup.adapterFor(moshi, TitleAndAmountItem::class.java, "oldInterest", "adapter(...)")

    private val nullableTermBadgeInfoAdapter: JsonAdapter<TermBadgeInfo> =
        MoshiAdapterLookup.adapterFor(moshi, TermBadgeInfo::class.java, "termBadge", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(26, "GeneratedJsonAdapter(Fees)", "toString(...)")

    override fun fromJson(reader: JsonReader): Fees {
        reader.beginObject()
        var interestRate: TitleAndAmountItem? = null
        var interest: TitleAndAmountItem? = null
        var oldInterest: TitleAndAmountItem? = null
        var oldInterestRate: TitleAndAmountItem? = null
        var termBadge: TermBadgeInfo? = null
        // Each set bit marks a constructor argument that falls back to its default value
        var mask = -1
        while (reader.hasNext()) {
            // A key not in options yields -1, and its name and value are both skipped so that
            // parsing continues with the next key.
            when (reader.selectName(options)) {
                0 -> interestRate = titleAndAmountItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("interestRate", "interest_rate", reader)
                1 -> interest = titleAndAmountItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("interest", "interest", reader)
                2 -> oldInterest = nullableTitleAndAmountItemAdapter.fromJson(reader)
                3 -> oldInterestRate = nullableTitleAndAmountItemAdapter.fromJson(reader)
                4 -> {
                    termBadge = nullableTermBadgeInfoAdapter.fromJson(reader)
                    // -17 is -1 with bit 4 (value 16) cleared, so the fifth constructor argument,
                    // termBadge, no longer falls back to its default.
                    mask = -17
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When term_badge appeared, the public constructor can be called directly; without it, the
        // termBadge default is reachable only through the synthetic constructor below.
        if (mask == -17) {
            return Fees(
                interestRate ?: throw Util.missingProperty("interestRate", "interest_rate", reader),
                interest ?: throw Util.missingProperty("interest", "interest", reader),
                oldInterest,
                oldInterestRate,
                termBadge
            )
        }
        // The parameter types are the five properties followed by the int mask and the marker type
        // that Kotlin appends to constructors with default arguments.
        val constructor: Constructor<Fees> = this.constructorRef ?: Fees::class.java.getDeclaredConstructor(
            TitleAndAmountItem::class.java,
            TitleAndAmountItem::class.java,
            TitleAndAmountItem::class.java,
            TitleAndAmountItem::class.java,
            TermBadgeInfo::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The trailing null fills the marker slot; a missing required field still throws before
        // the call.
        return constructor.newInstance(
            interestRate ?: throw Util.missingProperty("interestRate", "interest_rate", reader),
            interest ?: throw Util.missingProperty("interest", "interest", reader),
            oldInterest,
            oldInterestRate,
            termBadge,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Fees?) {
        // Only non-null values are written here; a null is rejected with a hint to use nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interest_rate")
        titleAndAmountItemAdapter.toJson(writer, value_.interestRate)
        writer.name("interest")
        titleAndAmountItemAdapter.toJson(writer, value_.interest)
        writer.name("old_interest")
        nullableTitleAndAmountItemAdapter.toJson(writer, value_.oldInterest)
        writer.name("old_interest_rate")
        nullableTitleAndAmountItemAdapter.toJson(writer, value_.oldInterestRate)
        writer.name("term_badge")
        nullableTermBadgeInfoAdapter.toJson(writer, value_.termBadge)
        writer.endObject()
    }
}
