/*
 * Reads and writes RewardsPointBalanceExpirationBanner as a JSON object keyed effective_date,
 * title and copy, passing each value to an adapter fetched from the given Moshi at construction.
 * Reading gathers fields into local nullables, skips unknown keys, rejects a JSON null for title
 * or copy, and fails if either is absent. A bitmask records whether effective_date appeared, which
 * picks between the primary constructor and a reflectively found default-argument constructor
 * cached across calls. Writing emits all three keys every time, a null date included.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

class RewardsPointBalanceExpirationBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardsPointBalanceExpirationBanner>() {

    /**
     * The order of names here fixes the selectName indices matched below: 0 for the date, 1 for
     * title, 2 for copy.
     */
    private val options = JsonReader.Options.of("effective_date", "title", "copy")

    private val nullableDateAdapter: JsonAdapter<Date?> = MoshiAdapterLookup.adapterFor(
        moshi, Date::class.java,
        "effectiveDate", "adapter(...)"
    )

    private val affirmMarkAdapter: JsonAdapter<AffirmCopy.AffirmMark> = MoshiAdapterLookup.adapterFor(
        moshi, AffirmCopy.AffirmMark::class.java,
        "title", "adapter(...)"
    )

    private val affirmPlainTextAdapter: JsonAdapter<AffirmCopy.AffirmPlainText> = MoshiAdapterLookup.adapterFor(
        moshi, AffirmCopy.AffirmPlainText::class.java,
        "copy", "adapter(...)"
    )

    /**
     * Filled on the first read that needs it. Volatile so a reference stored by one thread is
     * visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<RewardsPointBalanceExpirationBanner>? = null

    override fun fromJson(reader: JsonReader): RewardsPointBalanceExpirationBanner {
        // Mask of parameters still needing their default, starting with every bit set. Bit 0
        // belongs to effectiveDate.
        var i: Int = -1
        var effectiveDate: Date? = null
        var title: AffirmCopy.AffirmMark? = null
        var copy: AffirmCopy.AffirmPlainText? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    effectiveDate = nullableDateAdapter.fromJson(reader)
                    // Clear the default-value bit of effectiveDate
                    i = i and 0xfffffffe.toInt()
                }
                1 -> title = affirmMarkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> copy = affirmPlainTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copy", "copy", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only a read of effective_date turns -1 into -2. Even an explicit JSON null does this,
        // since the bit is cleared whatever value is read. Then every argument is known and the
        // primary constructor is enough.
        if (i == -2) {
            return RewardsPointBalanceExpirationBanner(
                effectiveDate = effectiveDate,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                copy = copy ?: throw Util.missingProperty("copy", "copy", reader)
            )
        } else {
            // Without effective_date, the default-argument constructor is used. It takes the three
            // values, the mask and a marker, and with bit 0 still set it applies the declared null
            // default for effectiveDate.
            val localConstructor = (this.constructorRef
                ?: RewardsPointBalanceExpirationBanner::class.java.getDeclaredConstructor(
                    Date::class.java,
                    AffirmCopy.AffirmMark::class.java,
                    AffirmCopy.AffirmPlainText::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it })
            return localConstructor.newInstance(
                effectiveDate,
                title ?: throw Util.missingProperty("title", "title", reader),
                copy ?: throw Util.missingProperty("copy", "copy", reader),
                i,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RewardsPointBalanceExpirationBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("effective_date")
        nullableDateAdapter.toJson(writer, value_.effectiveDate)
        writer.name("title")
        affirmMarkAdapter.toJson(writer, value_.title)
        writer.name("copy")
        affirmPlainTextAdapter.toJson(writer, value_.copy)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RewardsPointBalanceExpirationBanner)"
    }
}
