/*
 * Maps ManageV3Module.ManageV3PromotionalContent, whose single property impression is nullable, to
 * and from JSON. fromJson uses bit 0 of a mask to tell an absent impression key from one that is
 * present with any value, including null. If the key is present, the primary constructor is
 * called. If it is absent, a cached reflective default-argument constructor is used so that the
 * class's default for impression applies.
 */
package com.eldarix.loans.network

import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ManageV3Module_ManageV3PromotionalContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManageV3Module.ManageV3PromotionalContent>() {
  /**
   * Filled on the first read that lacks impression and reused afterwards; volatile makes the
   * cached value visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<ManageV3Module.ManageV3PromotionalContent>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("impression")

  private val nullableImpressionTrackerEventAdapter: JsonAdapter<ImpressionTrackerEvent?> =
      moshi.adapter(ImpressionTrackerEvent::class.java, emptySet(), "impression")

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("ManageV3Module.ManageV3PromotionalContent")
      .append(')')
  }

  override fun fromJson(reader: JsonReader): ManageV3Module.ManageV3PromotionalContent {
      var impression: ImpressionTrackerEvent? = null
      reader.beginObject()
      var mask0 = -1
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            impression = nullableImpressionTrackerEventAdapter.fromJson(reader)
            // -1 AND 0xfffffffe gives 0xfffffffe, the value that the check after endObject
            // compares against.
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return if (mask0 == 0xfffffffe.toInt()) {
          ManageV3Module.ManageV3PromotionalContent(
              impression = impression
          )
      } else {
          // mask0 is still -1 here, so bit 0 stays set and asks for impression's default. For
          // example, {} and {"other":1} both land here.
          val localConstructor: Constructor<ManageV3Module.ManageV3PromotionalContent> = this.constructorRef
          ?:
          ManageV3Module.ManageV3PromotionalContent::class.java.getDeclaredConstructor(ImpressionTrackerEvent::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it}
          localConstructor.newInstance(
              impression,
              mask0,
              null)
      }
  }

  override fun toJson(writer: JsonWriter, value_: ManageV3Module.ManageV3PromotionalContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("impression")
    // A null impression is passed to the nullable adapter; whether the name is then emitted with
    // null depends on the writer's serializeNulls setting.
    nullableImpressionTrackerEventAdapter.toJson(writer, value_.impression)
    writer.endObject()
  }
}
