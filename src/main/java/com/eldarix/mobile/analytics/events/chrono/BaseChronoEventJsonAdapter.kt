/*
 * Converts BaseChronoEvent to and from a flat JSON object with Moshi, one key per property.
 * fromJson reads each key into a local variable and records in the Int bitmask mask0 which
 * optional keys appeared. It then checks the nine required properties and builds the event in one
 * of two ways: through the ordinary constructor, or through a reflected default-argument
 * constructor kept in constructorCache. toJson writes the properties back in the order of the
 * options table, using the same four delegate adapters that are resolved once when the adapter is
 * built.
 */
package com.eldarix.mobile.analytics.events.chrono

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.model.EventMetadata
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to resolve the delegate adapters; apart from the
 * constructor cache, the adapter keeps no state between calls.
 */
class BaseChronoEventJsonAdapter(moshi: Moshi) : JsonAdapter<BaseChronoEvent>() {
  /**
   * The position of each name is the index that selectName returns, and fromJson's branches and
   * mask bits are keyed to it, so reordering or inserting a name shifts every case and bit after
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "eventName", "timestamp", "sequence", "deviceId", "appName", "domainUrl", "userAri", "pageName", "pageUrl",
    "productArea", "deviceConnectionType", "deviceManufacturer", "deviceModel", "deviceOs", "deviceOsVersion",
    "deviceCategory", "appVersion", "appBuild", "sessionAri", "metadata", "metadataType", "metadataId", "previousPage",
    "previousClickElementName", "merchantAri", "checkoutAri", "chargeAri", "jaldelinAri", "deviceScreenSize", "language",
  )
  /**
   * Holds the required string properties; in fromJson a null result from this adapter throws
   * unexpectedNull instead of being stored.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "eventName", "adapter(...)")
  /**
   * Uses the primitive int type, matching the Integer.TYPE slot that the reflected constructor
   * expects for sequence.
   */
  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Integer.TYPE, "sequence", "adapter(...)")
  /**
   * Looked up for the same String type as stringAdapter; the only difference is that fromJson
   * stores a null result from it instead of rejecting it.
   */
  private val nullableStringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "userAri", "adapter(...)")
  /**
   * Its result is stored without a null check, so metadata may end up null.
   */
  private val metadataAdapter: JsonAdapter<EventMetadata> = MoshiAdapterLookup.adapterFor(moshi, EventMetadata::class.java, "metadata", "adapter(...)")

  /**
   * Caches the reflected constructor across calls. Two threads may both look it up at the same
   * time; each gets a constructor for the same signature, and the volatile write makes the cached
   * one visible to other threads.
   */
  @Volatile
  private var constructorCache: Constructor<BaseChronoEvent>? = null

  /**
   * An explicit JSON null on a required key fails at once with unexpectedNull. A required key that
   * is absent fails only after the whole object has been consumed, with missingProperty.
   */
  override fun fromJson(reader: JsonReader): BaseChronoEvent {
    var eventName: String? = null
    var timestamp: String? = null
    var sequence: Int? = null
    var deviceId: String? = null
    var appName: String? = null
    var domainUrl: String? = null
    var userAri: String? = null
    var pageName: String? = null
    var pageUrl: String? = null
    var productArea: String? = null
    var deviceConnectionType: String? = null
    var deviceManufacturer: String? = null
    var deviceModel: String? = null
    var deviceOs: String? = null
    var deviceOsVersion: String? = null
    var deviceCategory: String? = null
    var appVersion: String? = null
    var appBuild: String? = null
    var sessionAri: String? = null
    var metadata: EventMetadata? = null
    var metadataType: String? = null
    var metadataId: String? = null
    var previousPage: String? = null
    var previousClickElementName: String? = null
    var merchantAri: String? = null
    var checkoutAri: String? = null
    var chargeAri: String? = null
    var jaldelinAri: String? = null
    var deviceScreenSize: String? = null
    var language: String? = null
    // Each optional property that was read clears its bit
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one in its local, and for
      // an optional key the bit stays cleared.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their values and ignored, so extra fields in
          // the input do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }

        // Required property: the value is stored only if it is non-null.
        0 -> eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName", "eventName", reader)
        1 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
        2 -> sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence", "sequence", reader)
        3 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
        4 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appName", "appName", reader)
        5 -> domainUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domainUrl", "domainUrl", reader)
        // Bit 6 matches userAri's index in options and its position in the constructor. The bit is
        // cleared whenever the key is present, even if the value is null, so an explicit null
        // replaces the declared default.
        6 -> {
          userAri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }

        7 -> pageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageName", "pageName", reader)
        8 -> {
          pageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }

        9 -> productArea = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productArea", "productArea", reader)
        10 -> {
          deviceConnectionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }

        11 -> {
          deviceManufacturer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }

        12 -> {
          deviceModel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }

        13 -> {
          deviceOs = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFDFFF.toInt()
        }

        14 -> {
          deviceOsVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFBFFF.toInt()
        }

        15 -> {
          deviceCategory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFF7FFF.toInt()
        }

        16 -> {
          appVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFEFFFF.toInt()
        }

        17 -> {
          appBuild = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFDFFFF.toInt()
        }

        18 -> {
          sessionAri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFBFFFF.toInt()
        }

        19 -> {
          // Goes through metadataAdapter rather than a string adapter; bit 19 is cleared just as
          // it is for the string fields.
          metadata = metadataAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFF7FFFF.toInt()
        }

        20 -> {
          metadataType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFEFFFFF.toInt()
        }

        21 -> {
          metadataId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFDFFFFF.toInt()
        }

        22 -> {
          previousPage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFBFFFFF.toInt()
        }

        23 -> {
          previousClickElementName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFF7FFFFF.toInt()
        }

        24 -> {
          merchantAri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFEFFFFFF.toInt()
        }

        25 -> {
          checkoutAri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFDFFFFFF.toInt()
        }

        26 -> {
          chargeAri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFBFFFFFF.toInt()
        }

        27 -> {
          jaldelinAri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xF7FFFFFF.toInt()
        }

        28 -> {
          deviceScreenSize = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xEFFFFFFF.toInt()
        }

        // language is required even though it sits among the optional fields, so bit 29 is never
        // cleared and stays set in the expected mask.
        29 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)
      }
    }
    // Closes the object, so any missing-property failure below is reported only after the whole
    // event has been read.
    reader.endObject()

    // All optional properties present: call the constructor directly, else use the one that fills in defaults
    return if (mask0 == 0xE00002BF.toInt()) {
      // Reaching this branch means mask0 is exactly 0xE00002BF. Starting from all ones and
      // clearing bits 6, 8 and 10 through 28 leaves bits 0–5, 7 and 9 (0x2BF, the required
      // positions before language) plus bits 29–31 (0xE0000000). If only pageUrl were absent, bit
      // 8 would stay set, giving 0xE00003BF, and the else branch would run. These checks also
      // narrow the required locals to non-null for the call below.
      if (eventName == null) throw Util.missingProperty("eventName", "eventName", reader)
      if (timestamp == null) throw Util.missingProperty("timestamp", "timestamp", reader)
      if (sequence == null) throw Util.missingProperty("sequence", "sequence", reader)
      if (deviceId == null) throw Util.missingProperty("deviceId", "deviceId", reader)
      if (appName == null) throw Util.missingProperty("appName", "appName", reader)
      if (domainUrl == null) throw Util.missingProperty("domainUrl", "domainUrl", reader)
      if (pageName == null) throw Util.missingProperty("pageName", "pageName", reader)
      if (productArea == null) throw Util.missingProperty("productArea", "productArea", reader)
      if (language == null) throw Util.missingProperty("language", "language", reader)
      // Every optional local was assigned from the JSON here, so none of the declared defaults is
      // needed.
      BaseChronoEvent(
        eventName = eventName,
        timestamp = timestamp,
        sequence = sequence,
        deviceId = deviceId,
        appName = appName,
        domainUrl = domainUrl,
        userAri = userAri,
        pageName = pageName,
        pageUrl = pageUrl,
        productArea = productArea,
        deviceConnectionType = deviceConnectionType,
        deviceManufacturer = deviceManufacturer,
        deviceModel = deviceModel,
        deviceOs = deviceOs,
        deviceOsVersion = deviceOsVersion,
        deviceCategory = deviceCategory,
        appVersion = appVersion,
        appBuild = appBuild,
        sessionAri = sessionAri,
        metadata = metadata,
        metadataType = metadataType,
        metadataId = metadataId,
        previousPage = previousPage,
        previousClickElementName = previousClickElementName,
        merchantAri = merchantAri,
        checkoutAri = checkoutAri,
        chargeAri = chargeAri,
        jaldelinAri = jaldelinAri,
        deviceScreenSize = deviceScreenSize,
        language = language,
      )
    } else {
      // Reads the volatile field once into a local, so the rest of the branch works with a single
      // constructor reference.
      var constructor = constructorCache

      if (constructor == null) {
        // The parameter types are the property types in declaration order, followed by an Int mask
        // and the default-constructor marker. This is the signature of the synthetic constructor
        // Kotlin generates for default arguments, which uses a parameter's declared default
        // wherever the matching mask bit is set. Any change to BaseChronoEvent's properties or
        // their types must be mirrored here, or getDeclaredConstructor throws
        // NoSuchMethodException.
        constructor = BaseChronoEvent::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Integer.TYPE,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          EventMetadata::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorCache = it }
      }

      // The same required checks as in the direct branch. Here they run after the constructor
      // lookup, so a missing required key still triggers one reflective lookup.
      if (eventName == null) throw Util.missingProperty("eventName", "eventName", reader)
      if (timestamp == null) throw Util.missingProperty("timestamp", "timestamp", reader)
      if (sequence == null) throw Util.missingProperty("sequence", "sequence", reader)
      if (deviceId == null) throw Util.missingProperty("deviceId", "deviceId", reader)
      if (appName == null) throw Util.missingProperty("appName", "appName", reader)
      if (domainUrl == null) throw Util.missingProperty("domainUrl", "domainUrl", reader)
      if (pageName == null) throw Util.missingProperty("pageName", "pageName", reader)
      if (productArea == null) throw Util.missingProperty("productArea", "productArea", reader)
      if (language == null) throw Util.missingProperty("language", "language", reader)
      // mask0 is passed as the mask argument, and null fills the marker slot. For example, if
      // deviceModel was absent, bit 12 is still set, so the event gets deviceModel's declared
      // default instead of the null local. Exceptions thrown by the constructor come back wrapped
      // in InvocationTargetException.
      constructor.newInstance(
        eventName,
        timestamp,
        sequence,
        deviceId,
        appName,
        domainUrl,
        userAri,
        pageName,
        pageUrl,
        productArea,
        deviceConnectionType,
        deviceManufacturer,
        deviceModel,
        deviceOs,
        deviceOsVersion,
        deviceCategory,
        appVersion,
        appBuild,
        sessionAri,
        metadata,
        metadataType,
        metadataId,
        previousPage,
        previousClickElementName,
        merchantAri,
        checkoutAri,
        chargeAri,
        jaldelinAri,
        deviceScreenSize,
        language,
        mask0,
        null,
      )
    }
  }

  /**
   * The number 37 equals the character count of the label string passed with it.
   */
  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(37, "GeneratedJsonAdapter(BaseChronoEvent)", "toString(...)")

  /**
   * A null event is rejected instead of being written as JSON null. Optional properties are handed
   * to their adapters even when they are null, so whether a null key appears in the output depends
   * on those adapters and on the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value_: BaseChronoEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventName")
    stringAdapter.toJson(writer, value_.eventName)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("sequence")
    // Written through intAdapter, so sequence comes out as a JSON number, matching how fromJson
    // reads it.
    intAdapter.toJson(writer, value_.sequence)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("appName")
    stringAdapter.toJson(writer, value_.appName)
    writer.name("domainUrl")
    stringAdapter.toJson(writer, value_.domainUrl)
    writer.name("userAri")
    nullableStringAdapter.toJson(writer, value_.userAri)
    writer.name("pageName")
    stringAdapter.toJson(writer, value_.pageName)
    writer.name("pageUrl")
    nullableStringAdapter.toJson(writer, value_.pageUrl)
    writer.name("productArea")
    stringAdapter.toJson(writer, value_.productArea)
    writer.name("deviceConnectionType")
    nullableStringAdapter.toJson(writer, value_.deviceConnectionType)
    writer.name("deviceManufacturer")
    nullableStringAdapter.toJson(writer, value_.deviceManufacturer)
    writer.name("deviceModel")
    nullableStringAdapter.toJson(writer, value_.deviceModel)
    writer.name("deviceOs")
    nullableStringAdapter.toJson(writer, value_.deviceOs)
    writer.name("deviceOsVersion")
    nullableStringAdapter.toJson(writer, value_.deviceOsVersion)
    writer.name("deviceCategory")
    nullableStringAdapter.toJson(writer, value_.deviceCategory)
    writer.name("appVersion")
    nullableStringAdapter.toJson(writer, value_.appVersion)
    writer.name("appBuild")
    nullableStringAdapter.toJson(writer, value_.appBuild)
    writer.name("sessionAri")
    nullableStringAdapter.toJson(writer, value_.sessionAri)
    writer.name("metadata")
    // metadataAdapter may be passed a null here, since the property can be null after parsing.
    metadataAdapter.toJson(writer, value_.metadata)
    writer.name("metadataType")
    nullableStringAdapter.toJson(writer, value_.metadataType)
    writer.name("metadataId")
    nullableStringAdapter.toJson(writer, value_.metadataId)
    writer.name("previousPage")
    nullableStringAdapter.toJson(writer, value_.previousPage)
    writer.name("previousClickElementName")
    nullableStringAdapter.toJson(writer, value_.previousClickElementName)
    writer.name("merchantAri")
    nullableStringAdapter.toJson(writer, value_.merchantAri)
    writer.name("checkoutAri")
    nullableStringAdapter.toJson(writer, value_.checkoutAri)
    writer.name("chargeAri")
    nullableStringAdapter.toJson(writer, value_.chargeAri)
    writer.name("jaldelinAri")
    nullableStringAdapter.toJson(writer, value_.jaldelinAri)
    writer.name("deviceScreenSize")
    nullableStringAdapter.toJson(writer, value_.deviceScreenSize)
    writer.name("language")
    // Written last, matching language's final position in options.
    stringAdapter.toJson(writer, value_.language)
    writer.endObject()
  }
}
