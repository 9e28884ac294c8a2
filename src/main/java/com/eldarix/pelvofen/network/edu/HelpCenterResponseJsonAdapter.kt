/*
 * Reads and writes HelpCenterResponse as a JSON object keyed "user_state", "feed" and "title".
 * Each value goes through an adapter taken from Moshi when this adapter is built. Feed elements
 * can be resolved to FaqSlot or CTASlot by their "type" label only if the Moshi instance includes
 * the factory from moshiAdapters(). Unknown keys are skipped. A null value or a missing key for
 * any field throws.
 */
package com.eldarix.pelvofen.network.edu

import com.eldarix.pelvofen.network.superapp.AffirmarkCopyItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class HelpCenterResponseJsonAdapter(
      moshi: Moshi,
) : JsonAdapter<HelpCenterResponse>() {
   /**
    * Position sets the selectName results: 0 is user_state, 1 is feed, 2 is title, and any other
    * key gives -1.
    */
   private val options: JsonReader.Options =
         JsonReader.Options.of(
               "user_state",
               "feed",
               "title"
         )

   private val userStateAdapter: JsonAdapter<UserState> =
         moshi.adapter(UserState::class.java, emptySet(), "userState")
   /**
    * Parameterized List<FeedSlot> type; each element is decoded by the adapter Moshi resolves for
    * FeedSlot.
    */
   private val listOfFeedSlotAdapter: JsonAdapter<List<FeedSlot>> =
         moshi.adapter(Types.newParameterizedType(List::class.java, FeedSlot::class.java),
               emptySet(), "feed")
   private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
         moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

   override fun toString(): String = "GeneratedJsonAdapter(HelpCenterResponse)"

   override fun fromJson(reader: JsonReader): HelpCenterResponse {
      // Nullable locals record which keys have been seen; a repeated key overwrites the earlier
      // value.
      var userState: UserState? = null
      var feed: List<FeedSlot>? = null
      var title: AffirmarkCopyItem? = null

      reader.beginObject()
      while (reader.hasNext()) {
         when(reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               // The error gives the Kotlin name first and the JSON name second, here userState
               // and user_state.
               userState = userStateAdapter.fromJson(reader) ?:
                     throw Util.unexpectedNull("userState", "user_state", reader)
            }
            1 -> {
               feed = listOfFeedSlotAdapter.fromJson(reader) ?:
                     throw Util.unexpectedNull("feed", "feed", reader)
            }
            2 -> {
               title = affirmarkCopyItemAdapter.fromJson(reader) ?:
                     throw Util.unexpectedNull("title", "title", reader)
            }
         }
      }
      reader.endObject()

      // Checks run in field order, so if both user_state and feed are absent, the error names
      // userState.
      return HelpCenterResponse(
            userState = userState ?:
                  throw Util.missingProperty("userState", "user_state", reader),
            feed = feed ?:
                  throw Util.missingProperty("feed", "feed", reader),
            title = title ?:
                  throw Util.missingProperty("title", "title", reader)
      )
   }

   override fun toJson(writer: JsonWriter, value_: HelpCenterResponse?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      // Keys are always written in this fixed order, whatever order they were read in.
      writer.beginObject()
      writer.name("user_state")
      userStateAdapter.toJson(writer, value_.userState)
      writer.name("feed")
      listOfFeedSlotAdapter.toJson(writer, value_.feed)
      writer.name("title")
      affirmarkCopyItemAdapter.toJson(writer, value_.title)
      writer.endObject()
   }
}
