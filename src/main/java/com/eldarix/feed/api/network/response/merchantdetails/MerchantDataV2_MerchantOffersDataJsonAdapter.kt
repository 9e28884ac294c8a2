/*
 * Converts MerchantDataV2.MerchantOffersData to and from a JSON object keyed tracker_v3,
 * disclosure_text and offers_list, all three nullable and optional. fromJson records in a bit mask
 * which keys were seen. When all three appear it calls the plain constructor; otherwise it calls
 * Kotlin's default-argument constructor through reflection, so the class's own defaults fill the
 * missing fields. That constructor is looked up once and cached in constructorRef. toJson writes
 * all three keys in a fixed order, passing nulls straight to the nullable adapters.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import app.json.AdapterResolver

internal class MerchantDataV2_MerchantOffersDataJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantDataV2.MerchantOffersData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("tracker_v3", "disclosure_text", "offers_list")

    private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?>

    private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?>

    private val nullableListOfOffersListItemAdapter: JsonAdapter<List<MerchantDataV2.OffersListItem>?>

    @Volatile
    private var constructorRef: Constructor<MerchantDataV2.MerchantOffersData>? = null

    init {
        nullableTrackerV3Adapter = MoshiAdapterLookup.adapterFor(moshi, TrackerV3::class.java, "trackerV3", "adapter(...)")

        nullableAffirmCopyAdapter = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "disclosureText", "adapter(...)")

        nullableListOfOffersListItemAdapter = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, MerchantDataV2.OffersListItem::class.java), "offersList", "adapter(...)")
    }

    public override fun toString(): String = SentryMessageHelper.buildWithCapacity(55, "GeneratedJsonAdapter(MerchantDataV2.MerchantOffersData)", "toString(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MerchantDataV2.MerchantOffersData {
        reader.beginObject()

        var trackerV3: TrackerV3? = null
        var disclosureText: AffirmCopy? = null
        var offersList: List<MerchantDataV2.OffersListItem>? = null
        // Starts with every bit set. Bits 0, 1 and 2 are cleared when tracker_v3, disclosure_text
        // and offers_list are read; a bit still set tells the default-argument constructor to use
        // that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still counts as present: the bit is cleared and null is passed,
                    // so it overrides any default the class declares.
                    trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    disclosureText = nullableAffirmCopyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    offersList = nullableListOfOffersListItemAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 2 cleared is -8, so only a payload carrying all three keys takes the
        // direct path; for example, missing offers_list leaves bit 2 set and mask0 at -4.
        if (mask0 == -8) {
            return MerchantDataV2.MerchantOffersData(trackerV3, disclosureText, offersList)
        } else {
            // The parameter list is the three fields, the int mask and Moshi's marker type; the
            // trailing null passed below fills that marker slot.
            val localConstructor: Constructor<MerchantDataV2.MerchantOffersData> = this.constructorRef ?: MerchantDataV2.MerchantOffersData::class.java.getDeclaredConstructor(TrackerV3::class.java, AffirmCopy::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                trackerV3,
                disclosureText,
                offersList,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MerchantDataV2.MerchantOffersData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tracker_v3")
        nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
        writer.name("disclosure_text")
        nullableAffirmCopyAdapter.toJson(writer, value_.disclosureText)
        writer.name("offers_list")
        nullableListOfOffersListItemAdapter.toJson(writer, value_.offersList)
        writer.endObject()
    }
}
