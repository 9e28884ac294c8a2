/*
 * Reads and writes DealsMallMerchantsResponse with Moshi: a list of modules plus an optional
 * next_page string. fromJson collects both keys and uses a bit mask to track whether next_page
 * appeared. It then picks either the direct constructor or the cached defaults constructor. toJson
 * writes both keys back in order.
 */
package com.eldarix.feed.network.response.dealsMall

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DealsMallMerchantsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DealsMallMerchantsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("modules", "next_page")

  private val listOfModuleAdapter: JsonAdapter<List<Module>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Module::class.java), emptySet(),
      "modules")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextPage")

  @Volatile
  private var constructorRef: Constructor<DealsMallMerchantsResponse>? = null

  /**
   * The capacity of 48 equals the length of the text produced.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DealsMallMerchantsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): DealsMallMerchantsResponse {
    var modules: List<Module>? = null
    var nextPage: String? = null
    // Bit 1 stands for nextPage, the only parameter with a default. It is cleared when next_page
    // is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // modules must be present and non-null. A JSON null throws here, and an absent key
          // throws missingProperty below.
          modules = listOfModuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules",
              "modules", reader)
        }
        1 -> {
          nextPage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with bit 1 cleared, so this branch runs only if next_page appeared, even
    // with a null value.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are provided, so we can use the constructor directly
      return DealsMallMerchantsResponse(
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
        nextPage = nextPage
      )
    }

    // When next_page is absent the mask stays -1, so the defaults constructor gives nextPage its
    // declared null default. The constructor is looked up once and then cached.
    val localConstructor: Constructor<DealsMallMerchantsResponse> =
            this.constructorRef ?: DealsMallMerchantsResponse::class.java.getDeclaredConstructor(
        List::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        modules ?: throw Util.missingProperty("modules", "modules", reader),
        nextPage,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DealsMallMerchantsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modules")
    listOfModuleAdapter.toJson(writer, value_.modules)

    writer.name("next_page")
    // A null nextPage still goes through the nullable adapter. The writer's settings decide
    // whether it appears in the output.
    nullableStringAdapter.toJson(writer, value_.nextPage)

    writer.endObject()
  }
}
