/*
 * Converts ValviRoFilterOption to and from a JSON object using shared Moshi string and boolean
 * adapters. fromJson reads keys in any order, skips unknown ones and records in a bit mask which
 * boolean keys appeared. With both present it calls the constructor directly; otherwise it calls
 * the synthetic defaults constructor by reflection, so a missing boolean takes the class default.
 * toJson writes all four keys.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValviRoFilterOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValviRoFilterOption>() {
  /**
   * selectName returns the index in this list, so the when cases 0 to 3 in fromJson must follow
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "id", "is_selected", "is_preselected")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
      "isDefault")

  /**
   * Looked up on the first partial object and reused after that; volatile so other threads see the
   * cached value.
   */
  @Volatile
  private var constructorRef: Constructor<ValviRoFilterOption>? = null

  override fun fromJson(reader: JsonReader): ValviRoFilterOption {
    var title: String? = null
    var id: String? = null
    var is_selected: Boolean? = false
    var is_preselected: Boolean? = false
    reader.beginObject()
    // A set bit tells the synthetic constructor to use that parameter's default; bit 2 is
    // isDefault and bit 3 is isSelected.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        2 -> {
          // The is_selected key fills isDefault, and is_preselected below fills isSelected.
          is_selected = booleanAdapter.fromJson(reader)
          if (is_selected == null) {
            throw Util.unexpectedNull("isDefault", "is_selected", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          is_preselected = booleanAdapter.fromJson(reader)
          if (is_preselected == null) {
            throw Util.unexpectedNull("isSelected", "is_preselected", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // This is -1 with bits 2 and 3 cleared; bits 0 and 1 stay set because title and id are not
    // tracked in the mask.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (title == null) {
        throw Util.missingProperty("title", "title", reader)
      }
      if (id == null) {
        throw Util.missingProperty("id", "id", reader)
      }
      // The !! cannot fail, because both mask bits are cleared only after the null checks above.
      return ValviRoFilterOption(
          title = title,
          id = id,
          isDefault = is_selected!!,
          isSelected = is_preselected!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ValviRoFilterOption::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments are the constructor parameters in order, then the mask, then null for the
      // marker. The placeholder false of a missing boolean is ignored because its bit is still
      // set.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          is_selected,
          is_preselected,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ValviRoFilterOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("is_selected")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.name("is_preselected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ValviRoFilterOption)"
}
