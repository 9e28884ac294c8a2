/*
 * Converts CardPINRequiredCopy to and from a JSON object by handing each of its four fields to one
 * shared AffirmarkCopyItem adapter. Reading matches keys against a fixed option table and keeps
 * each field in a nullable local. It builds the object only after the closing brace, so keys may
 * arrive in any order. Writing emits the four keys in a fixed order. Both directions fail rather
 * than produce a partial object.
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

/** [GeneratedJsonAdapter] for [CardPINRequiredCopy]. */
internal class CardPINRequiredCopyJsonAdapter(moshi: Moshi) :
  JsonAdapter<CardPINRequiredCopy>() {
  /**
   * Key order here sets the indices 0 to 3 that selectName returns in fromJson; reordering these
   * strings without the when branches would fill the wrong fields.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("header", "description", "cta", "dismiss_cta")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
    MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "header", "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(CardPINRequiredCopy)", "toString(...)")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CardPINRequiredCopy {
    var header_: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
    var dismissCta: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means an unknown key: its name and value are both skipped, so extra server
      // fields are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          header_ = affirmarkCopyItemAdapter.fromJson(reader)
          // An explicit JSON null fails at once, naming both the Kotlin field and the JSON key.
          if (header_ == null) throw Util.unexpectedNull("header_", "header", reader)
        }
        1 -> {
          description = affirmarkCopyItemAdapter.fromJson(reader)
          if (description == null) throw Util.unexpectedNull("description", "description", reader)
        }
        2 -> {
          cta = affirmarkCopyItemAdapter.fromJson(reader)
          if (cta == null) throw Util.unexpectedNull("cta", "cta", reader)
        }
        3 -> {
          dismissCta = affirmarkCopyItemAdapter.fromJson(reader)
          if (dismissCta == null) throw Util.unexpectedNull("dismissCta", "dismiss_cta", reader)
        }
      }
    }
    reader.endObject()
    // Absent keys leave their locals null and fail here; a repeated key simply keeps its last
    // value.
    return CardPINRequiredCopy(
      header_ ?: throw Util.missingProperty("header_", "header", reader),
      description ?: throw Util.missingProperty("description", "description", reader),
      cta ?: throw Util.missingProperty("cta", "cta", reader),
      dismissCta ?: throw Util.missingProperty("dismissCta", "dismiss_cta", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CardPINRequiredCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    affirmarkCopyItemAdapter.toJson(writer, value_.header)
    writer.name("description")
    affirmarkCopyItemAdapter.toJson(writer, value_.description)
    writer.name("cta")
    affirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.name("dismiss_cta")
    affirmarkCopyItemAdapter.toJson(writer, value_.dismissCta)
    writer.endObject()
  }
}
