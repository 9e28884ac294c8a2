/*
 * Moshi adapter for GuaranteePfErrorMetadata. A one-bit mask records whether eventType was read,
 * which decides between the plain constructor and a cached synthetic defaults constructor. Both
 * nullable fields pass through the single guaranteePfErrorTypeAdapter.
 */
package com.eldarix.guarantee.analytics

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GuaranteePfErrorMetadataJsonAdapter(moshi: Moshi):
    JsonAdapter<GuaranteePfErrorMetadata>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("eventType", "guaranteePfErrorType", "guaranteePfStepName")

  private val eventTypeAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "eventType", "adapter(...)")

  private val guaranteePfErrorTypeAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "guaranteePfErrorType", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<GuaranteePfErrorMetadata>? = null

  public override fun fromJson(reader: JsonReader): GuaranteePfErrorMetadata {
    var eventType: String? = null
    var guaranteePfErrorType: String? = null
    var guaranteePfStepName: String? = null
    // Only bit 0, for eventType, is ever cleared. The error type and step name have no defaults
    // and stay null when absent.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A missing eventType falls back to its default, but an explicit null throws.
          eventType = eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "eventType",
              reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> guaranteePfErrorType = guaranteePfErrorTypeAdapter.fromJson(reader)
        // The step name reuses the error type adapter. Both are String adapters, so the read
        // behaves the same.
        2 -> guaranteePfStepName = guaranteePfErrorTypeAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"eventType":"e","guaranteePfStepName":"s"} clears bit 0, so mask is -2 here and
    // the direct constructor runs with a null error type.
    val result = if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GuaranteePfErrorMetadata(
          eventType = eventType as String,
          guaranteePfErrorType = guaranteePfErrorType,
          guaranteePfStepName = guaranteePfStepName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GuaranteePfErrorMetadata> =
          this.constructorRef ?: GuaranteePfErrorMetadata::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stored in the volatile field after the first lookup, so later calls skip reflection.
            this.constructorRef = it
          }
      // Arguments follow the declared parameter order. Next comes the mask, whose set bit 0
      // selects the eventType default, then null for the marker.
      localConstructor.newInstance(
          eventType,
          guaranteePfErrorType,
          guaranteePfStepName,
          mask,
          null
      )
    }
    return result
  }

  /**
   * Names all three keys in declaration order on every call.
   */
  public override fun toJson(writer: JsonWriter, value_: GuaranteePfErrorMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("eventType")
    eventTypeAdapter.toJson(writer, value_.eventType)
    writer.name("guaranteePfErrorType")
    guaranteePfErrorTypeAdapter.toJson(writer, value_.guaranteePfErrorType)
    writer.name("guaranteePfStepName")
    guaranteePfErrorTypeAdapter.toJson(writer, value_.guaranteePfStepName)
    writer.endObject()
  }

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(46,
      "GeneratedJsonAdapter(GuaranteePfErrorMetadata)", "toString(...)")
}
