/*
 * Converts InAppBrowserAction to and from a JSON object with snake_case keys. fromJson collects
 * each key's value into a local variable through a shared options table and builds the action only
 * after the whole object is read, while toJson writes all six keys in a fixed order. Five
 * properties are required, while offerAri may be absent or null.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InAppBrowserActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InAppBrowserAction>() {
  /**
   * selectName returns a matched key's position in this list, so the branch numbers below follow
   * this order: merchant_name yields 2 and offer_ari yields 5.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("browser_type", "merchant_ari", "merchant_name",
      "merchant_landing_url", "public_api_key", "offer_ari")

  private val browserTypeAdapter: JsonAdapter<InAppBrowserAction.BrowserType> =
      moshi.adapter<InAppBrowserAction.BrowserType>(InAppBrowserAction.BrowserType::class.java,
      emptySet(), "browserType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "merchantAri")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "offerAri")

  @Volatile
  private var constructorRef: Constructor<InAppBrowserAction>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InAppBrowserAction").append(')')
    }

  override fun fromJson(reader: JsonReader): InAppBrowserAction {
    reader.beginObject()
    var browserType: InAppBrowserAction.BrowserType? = null
    var merchantAri: String? = null
    var merchantName: String? = null
    var merchantLandingUrl: String? = null
    var publicApiKey: String? = null
    var offerAri: String? = null
    // A repeated key overwrites its earlier value, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // -1 means the key is not in the table, and both the name and its value must be consumed
          // before the next hasNext.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          browserType = browserTypeAdapter.fromJson(reader)
          // An explicit JSON null for a required property fails at once, with an error naming both
          // the Kotlin name and the JSON name.
          if (browserType == null) {
            throw Util.unexpectedNull("browserType", "browser_type", reader)
          }
        }
        1 -> {
          merchantAri = stringAdapter.fromJson(reader)
          if (merchantAri == null) {
            throw Util.unexpectedNull("merchantAri", "merchant_ari", reader)
          }
        }
        2 -> {
          merchantName = stringAdapter.fromJson(reader)
          if (merchantName == null) {
            throw Util.unexpectedNull("merchantName", "merchant_name", reader)
          }
        }
        3 -> {
          merchantLandingUrl = stringAdapter.fromJson(reader)
          if (merchantLandingUrl == null) {
            throw Util.unexpectedNull("merchantLandingUrl", "merchant_landing_url", reader)
          }
        }
        4 -> {
          publicApiKey = stringAdapter.fromJson(reader)
          if (publicApiKey == null) {
            throw Util.unexpectedNull("publicApiKey", "public_api_key", reader)
          }
        }
        5 -> {
          // An absent key and an explicit null both leave offerAri null, so no check follows.
          offerAri = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // A required value that is still null here was never present, and the first such argument in
    // order throws a missing-property error.
    return InAppBrowserAction(
        browserType = browserType ?: throw Util.missingProperty("browserType", "browser_type", reader),
        merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
        merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
        merchantLandingUrl = merchantLandingUrl ?: throw Util.missingProperty("merchantLandingUrl",
            "merchant_landing_url", reader),
        publicApiKey = publicApiKey ?: throw Util.missingProperty("publicApiKey", "public_api_key", reader),
        offerAri = offerAri
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppBrowserAction?) {
    if (value_ == null) {
      // Null is rejected rather than written as JSON null, so wrap the adapter with nullSafe() for
      // nullable values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("browser_type")
    browserTypeAdapter.toJson(writer, value_.browserType)
    writer.name("merchant_ari")
    stringAdapter.toJson(writer, value_.merchantAri)
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value_.merchantName)
    writer.name("merchant_landing_url")
    stringAdapter.toJson(writer, value_.merchantLandingUrl)
    writer.name("public_api_key")
    stringAdapter.toJson(writer, value_.publicApiKey)
    // offer_ari is named even when offerAri is null, and whether the key then appears depends on
    // the writer's serializeNulls setting.
    writer.name("offer_ari")
    nullableStringAdapter.toJson(writer, value_.offerAri)
    writer.endObject()
  }
}
