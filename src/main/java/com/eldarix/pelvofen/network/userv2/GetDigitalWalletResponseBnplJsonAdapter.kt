/*
 * Converts GetDigitalWalletResponseBnpl to and from a JSON object with the keys "colorway" and
 * "copy", handing each value to an adapter taken from the given Moshi. fromJson accepts the keys
 * in any order and records in mask0 whether colorway appeared. It then builds the result either
 * directly or through the default-argument constructor, so an absent colorway receives its
 * declared default.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetDigitalWalletResponseBnplJsonAdapter(moshi: Moshi) : JsonAdapter<GetDigitalWalletResponseBnpl>() {

  /**
   * selectName returns 0 for "colorway" and 1 for "copy", which is the index order the when
   * branches in fromJson depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("colorway", "copy")

  private val nullableCardColorwaysAdapter: JsonAdapter<CardColorways?> = moshi.adapter(CardColorways::class.java, emptySet(), "colorway")

  private val digitalWalletCopyBnplAdapter: JsonAdapter<DigitalWalletCopyBnpl> = moshi.adapter(DigitalWalletCopyBnpl::class.java, emptySet(), "copy")

  /**
   * Caches the reflective constructor lookup; Volatile makes a value set by one thread visible to
   * others, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetDigitalWalletResponseBnpl>? = null

  override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(GetDigitalWalletResponseBnpl)") }

  override fun fromJson(reader: JsonReader): GetDigitalWalletResponseBnpl {
    var colorway: CardColorways? = null
    var copy: DigitalWalletCopyBnpl? = null
    // Bit 0 is cleared once "colorway" has been read; a set bit makes the default value apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          colorway = nullableCardColorwaysAdapter.fromJson(reader)
          // -2 is -1 with bit 0 cleared, so an explicit JSON null for colorway still counts as
          // present and skips the default.
          mask0 = -2
        }
        // An explicit null for copy throws at once, while a missing copy throws only after the
        // object is closed.
        1 -> copy = digitalWalletCopyBnplAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copy", "copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return GetDigitalWalletResponseBnpl(
          colorway = colorway,
          copy = copy ?: throw Util.missingProperty("copy", "copy", reader)
      )
    }
    // Reached only when colorway was absent; the trailing Int mask and marker parameters let the
    // constructor apply the default for each set bit.
    val localConstructor: Constructor<GetDigitalWalletResponseBnpl> = this.constructorRef
        ?: GetDigitalWalletResponseBnpl::class.java.getDeclaredConstructor(
            CardColorways::class.java,
            DigitalWalletCopyBnpl::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(
        colorway,
        copy ?: throw Util.missingProperty("copy", "copy", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetDigitalWalletResponseBnpl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("colorway")
    nullableCardColorwaysAdapter.toJson(writer, value_.colorway)
    writer.name("copy")
    digitalWalletCopyBnplAdapter.toJson(writer, value_.copy)
    writer.endObject()
  }
}
