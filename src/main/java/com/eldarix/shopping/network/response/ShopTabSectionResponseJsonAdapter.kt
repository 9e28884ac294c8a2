/*
 * Moshi adapter that converts between ShopTabSectionResponse and a JSON object with the keys
 * is_user_nta, universal_search and modules. fromJson reads the keys in any order into local
 * variables and records in a bit mask whether universal_search appeared. It then builds the result
 * either with the plain constructor or with a reflective defaults constructor, which is looked up
 * once and cached. toJson writes the same three keys back in a fixed order.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ShopTabSectionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShopTabSectionResponse>() {
  /**
   * selectName returns a key's index in this list, so the order must match the when branches in
   * fromJson; any key not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_user_nta",
      "universal_search", "modules")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isUserNta")

  private val nullableSearchModuleAdapter: JsonAdapter<SearchModule?> =
      moshi.adapter(SearchModule::class.java, emptySet(), "searchModule")

  private val listOfShopTabSectionAdapter: JsonAdapter<List<ShopTabSection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShopTabSection::class.java),
      emptySet(), "modules")

  @Volatile
  private var constructorRef: Constructor<ShopTabSectionResponse>? = null

  /**
   * Capacity 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ShopTabSectionResponse").append(')') }

  override fun fromJson(reader: JsonReader): ShopTabSectionResponse {
    var isUserNta: Boolean? = null
    var searchModule: SearchModule? = null
    var modules: List<ShopTabSection>? = null
    // Every bit starts set, and a set bit tells the defaults constructor to use that parameter's
    // default. Reading universal_search clears bit 1 (0x2), even when its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, while an absent key is caught after the loop by
          // missingProperty. A repeated key overwrites the earlier value.
          isUserNta = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUserNta",
              "is_user_nta", reader)
        }
        1 -> {
          searchModule = nullableSearchModuleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          modules = listOfShopTabSectionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("modules", "modules", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if universal_search was present, -1 and 0xfffffffd gives 0xfffffffd, so every value
    // is known and the constructor is called directly. Without it the mask stays -1 and the
    // reflective path runs.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are absent, call the constructor directly.
      @Suppress("UNCHECKED_CAST")
      return ShopTabSectionResponse(
        isUserNta = isUserNta ?: throw Util.missingProperty("isUserNta", "is_user_nta", reader),
        searchModule = searchModule,
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor: Constructor<ShopTabSectionResponse> = this.constructorRef
        ?: ShopTabSectionResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        SearchModule::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter, which only sets this constructor's signature
    // apart from the primary one.
    return localConstructor.newInstance(
      isUserNta ?: throw Util.missingProperty("isUserNta", "is_user_nta", reader),
      searchModule,
      modules ?: throw Util.missingProperty("modules", "modules", reader),
      mask0,
      null
    )
  }

  /**
   * A null value is rejected rather than written, and all three keys are always written in this
   * order.
   */
  override fun toJson(writer: JsonWriter, value_: ShopTabSectionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_user_nta")
    booleanAdapter.toJson(writer, value_.isUserNta)
    writer.name("universal_search")
    nullableSearchModuleAdapter.toJson(writer, value_.searchModule)
    writer.name("modules")
    listOfShopTabSectionAdapter.toJson(writer, value_.modules)
    writer.endObject()
  }
}
