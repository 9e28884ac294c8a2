/*
 * Builds the adapter factories for this package: a single polymorphic factory that picks a
 * MileZaEduSectionElement subtype from the JSON "type" field.
 */
package com.eldarix.superapp.network.copy

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.JsonAdapter
import java.lang.reflect.Type

fun moshiAdapters(): List<JsonAdapter.Factory> {
  val list = ArrayList<JsonAdapter.Factory>()
  val labels = emptyList<String>()
  val subtypes = emptyList<Type>()
  if (labels.contains("text")) {
    throw IllegalArgumentException("Labels must be unique.")
  }
  // Labels and subtypes are paired by index, so "text" selects
  // MileZaEduSectionElementAffirmark.
  val newLabels = ArrayList<String>(labels)
  newLabels.add("text")
  val newSubtypes = ArrayList<Type>(subtypes)
  newSubtypes.add(MileZaEduSectionElementAffirmark::class.java)
  // Both lists start empty, so index 0 holds the "text" entry just added. "image" maps to
  // MileZaEduSectionElementString and "bullets" to MileZaEduSectionElementArray. Any other label
  // fails to decode, because no fallback is set.
  list.add(
    PolymorphicJsonAdapterFactory.of(MileZaEduSectionElement::class.java, "type")
    .withSubtype(newSubtypes[0] as Class<out MileZaEduSectionElement>, newLabels[0])
    .withSubtype(
      MileZaEduSectionElementString::class.java,
      "image"
    )
    .withSubtype(
      MileZaEduSectionElementArray::class.java,
      "bullets"
    )
  )
  return list
}
