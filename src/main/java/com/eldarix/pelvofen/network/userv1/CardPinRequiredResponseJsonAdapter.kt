/*
 * Converts CardPinRequiredResponse to and from JSON with keys card_pin_required and popup_copy.
 * The boolean goes through an adapter for the primitive boolean type, and the popup goes through
 * the CardPINRequiredCopy adapter, so the rules that adapter applies to nested copy also govern
 * this parse. Unknown keys are skipped, and both keys are required and non-null. Writing emits the
 * flag first, then the popup.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/** [GeneratedJsonAdapter] for [CardPinRequiredResponse]. */
internal class CardPinRequiredResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<CardPinRequiredResponse>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("card_pin_required", "popup_copy")

  /**
   * The primitive type is looked up with !!, which holds because Boolean always has a primitive
   * counterpart.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
    MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaPrimitiveType!!, "cardPinRequired", "adapter(...)")

  private val cardPINRequiredCopyAdapter: JsonAdapter<CardPINRequiredCopy> =
    MoshiAdapterLookup.adapterFor(moshi, CardPINRequiredCopy::class.java, "popupCopy", "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(45, "GeneratedJsonAdapter(CardPinRequiredResponse)", "toString(...)")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CardPinRequiredResponse {
    // Nullable locals let the parser tell an absent key from false: a missing card_pin_required
    // stays null and fails instead of defaulting to false.
    var cardPinRequired: Boolean? = null
    var popupCopy: CardPINRequiredCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cardPinRequired = booleanAdapter.fromJson(reader)
          if (cardPinRequired == null) throw Util.unexpectedNull("cardPinRequired", "card_pin_required", reader)
        }
        1 -> {
          popupCopy = cardPINRequiredCopyAdapter.fromJson(reader)
          if (popupCopy == null) throw Util.unexpectedNull("popupCopy", "popup_copy", reader)
        }
      }
    }
    reader.endObject()
    return CardPinRequiredResponse(
      cardPinRequired ?: throw Util.missingProperty("cardPinRequired", "card_pin_required", reader),
      popupCopy ?: throw Util.missingProperty("popupCopy", "popup_copy", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CardPinRequiredResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card_pin_required")
    // A false flag is still written, so the output always includes both keys.
    booleanAdapter.toJson(writer, value_.cardPinRequired)
    writer.name("popup_copy")
    cardPINRequiredCopyAdapter.toJson(writer, value_.popupCopy)
    writer.endObject()
  }
}
