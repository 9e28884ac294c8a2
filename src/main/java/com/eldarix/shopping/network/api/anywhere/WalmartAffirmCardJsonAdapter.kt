package com.eldarix.shopping.network.api.anywhere

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED - DO NOT EDIT
 */
internal class WalmartAffirmCardJsonAdapter(moshi: Moshi) : JsonAdapter<WalmartAffirmCard>() {

  private val options: JsonReader.Options = JsonReader.Options.of("merchant_ari", "merchant_name")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "merchantAri", """adapter(...)""")

  @Volatile
  private var constructorRef: Constructor<WalmartAffirmCard>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(39, "GeneratedJsonAdapter(WalmartAffirmCard)", """toString(...)""")

  override fun fromJson(reader: JsonReader): WalmartAffirmCard {
    reader.beginObject()
    var merchantAri: String? = null
    var merchantName: String? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          merchantAri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          merchantName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      WalmartAffirmCard(
          merchantAri = merchantAri,
          merchantName = merchantName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: WalmartAffirmCard::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          merchantAri,
          merchantName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WalmartAffirmCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_ari")
    nullableStringAdapter.toJson(writer, value_.merchantAri)
    writer.name("merchant_name")
    nullableStringAdapter.toJson(writer, value_.merchantName)
    writer.endObject()
  }
}
