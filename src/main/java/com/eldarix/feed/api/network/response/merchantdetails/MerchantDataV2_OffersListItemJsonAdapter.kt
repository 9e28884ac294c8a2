/*
 * Maps MerchantDataV2.OffersListItem to and from a JSON object with seven keys. tracker_v3,
 * instruction, offer_ari and title are required and non-null: a JSON null fails inside the read
 * loop, and an absent key fails when the object is built. icon_url, badge and subtitle may be null
 * or absent, and those three are tracked in mask0 so absent ones fall back to class defaults
 * through a cached reflective constructor. offer_ari and title share one non-null String adapter,
 * while icon_url, badge and subtitle share a nullable one.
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
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class MerchantDataV2_OffersListItemJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantDataV2.OffersListItem>() {

    /**
     * selectName returns the position in this list, from 0 for icon_url to 6 for subtitle, so the
     * when branches below must match this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon_url", "badge", "tracker_v3", "instruction", "offer_ari", "title", "subtitle")

    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "iconUrl", "adapter(...)")

    private val trackerV3Adapter: JsonAdapter<TrackerV3> = MoshiAdapterLookup.adapterFor(moshi, TrackerV3::class.java, "trackerV3", "adapter(...)")

    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "instruction", "adapter(...)")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "offerAri", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<MerchantDataV2.OffersListItem>? = null

    public override fun toString(): String = SentryMessageHelper.buildWithCapacity(51, "GeneratedJsonAdapter(MerchantDataV2.OffersListItem)", "toString(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MerchantDataV2.OffersListItem {
        reader.beginObject()

        var iconUrl: String? = null
        var badge: String? = null
        var trackerV3: TrackerV3? = null
        var instruction: AffirmCopy? = null
        var offerAri: String? = null
        var title: String? = null
        var subtitle: String? = null
        // Only bits 0, 1 and 6 (values 1, 2 and 64) are ever cleared, one for each optional key.
        // Required keys need no bit because they are null-checked instead.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    badge = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                // Required fields clear no mask bit; their presence is enforced by the
                // missingProperty checks after endObject.
                2 -> trackerV3 = trackerV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerV3", "tracker_v3", reader)
                3 -> instruction = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instruction", "instruction", reader)
                4 -> offerAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerAri", "offer_ari", reader)
                5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                6 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // -1 with 1, 2 and 64 cleared is -68, so the direct constructor runs only when icon_url,
        // badge and subtitle were all present. For example, a payload with no badge leaves bit 1
        // set, mask0 ends at -66, and the reflective path is taken.
        if (mask0 == -68) {
            return MerchantDataV2.OffersListItem(iconUrl, badge, trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader), instruction ?: throw Util.missingProperty("instruction", "instruction", reader), offerAri ?: throw Util.missingProperty("offerAri", "offer_ari", reader), title ?: throw Util.missingProperty("title", "title", reader), subtitle)
        } else {
            // The required values are still null-checked before being passed, so a missing
            // required key fails the same way on both paths; the mask and a null marker follow the
            // seven fields.
            val localConstructor: Constructor<MerchantDataV2.OffersListItem> = this.constructorRef ?: MerchantDataV2.OffersListItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, TrackerV3::class.java, AffirmCopy::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                iconUrl,
                badge,
                trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader),
                instruction ?: throw Util.missingProperty("instruction", "instruction", reader),
                offerAri ?: throw Util.missingProperty("offerAri", "offer_ari", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                subtitle,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MerchantDataV2.OffersListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, the nullable ones included, in the same order as the options
        // table.
        writer.beginObject()
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("badge")
        nullableStringAdapter.toJson(writer, value_.badge)
        writer.name("tracker_v3")
        trackerV3Adapter.toJson(writer, value_.trackerV3)
        writer.name("instruction")
        affirmCopyAdapter.toJson(writer, value_.instruction)
        writer.name("offer_ari")
        stringAdapter.toJson(writer, value_.offerAri)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }
}
