/*
 * Converts EditorialDetailsResponse to and from JSON with Moshi, mapping nine snake_case keys onto
 * the constructor parameters. fromJson reads keys in any order into local nullable variables
 * through per-type delegate adapters and skips unknown keys. It then builds the object either
 * directly or through Kotlin's synthetic defaults constructor, depending on whether tracker_v3 was
 * seen. The reflected constructor is cached in constructorRef after the first lookup. toJson
 * writes all nine keys in a fixed order.
 */
package com.eldarix.shopping.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver
import java.lang.reflect.Constructor

@Suppress("InvalidPackageDeclaration", "Detekt.LongParameterList")
class EditorialDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EditorialDetailsResponse>() {

  /**
   * selectName returns the position of a matched key in this list, so this order must match the
   * numbered branches in fromJson and the bit positions in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "credit_clarity_data_url",
      "items",
      "layout",
      "tracking_data",
      "tracker_v3",
      "module_name",
      "module_id",
      "title",
      "subtitle"
  )

  /**
   * One non-null String adapter serves five fields: credit_clarity_data_url, layout, module_name,
   * module_id and title. It is created with the name creditClarityUrl.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
      moshi,
      String::class.java,
      "creditClarityUrl",
      "adapter(...)"
  )

  /**
   * The lookup uses a parameterized List type so that the element type
   * EditorialDetailsJaldelinMerchant is kept.
   */
  private val listOfEditorialDetailsJaldelinMerchantAdapter: JsonAdapter<List<EditorialDetailsJaldelinMerchant>>
      = AdapterResolver.resolveAdapter(
      moshi,
      Types.newParameterizedType(List::class.java, EditorialDetailsJaldelinMerchant::class.java),
      "items",
      "adapter(...)")

  private val trackingDataAdapter: JsonAdapter<TrackingData> = MoshiAdapterLookup.adapterFor(
          moshi,
          TrackingData::class.java,
          "trackingData",
          "adapter(...)"
  )

  /**
   * Typed as nullable, so an explicit JSON null for tracker_v3 is stored as null instead of
   * raising unexpectedNull.
   */
  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> = MoshiAdapterLookup.adapterFor(
          moshi,
          TrackerV3::class.java,
          "trackerV3",
          "adapter(...)"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(
          moshi,
          String::class.java,
          "subtitle",
          "adapter(...)"
  )

  /**
   * The capacity 46 is the length of the label: 20 characters for GeneratedJsonAdapter, 24 for
   * EditorialDetailsResponse and 2 for the parentheses.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(
          46,
          "GeneratedJsonAdapter(EditorialDetailsResponse)",
          "toString(...)"
  )

  override fun fromJson(reader: JsonReader): EditorialDetailsResponse {
    reader.beginObject()

    // Each field starts as null, and a null after the loop means its key never appeared. That
    // becomes a missingProperty error for required fields and null for subtitle and trackerV3.
    var creditClarityUrl: String? = null
    var items: List<EditorialDetailsJaldelinMerchant>? = null
    var layout: String? = null
    var trackingData: TrackingData? = null
    var trackerV3: TrackerV3? = null
    var moduleName: String? = null
    var moduleId: String? = null
    var title: String? = null
    var subtitle: String? = null

    // A set bit i tells the defaults constructor that parameter i takes its Kotlin default, and
    // only bit 4 (value 16, trackerV3) has a default. Starting from -1, every bit is set, and
    // reading tracker_v3 clears bit 4: -1 and 0xffffffef gives -17.
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their values, so extra fields in the payload
          // do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A required key that is present but null fails at once with unexpectedNull, naming both
          // the Kotlin property and the JSON key. A key that is absent is only caught after the
          // loop.
          creditClarityUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "creditClarityUrl",
              "credit_clarity_data_url",
              reader
          )
        }
        1 -> {
          items = listOfEditorialDetailsJaldelinMerchantAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull("items", "items", reader)
        }
        2 -> {
          layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "layout", "layout", reader
          )
        }
        3 -> {
          trackingData = trackingDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "trackingData", "tracking_data", reader
          )
        }
        4 -> {
          trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          moduleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "moduleName", "module_name", reader
          )
        }
        6 -> {
          moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "moduleId", "module_id", reader
          )
        }
        7 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "title", "title", reader
          )
        }
        // subtitle accepts null and has no default, so an absent key also leaves it null.
        8 -> subtitle = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: a payload containing tracker_v3 leaves mask0 at -17, so the primary constructor is
    // called directly. Without that key, mask0 stays -1 and the synthetic constructor supplies the
    // default null for trackerV3.
    if (mask0 == -17) {
      // All parameters with defaults are set, invoke the constructor directly
      return EditorialDetailsResponse(
          creditClarityUrl =
          creditClarityUrl ?: throw Util.missingProperty("creditClarityUrl",
                  "credit_clarity_data_url", reader),
          items = items ?: throw Util.missingProperty("items", "items", reader),
          layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
          trackingData = trackingData ?: throw Util.missingProperty("trackingData",
                  "tracking_data", reader),
          trackerV3 = trackerV3,
          moduleName = moduleName ?: throw Util.missingProperty("moduleName", "module_name", reader),
          moduleId = moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EditorialDetailsResponse> = this.constructorRef ?:
      EditorialDetailsResponse::class.java.getDeclaredConstructor(
          String::class.java,
          List::class.java,
          String::class.java,
          TrackingData::class.java,
          TrackerV3::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The arguments follow the declared parameter order, then the mask and a null marker,
      // matching the signature looked up above. Required fields are still checked for absence
      // before the call.
      return localConstructor.newInstance(
      creditClarityUrl ?: throw Util.missingProperty("creditClarityUrl", "credit_clarity_data_url", reader),
      items ?: throw Util.missingProperty("items", "items", reader),
      layout ?: throw Util.missingProperty("layout", "layout", reader),
      trackingData ?: throw Util.missingProperty("trackingData", "tracking_data", reader),
      trackerV3,
      moduleName ?: throw Util.missingProperty("moduleName", "module_name", reader),
      moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
      title ?: throw Util.missingProperty("title", "title", reader),
      subtitle,
              mask0, 
       /* DefaultConstructorMarker */ null
      )
    }
  }

  @Volatile
  private var constructorRef: Constructor<EditorialDetailsResponse>? = null

  override fun toJson(writer: JsonWriter, value_: EditorialDetailsResponse?) {
    if (value_ == null) { 
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including tracker_v3 and subtitle when their values are null, and how
    // a null is output is left to the nullable delegate adapters. The key order matches the
    // options list.
    writer.beginObject()
    writer.name("credit_clarity_data_url")
    stringAdapter.toJson(writer, value_.creditClarityUrl)
    writer.name("items")
    listOfEditorialDetailsJaldelinMerchantAdapter.toJson(writer, value_.items)
    writer.name("layout")
    stringAdapter.toJson(writer, value_.layout)
    writer.name("tracking_data")
    trackingDataAdapter.toJson(writer, value_.trackingData)
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.name("module_name")
    stringAdapter.toJson(writer, value_.moduleName)
    writer.name("module_id")
    stringAdapter.toJson(writer, value_.moduleId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }
}
