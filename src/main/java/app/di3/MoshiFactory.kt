/*
 * Builds a new Moshi instance on each get() from three injected sets plus fixed adapters. Moshi
 * asks its factories in the order they were added and uses the first one that returns an adapter.
 * The injected adapters therefore win over the error-response, date, BigDecimal, list and enum
 * adapters, and reflection is reached only for types that nothing earlier claims.
 */
package app.di3

import dagger.internal.Factory
import dagger.internal.SetFactory
import com.squareup.moshi.Moshi as JsonMapper
import com.squareup.moshi.JsonAdapter as TypeAdapter
import app.json.adapters.BigDecimalJsonAdapter
import app.json.adapters.DateJsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter
import app.json.adapters.ErrorResponseDataAdapterFactory
import app.json.adapters.ImmutableListJsonAdapterFactory
import serialization.JsonAdapterBinding
import app.json.types.ObjectJsonAdapter
import com.eldarix.network.response.ERROR_RESPONSE_DATA
import com.eldarix.network.response.ErrorResponse
import java.math.BigDecimal
import java.util.Date
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class MoshiFactory(
    val featureAdaptersProvider: SetFactory<*>,
    val moshiObjectAdaptersProvider: SetFactory<*>,
    val enumJsonAdaptersProvider: SetFactory<*>
): Factory<Any> {
    override fun get(): Any {
        val builder = JsonMapper.Builder()

        val featureAdapters = featureAdaptersProvider.get() as Set<*>
        val moshiObjectAdapters = moshiObjectAdaptersProvider.get() as Set<*>
        val enumJsonAdapters = enumJsonAdaptersProvider.get() as Set<*>

        // ErrorResponse json deserialization factory
        val errorResponseDataFactory = ErrorResponseDataAdapterFactory(
            ErrorResponse.Data::class.java,
            ErrorResponse.Data.EmptyErrorData,
            ErrorResponse::class.java,
            "code",
            "parsedData",
            ERROR_RESPONSE_DATA
        )
        // Entries may be factories or plain objects whose annotated methods Moshi reads as
        // adapters; a null entry throws NullPointerException at the !!.
        for (adapter in moshiObjectAdapters) {
            if (adapter is TypeAdapter.Factory) builder.add(adapter) else builder.add(adapter!!)
        }
        for (adapterFactory in featureAdapters) {
            // Each feature entry must be a JsonAdapter.Factory; any other type throws
            // ClassCastException here.
            builder.add(adapterFactory as TypeAdapter.Factory)
        }
        for (jsonAdapterBinding in enumJsonAdapters) {
            // Each binding ties one adapter to exactly one type, and it is added ahead of the
            // generic enum factory below, so a bound enum keeps its own adapter.
            val binding = jsonAdapterBinding as JsonAdapterBinding
            builder.add(binding.type, binding.adapter)
        }
        // Added after all injected adapters, so an injected adapter that claims ErrorResponse or
        // its Data type takes precedence over this one.
        builder.add(errorResponseDataFactory)
        builder.add(ObjectJsonAdapter())

        // nullSafe turns a JSON null into a null Date, and writes a null Date as null, without
        // calling DateJsonAdapter.
        builder.add(Date::class.java, DateJsonAdapter().nullSafe())

        builder.add(BigDecimal::class.java, BigDecimalJsonAdapter())

        builder.add(ImmutableListJsonAdapterFactory)

        // Covers every enum that has no binding above; because no unknown-value fallback is set, a
        // name that matches no constant fails with JsonDataException.
        builder.add(TypeAdapter.Factory { type, _, _ ->
            val raw = Types.getRawType(type)
            @Suppress("UNCHECKED_CAST")
            if (raw.isEnum) EnumJsonAdapter.create(raw as Class<Nothing>).nullSafe() else null
        })
        // Kotlin models use their generated adapter; one that the tree lacks is read by reflection.
        builder.add(KotlinJsonAdapterFactory())
        return builder.build()
    }
}
