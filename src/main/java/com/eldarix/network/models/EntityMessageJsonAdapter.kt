/*
 * Reads and writes EntityMessage as a JSON object with a required string and an optional entities
 * list of Entity. Parsing tracks in a bitmask whether entities appeared. If it did, the primary
 * constructor is called directly. If not, a reflective synthetic constructor lets Kotlin apply the
 * default. That constructor is looked up once and cached in a volatile field shared across calls.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntityMessageJsonAdapter(moshi: Moshi) : JsonAdapter<EntityMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("string", "entities")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "string")

  private val nullableListOfEntityAdapter: JsonAdapter<List<Entity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Entity::class.java), emptySet(),
      "entities")

  @Volatile
  private var constructorRef: Constructor<EntityMessage>? = null

  override fun fromJson(reader: JsonReader): EntityMessage {
    reader.beginObject()
    var string: String? = null
    var entities: List<Entity>? = null
    // Each set bit marks a defaultable parameter that is still absent, and bit 1 stands for
    // entities.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> string = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("string", "string", reader)
        1 -> {
          entities = nullableListOfEntityAdapter.fromJson(reader)
          // Clearing bit 1 turns -1 into 0xfffffffd, which records that entities was supplied,
          // even as an explicit null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only this exact mask means every defaultable parameter was given, so the defaults
    // constructor is not needed.
    return if (mask0 == 0xfffffffd.toInt()) {
      EntityMessage(
          string = string ?: throw Util.missingProperty("string", "string", reader),
          entities = entities
      )
    } else {
      // Concurrent callers may each look up the constructor, and the last one to store it wins the
      // cache.
      val localConstructor: Constructor<EntityMessage> = this.constructorRef ?:
          EntityMessage::class.java.getDeclaredConstructor(String::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Here the mask is still -1 and the marker is null, which tells the synthetic constructor to
      // use the default for entities.
      localConstructor.newInstance(
          string ?: throw Util.missingProperty("string", "string", reader),
          entities,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EntityMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("string")
    stringAdapter.toJson(writer, value_.string)
    writer.name("entities")
    nullableListOfEntityAdapter.toJson(writer, value_.entities)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(EntityMessage)")
  }
}
