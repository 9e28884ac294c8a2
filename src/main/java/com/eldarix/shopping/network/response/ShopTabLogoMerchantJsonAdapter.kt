/*
 * Reads and writes ShopTabLogoMerchant as a JSON object with snake_case keys, passing each field
 * to a sub-adapter obtained from the Moshi instance at construction. fromJson collects fields into
 * local variables and records in a bitmask which defaulted parameters it has seen. It then calls
 * either the plain constructor or a default-argument constructor found by reflection. That
 * constructor is looked up on first need and cached in a shared volatile field. toJson writes all
 * seven keys in a fixed order and throws on a null object.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Serialize json into object [ShopTabLogoMerchant].
 */
class ShopTabLogoMerchantJsonAdapter(moshi: Moshi) : JsonAdapter<ShopTabLogoMerchant>() {
  /**
   * Filled on first use by the default path in fromJson. Because the field is volatile, other
   * threads see the stored constructor, and concurrent first calls at worst each look it up and
   * store the same one.
   */
  @Volatile
  private var constructorRef: Constructor<ShopTabLogoMerchant>? = null

  /**
   * Each key's position here is the index selectName returns, so the branches of the when in
   * fromJson depend on this order; a key not listed gives -1.
   */
  private val options = JsonReader.Options.of(
      "icon_url",
      "title",
      "action",
      "image_url",
      "credit_clarity_id",
      "logging_data",
      "tracker_v3")
  private val stringAdapter = moshi.adapter<String>(String::class.java,
      emptySet(),
      "iconUrl")

  private val actionAdapter = moshi.adapter<Action>(Action::class.java,
      emptySet(),
      "action")
  /**
   * This has the same type as stringAdapter; whether a null result is accepted is decided by the
   * fromJson branches, which reject null only for the non-null fields.
   */
  private val nullableStringAdapter = moshi.adapter<String>(String::class.java,
      emptySet(),
      "imageUrl")
  private val shopTabMerchantLoggingDataAdapter = moshi.adapter<ShopTabMerchantLoggingData>(
      ShopTabMerchantLoggingData::class.java,
      emptySet(),
      "loggingData"
  )
  private val nullableTrackerV3Adapter = moshi.adapter<TrackerV3>(
      TrackerV3::class.java,
      emptySet(),
      "trackerV3"
  )

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter")
    append('(')
    append("ShopTabLogoMerchant")
    append(')')
  }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): ShopTabLogoMerchant {
    var result: ShopTabLogoMerchant
    reader.beginObject()

    var result_iconUrl: String? = null
    var result_title: String? = null
    var result_action: Action? = null
    var result_creditClarityID: String? = null
    var result_imageUrl: String? = null
    var result_loggingData: ShopTabMerchantLoggingData? = null
    var result_trackerV3: TrackerV3? = null
    // All bits start set. Reading title, image_url, credit_clarity_id or tracker_v3 clears bit 1,
    // 3, 4 or 6, which matches that parameter's position in the constructor. Any bit left set
    // tells the default-argument constructor to use that parameter's default.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val temp = stringAdapter.fromJson(reader)
          if (temp == null)
            throw (Util.unexpectedNull("iconUrl",
                "icon_url", reader))
          else
            result_iconUrl = temp
        }
        1 -> {
          val temp = stringAdapter.fromJson(reader)
          if (temp == null)
            throw (Util.unexpectedNull("title",
                "title", reader))
          else
            result_title = temp
          mask = mask and 2.inv()
        }
        2 -> {
          val temp = actionAdapter.fromJson(reader)
          if (temp == null)
            throw (Util.unexpectedNull("action",
                "action", reader))
          else
            result_action = temp
        }
        3 -> {
          result_imageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          result_creditClarityID = nullableStringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          val temp = shopTabMerchantLoggingDataAdapter.fromJson(reader)
          if (temp == null)
            throw (Util.unexpectedNull("loggingData",
                "logging_data", reader))
          else
            result_loggingData = temp
        }
        6 -> {
          result_trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
          mask = mask and 64.inv()
        }
      }
    }
    reader.endObject()

    // -1 with bits 2, 8, 16 and 64 cleared is -91, so this branch runs only when all four
    // defaulted fields appeared in the JSON and no default is needed. title cannot be null here,
    // since its bit is cleared only after a non-null read.
    if (mask == -91) {
      if (result_iconUrl == null) throw Util.missingProperty("iconUrl", "icon_url", reader)
      result = ShopTabLogoMerchant(
          iconUrl = result_iconUrl as String,
          title = result_title as String,
          action = result_action ?: throw Util.missingProperty("action", "action", reader),
          imageUrl = result_imageUrl,
          creditClarityID = result_creditClarityID,
          loggingData = result_loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
          trackerV3 = result_trackerV3
      )
    } else {
      // Defaults are applied through the synthetic constructor that takes the mask.
      val localConstructor: Constructor<ShopTabLogoMerchant> = this.constructorRef
          ?: ShopTabLogoMerchant::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              Action::class.java,
              String::class.java,
              String::class.java,
              ShopTabMerchantLoggingData::class.java,
              TrackerV3::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the order of the parameter types given to getDeclaredConstructor. An
      // absent optional field is passed as null and replaced by its default according to the mask;
      // for example, a missing title becomes "title". The trailing null fills the marker slot.
      result = localConstructor.newInstance(
          if (result_iconUrl != null) {
            result_iconUrl
          } else {
            throw Util.missingProperty("iconUrl", "icon_url", reader)
          },
          result_title,
          if (result_action != null) {
            result_action
          } else {
            throw Util.missingProperty("action", "action", reader)
          },
          result_imageUrl,
          result_creditClarityID,
          if (result_loggingData != null) {
            result_loggingData
          } else {
            throw Util.missingProperty("loggingData", "logging_data", reader)
          },
          result_trackerV3,
          mask,
          null)
    }
    return result
  }

  @Suppress("DEPRECATION")
  override fun toJson(writer: JsonWriter, value_: ShopTabLogoMerchant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including the nullable ones; whether a null value actually appears in
    // the output is left to the writer's settings.
    writer.beginObject()
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("credit_clarity_id")
    nullableStringAdapter.toJson(writer, value_.creditClarityID)
    writer.name("logging_data")
    shopTabMerchantLoggingDataAdapter.toJson(writer, value_.loggingData)
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.endObject()
  }
}
