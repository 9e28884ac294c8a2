/*
 * Converts between JSON and AdaptiveTermsActions, whose one required key select_term holds an
 * Action handled by actionAdapter. fromJson skips unknown keys, keeps the last select_term value
 * if the key repeats, and builds the object after endObject; toJson writes the key back and
 * rejects a null input.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.checkout.api.network.models.Action
import com.squareup.moshi.internal.Util

public class AdaptiveTermsActionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdaptiveTermsActions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("select_term")

  private val actionAdapter: JsonAdapter<Action> =
      MoshiAdapterLookup.adapterFor(
      moshi, Action::class.java, "selectTerm", "adapter(...)")

  override fun toString(): String = SentryMessageHelper
      .buildWithCapacity(
      42,
      "GeneratedJsonAdapter(AdaptiveTermsActions)",
      "toString(...)",
      )

  public override fun fromJson(reader: JsonReader): AdaptiveTermsActions {
    reader.beginObject()
    var selectTerm: Action? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for select_term fails here with unexpectedNull, which is distinct from the
          // missingProperty error below for an absent key.
          selectTerm = actionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("selectTerm", "select_term", reader)
        }
      }
    }
    reader.endObject()
    if (selectTerm == null) {
      throw Util.missingProperty("selectTerm", "select_term", reader)
    } else {
      return AdaptiveTermsActions(selectTerm = selectTerm)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AdaptiveTermsActions?) {
    // Null values must be handled by wrapping this adapter with nullSafe, because calling it
    // directly with null throws.
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("select_term")
    actionAdapter.toJson(writer, value_.selectTerm)
    writer.endObject()
  }
}
