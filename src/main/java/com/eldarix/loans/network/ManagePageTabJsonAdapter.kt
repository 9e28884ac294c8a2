/*
 * Converts ManagePageTab to and from a JSON object with keys title, modules and interaction, using
 * child adapters fetched once from the given Moshi. fromJson gathers known keys into locals and
 * skips unknown ones. It then builds the object by its plain constructor, or by a cached
 * reflective default-argument constructor when interaction was absent. toJson writes all three
 * keys in a fixed order and rejects a null value.
 */
package com.eldarix.loans.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlinx.collections.immutable.ImmutableList

@SuppressWarnings(
  "ClassName",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
)
public class ManagePageTabJsonAdapter(moshi: Moshi) : JsonAdapter<ManagePageTab>() {
  /**
   * Index order here is what selectName returns, so it must match the when branches in fromJson: 0
   * title, 1 modules, 2 interaction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "modules", "interaction")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  private val immutableListOfManagePageModuleAdapter:
      JsonAdapter<ImmutableList<ManagePageModule>> = MoshiAdapterLookup.adapterFor(moshi,
          Types.newParameterizedType(ImmutableList::class.java, ManagePageModule::class.java), "modules", "adapter(...)")

  private val nullableInteractionTrackerEventAdapter: JsonAdapter<InteractionTrackerEvent?> =
      MoshiAdapterLookup.adapterFor(moshi, InteractionTrackerEvent::class.java,
          "interaction", "adapter(...)")

  /**
   * Holds the synthetic constructor once it has been looked up. It is volatile so other threads
   * see the stored value, and two threads racing only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ManagePageTab>? = null

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(ManagePageTab)", "toString(...)")

  public override fun fromJson(reader: JsonReader): ManagePageTab {
    var title: String? = null
    var modules: ImmutableList<ManagePageModule>? = null
    var interaction: InteractionTrackerEvent? = null
    // Bits are cleared for defaulted properties that were present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value; unknown names give -1 and are skipped
      // together with their value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for title or modules throws here via unexpectedNull, while an
          // absent key is only caught after the object ends.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          modules = immutableListOfManagePageModuleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("modules", "modules", reader)
        }
        2 -> {
          interaction = nullableInteractionTrackerEventAdapter.fromJson(reader)
          // Bit 2 is the third constructor parameter; clearing it marks interaction as given even
          // when its value was null, so that null then overrides any default.
          mask = mask and 0xfffffffb.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()

    // Equal only when interaction appeared; for example
    // {"title":"A","modules":[],"interaction":null} leaves mask at 0xfffffffb and takes the direct
    // call.
    return if (mask == 0xfffffffb.toInt()) {
      ManagePageTab(
        title = title
            ?: throw Util.missingProperty("title", "title", reader),
        modules = modules
            ?: throw Util.missingProperty("modules", "modules", reader),
        interaction = interaction,
      )
    } else {
      // Otherwise mask stays -1, and the Kotlin synthetic constructor uses the declared default
      // for each defaulted parameter whose bit is still set.
      val localConstructor: Constructor<ManagePageTab> = this.constructorRef ?:
          ManagePageTab::class.java.getDeclaredConstructor(String::class.java, ImmutableList::class.java,
          InteractionTrackerEvent::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          modules ?: throw Util.missingProperty("modules", "modules", reader),
          interaction,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ManagePageTab?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("modules")
    immutableListOfManagePageModuleAdapter.toJson(writer, value_.modules)
    writer.name("interaction")
    nullableInteractionTrackerEventAdapter.toJson(writer, value_.interaction)
    writer.endObject()
  }
}
