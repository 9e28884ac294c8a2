/*
 * Moshi adapter for GuaranteePfActionMetadata. Only eventType has a default, so a single mask bit
 * tracks whether it was read. If it was, the plain constructor runs; otherwise a cached reflective
 * call to the synthetic defaults constructor fills it in. toJson names both keys.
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

public class GuaranteePfActionMetadataJsonAdapter(moshi: Moshi): JsonAdapter<GuaranteePfActionMetadata>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("eventType", "guaranteePfActionName")

  private val eventTypeAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "eventType", "adapter(...)")

  private val guaranteePfActionNameAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "guaranteePfActionName", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<GuaranteePfActionMetadata>? = null

  public override fun fromJson(reader: JsonReader): GuaranteePfActionMetadata {
    var eventType: String? = null
    var guaranteePfActionName: String? = null
    // Bit 0 stands for eventType. guaranteePfActionName has no default, so it never touches the
    // mask and stays null when absent.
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
          // eventType may be left out, but sending it as an explicit null throws.
          eventType = eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "eventType",
              reader)
          mask = mask and 0xfffffffe.toInt()
        }
        // An explicit null is accepted here because the property is nullable.
        1 -> guaranteePfActionName = guaranteePfActionNameAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"guaranteePfActionName":"x"} leaves mask at -1, so the reflective branch runs and
    // eventType becomes "GuaranteePfActionMetadata".
    val result = if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GuaranteePfActionMetadata(
          eventType = eventType as String,
          guaranteePfActionName = guaranteePfActionName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GuaranteePfActionMetadata> =
          this.constructorRef ?: GuaranteePfActionMetadata::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Cached so reflection runs once per adapter; concurrent first calls only repeat the
            // same lookup.
            this.constructorRef = it
          }
      // Bit 0 is still set here, which tells the synthetic constructor to use the eventType
      // default; the null fills the marker parameter.
      localConstructor.newInstance(
          eventType,
          guaranteePfActionName,
          mask,
          null
      )
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: GuaranteePfActionMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("eventType")
    eventTypeAdapter.toJson(writer, value_.eventType)
    writer.name("guaranteePfActionName")
    guaranteePfActionNameAdapter.toJson(writer, value_.guaranteePfActionName)
    writer.endObject()
  }

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(47,
      "GeneratedJsonAdapter(GuaranteePfActionMetadata)", "toString(...)")
}
