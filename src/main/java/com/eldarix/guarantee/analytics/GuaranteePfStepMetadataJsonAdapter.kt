/*
 * Converts GuaranteePfStepMetadata to and from JSON objects with Moshi. fromJson skips unknown
 * keys and records in a bit mask whether eventType arrived. If it did, fromJson uses the plain
 * constructor; if not, it uses a cached reflective default-filling one. toJson writes both keys.
 */
package com.eldarix.guarantee.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GuaranteePfStepMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<GuaranteePfStepMetadata>() {
  /**
   * Indexes 0 and 1 from selectName follow this listed order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventType",
      "guaranteePfStepName")

  private val eventTypeAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "eventType", "adapter(...)")

  private val guaranteePfStepNameAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "guaranteePfStepName", "adapter(...)")

  /**
   * Volatile so that other threads see a cached constructor; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GuaranteePfStepMetadata>? = null

  public override fun fromJson(reader: JsonReader): GuaranteePfStepMetadata {
    var eventType: String? = null
    var guaranteePfStepName: String? = null
    // Bit 0 stays set until eventType is read, which asks the constructor for its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null fails because eventType is non-null; a missing step name simply stays
          // null.
          eventType = eventTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("eventType", "eventType", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> guaranteePfStepName = guaranteePfStepNameAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"guaranteePfStepName":"s"} keeps the mask at -1, so the else branch builds an
    // object whose eventType is "GuaranteePfStepMetadata".
    return if (mask0 == 0xfffffffe.toInt()) {
      GuaranteePfStepMetadata(
          eventType = eventType as String,
          guaranteePfStepName = guaranteePfStepName
      )
    } else {
      // eventType was absent: the synthetic constructor applies its default
      val localConstructor: Constructor<GuaranteePfStepMetadata> = this.constructorRef ?:
          GuaranteePfStepMetadata::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor signature: both fields, then the mask, then the null
      // marker slot.
      localConstructor.newInstance(
          eventType,
          guaranteePfStepName,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GuaranteePfStepMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    eventTypeAdapter.toJson(writer, value_.eventType)
    writer.name("guaranteePfStepName")
    guaranteePfStepNameAdapter.toJson(writer, value_.guaranteePfStepName)
    writer.endObject()
  }

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(45,
      "GeneratedJsonAdapter(GuaranteePfStepMetadata)", "toString(...)")}
