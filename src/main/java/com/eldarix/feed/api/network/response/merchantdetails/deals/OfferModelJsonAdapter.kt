/*
 * Reads and writes OfferModel JSON by hand with Moshi. fromJson walks the object key by key, sends
 * each name through a precomputed option table to a delegate adapter for its type, and tracks
 * absent optional keys in a bitmask. When every optional key appeared it calls the primary
 * constructor. Otherwise it looks up the synthetic defaults constructor by reflection once, caches
 * it, and passes the mask so Kotlin fills in the defaults. toJson writes all eleven keys in a
 * fixed order.
 */
package com.eldarix.feed.api.network.response.merchantdetails.deals

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OfferModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfferModel>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns the position
   * of a matched name, or -1 for any unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headline", "offer_type",
      "icon_url", "actions", "offer_ari", "expiration", "tagline", "code", "tracker_v3",
      "restrictions", "instructions")

  /**
   * There is one delegate per distinct type; the last argument names the property in Moshi's error
   * text.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "headline")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "offerType")

  private val listOfActionAdapter: JsonAdapter<List<Action>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Action::class.java), emptySet(),
          "actions")

  /**
   * This has the same String type as stringAdapter, but null results are kept here, whereas the
   * required branches reject them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "expiration")

  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> =
      moshi.adapter(TrackerV3::class.java, emptySet(), "trackerV3")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "restrictions")

  /**
   * The defaults constructor is cached lazily; concurrent first calls may each look it up, and
   * whichever write lands last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<OfferModel>? = null

  override fun fromJson(reader: JsonReader): OfferModel {
    var headline: AffirmCopy? = null
    var offerType: String? = null
    var iconUrl: String? = null
    var actions: List<Action>? = null
    var offerAri: String? = null
    var expiration: String? = null
    var tagline: String? = null
    var code: String? = null
    var trackerV3: TrackerV3? = null
    var restrictions: AffirmCopy? = null
    var instructions: AffirmCopy? = null
    // The mask starts with all 32 bits set, and each optional key that is read clears its bit
    // (parameter indexes 5 to 10), so a bit left set means use the default. An explicit JSON null
    // still clears the bit and passes null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          headline = affirmCopyAdapter.fromJson(reader)
          if (headline == null) {
            // An explicit null for a required key fails here, while an absent key fails later with
            // missingProperty.
            throw Util.unexpectedNull("headline", "headline", reader)
          }
        }
        1 -> {
          offerType = stringAdapter.fromJson(reader)
          if (offerType == null) {
            throw Util.unexpectedNull("offerType", "offer_type", reader)
          }
        }
        2 -> {
          iconUrl = stringAdapter.fromJson(reader)
          if (iconUrl == null) {
            throw Util.unexpectedNull("iconUrl", "icon_url", reader)
          }
        }
        3 -> {
          actions = listOfActionAdapter.fromJson(reader)
          if (actions == null) {
            throw Util.unexpectedNull("actions", "actions", reader)
          }
        }
        4 -> {
          offerAri = stringAdapter.fromJson(reader)
          if (offerAri == null) {
            throw Util.unexpectedNull("offerAri", "offer_ari", reader)
          }
        }
        5 -> {
          expiration = nullableStringAdapter.fromJson(reader)
          // The bit is 0x20 because expiration is the sixth constructor parameter (index 5); the
          // following branches use bits 6 to 10.
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          tagline = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
          mask = mask and 0x00000100.inv()
        }
        9 -> {
          restrictions = nullableAffirmCopyAdapter.fromJson(reader)
          mask = mask and 0x00000200.inv()
        }
        10 -> {
          instructions = nullableAffirmCopyAdapter.fromJson(reader)
          mask = mask and 0x00000400.inv()
        }
        -1 -> {
          // Unknown keys are discarded together with their values, so extra server fields don't
          // break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every optional property was read, so no defaults have to be applied.
    if (mask == 0xfffff81f.toInt()) {
      return OfferModel(
          headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
          offerType = offerType ?: throw Util.missingProperty("offerType", "offer_type", reader),
          iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
          actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
          offerAri = offerAri ?: throw Util.missingProperty("offerAri", "offer_ari", reader),
          expiration = expiration,
          tagline = tagline,
          code = code,
          trackerV3 = trackerV3,
          restrictions = restrictions,
          instructions = instructions
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OfferModel> = this.constructorRef ?: OfferModel::class.java.getDeclaredConstructor(AffirmCopy::class.java, String::class.java, String::class.java, List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, TrackerV3::class.java,
          AffirmCopy::class.java, AffirmCopy::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required values are still checked before the reflective call. The mask tells the
      // constructor which optional parameters to default, and the trailing null fills the marker
      // slot.
      return localConstructor.newInstance(
          headline ?: throw Util.missingProperty("headline", "headline", reader),
          offerType ?: throw Util.missingProperty("offerType", "offer_type", reader),
          iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
          actions ?: throw Util.missingProperty("actions", "actions", reader),
          offerAri ?: throw Util.missingProperty("offerAri", "offer_ari", reader),
          expiration,
          tagline,
          code,
          trackerV3,
          restrictions,
          instructions,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OfferModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in constructor order. A null optional is written as JSON null only when the
    // writer's serializeNulls is enabled; otherwise its name is dropped.
    writer.beginObject()
    writer.name("headline")
    affirmCopyAdapter.toJson(writer, value_.headline)
    writer.name("offer_type")
    stringAdapter.toJson(writer, value_.offerType)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("actions")
    listOfActionAdapter.toJson(writer, value_.actions)
    writer.name("offer_ari")
    stringAdapter.toJson(writer, value_.offerAri)
    writer.name("expiration")
    nullableStringAdapter.toJson(writer, value_.expiration)
    writer.name("tagline")
    nullableStringAdapter.toJson(writer, value_.tagline)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.name("restrictions")
    nullableAffirmCopyAdapter.toJson(writer, value_.restrictions)
    writer.name("instructions")
    nullableAffirmCopyAdapter.toJson(writer, value_.instructions)
    writer.endObject()
  }

  /**
   * Fixed label that identifies this adapter in logs.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("OfferModel").append(')')
  }
}
