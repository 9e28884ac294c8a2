package app.di3

import dagger.internal.Factory
import dagger.internal.SetFactory
import app.json.JsonMapper
import app.json.TypeAdapter
import app.json.adapters.BigDecimalJsonAdapter
import app.json.adapters.DateJsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter
import app.json.adapters.ErrorResponseDataAdapterFactory
import app.json.adapters.JsonAdapterBinding
import app.json.types.ObjectJsonAdapter
import com.eldarix.network.response.ERROR_RESPONSE_DATA
import com.eldarix.network.response.ErrorResponse
import java.math.BigDecimal
import java.util.Date

/**
 * Registration order is object adapters, feature factories, enum bindings, then the fixed adapters
 * below. Add new ones in the intended group.
 */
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
        // Injected adapters are registered before the built-in ones, in the set's iteration order.
        for (adapter in moshiObjectAdapters) {
            builder.addAdapter(adapter)
        }
        for (adapterFactory in featureAdapters) {
            // A non-factory element in the set throws ClassCastException here.
            builder.addFactory(adapterFactory as TypeAdapter.Factory)
        }
        for (jsonAdapterBinding in enumJsonAdapters) {
            // Each binding supplies both the type and its adapter, and they are registered as one
            // pair.
            val binding = jsonAdapterBinding as JsonAdapterBinding
            builder.addTypeAdapter(binding.type, binding.adapter)
        }
        // The error-response factory and the fallback adapters go after every injected one.
        builder.addFactory(errorResponseDataFactory)
        builder.addFactory(ObjectJsonAdapter())

        builder.addTypeAdapter(Date::class.java, DateJsonAdapter().nullSafe())

        builder.addTypeAdapter(BigDecimal::class.java, BigDecimalJsonAdapter())

        builder.addFactory(EnumJsonAdapter.FACTORY)
        return JsonMapper(builder)
    }
}
