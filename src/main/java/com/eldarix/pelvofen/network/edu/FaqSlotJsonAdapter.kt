/*
 * Converts FaqSlot to and from a JSON object with "title" and "faq" keys, handing each value to an
 * adapter taken from the Moshi instance at construction. Reading accepts keys in any order and
 * skips unknown ones. It builds FaqSlot only after the object closes. A JSON null or an absent key
 * for either field throws, so FaqSlot always receives both values.
 */
package com.eldarix.pelvofen.network.edu

import com.eldarix.pelvofen.network.superapp.AffirmarkCopyItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FaqSlotJsonAdapter(
      moshi: Moshi,
) : JsonAdapter<FaqSlot>() {
   @Volatile
   private var constructorRef: Constructor<FaqSlot>? = null

   /**
    * Position sets the selectName result used in fromJson: 0 is title, 1 is faq, and any other key
    * gives -1.
    */
   private val options: JsonReader.Options =
         JsonReader.Options.of(
               "title",
               "faq"
         )

   private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
         moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")
   /**
    * Built from a parameterized List<FaqItem> type, so Moshi supplies a list adapter that decodes
    * each element as FaqItem.
    */
   private val listOfFaqItemAdapter: JsonAdapter<List<FaqItem>> =
         moshi.adapter(Types.newParameterizedType(List::class.java, FaqItem::class.java),
               emptySet(), "faq")

   override fun toString(): String = "GeneratedJsonAdapter(FaqSlot)"

   override fun fromJson(reader: JsonReader): FaqSlot {
      var title: AffirmarkCopyItem? = null
      var faq: List<FaqItem>? = null

      reader.beginObject()
      while (reader.hasNext()) {
         when(reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               title = affirmarkCopyItemAdapter.fromJson(reader) ?:
                     throw Util.unexpectedNull("title", "title", reader)
            }
            1 -> {
               faq = listOfFaqItemAdapter.fromJson(reader) ?:
                     throw Util.unexpectedNull("faq", "faq", reader)
            }
         }
      }
      reader.endObject()

      // If a key appears twice, the later value wins, because each occurrence overwrites the local
      // variable.
      return FaqSlot(
            title = title ?:
                  throw Util.missingProperty("title", "title", reader),
            faq = faq ?:
                  throw Util.missingProperty("faq", "faq", reader)
      )
   }

   override fun toJson(writer: JsonWriter, value_: FaqSlot?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("title")
      affirmarkCopyItemAdapter.toJson(writer, value_.title)
      writer.name("faq")
      listOfFaqItemAdapter.toJson(writer, value_.faq)
      writer.endObject()
   }
}
