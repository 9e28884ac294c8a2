/*
 * Lets Moshi handle kotlinx immutable lists by delegating to an adapter for a plain List and
 * converting what it reads.
 */
package app.json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

/**
 * Reads and writes the models' ImmutableList (and PersistentList) fields as JSON arrays, through
 * the adapter of a plain List of the same element type.
 */
object ImmutableListJsonAdapterFactory : JsonAdapter.Factory {
  override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
    val raw = Types.getRawType(type)
    if (raw != ImmutableList::class.java && raw != PersistentList::class.java) return null
    // A bare ImmutableList with no type argument falls back to Any elements; ImmutableList<String>
    // gives String.
    val element = if (type is ParameterizedType) type.actualTypeArguments[0] else Any::class.java
    // The field's annotations are passed on, so a qualifier on the field reaches the inner List
    // adapter.
    val listAdapter = moshi.adapter<List<Any?>>(Types.newParameterizedType(List::class.java, element), annotations)
    return object : JsonAdapter<ImmutableList<Any?>>() {
      // Every read yields a PersistentList, which suits both ImmutableList and PersistentList
      // fields.
      override fun fromJson(reader: JsonReader): ImmutableList<Any?>? = listAdapter.fromJson(reader)?.toPersistentList()

      // Writing needs no conversion, because an ImmutableList is already a List.
      override fun toJson(writer: JsonWriter, value: ImmutableList<Any?>?) = listAdapter.toJson(writer, value)
    }.nullSafe()
  }
}
