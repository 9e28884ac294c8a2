package com.eldarix.guarantee.analytics

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

public class GuaranteePfActionMetadataJsonAdapter(moshi: Moshi): JsonAdapter<GuaranteePfActionMetadata>() {
  private val options: JsonReader.Options =
      JsonReader.Options.a("eventType", "guaranteePfActionName")

  private val eventTypeAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "eventType", "adapter(...)")

  private val guaranteePfActionNameAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "guaranteePfActionName", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<GuaranteePfActionMetadata>? = null

  public override fun fromJson(reader: JsonReader): GuaranteePfActionMetadata {
    var eventType: String? = null
    var guaranteePfActionName: String? = null
    // Only eventType has a default, so only bit 0 is used; it is cleared when the key is read.
    var mask = -1
    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.j0()
          reader.z()
        }
        0 -> {
          // An explicit JSON null for eventType throws. A missing key falls back to the default.
          eventType = eventTypeAdapter.fromJson(reader) ?: throw Util.m("eventType", "eventType",
              reader)
          mask = mask and 0xfffffffe.toInt()
        }
        // A missing or null value leaves the action name null; it takes no mask bit.
        1 -> guaranteePfActionName = guaranteePfActionNameAdapter.fromJson(reader)
      }
    }
    reader.o1()
    // 0xfffffffe means eventType was present.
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
              String::class.java, Int::class.javaPrimitiveType, Util.c).also {
            // Two threads may both look up the constructor; either result is stored.
            this.constructorRef = it
          }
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

    writer.d()
    writer.l("eventType")
    eventTypeAdapter.toJson(writer, value_.eventType)
    writer.l("guaranteePfActionName")
    guaranteePfActionNameAdapter.toJson(writer, value_.guaranteePfActionName)
    writer.i()
  }

  /**
   * Capacity 47 is the literal's length: 21 + 25 + 1.
   */
  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(47,
      "GeneratedJsonAdapter(GuaranteePfActionMetadata)", "toString(...)")
}
