/*
 * Jackson serializer for Object[] values. f writes the array, placing the elements between gen.a2
 * and gen.l0 unless single-element unwrapping applies, and hands the elements to s. s uses a fixed
 * element serializer when one is set; otherwise it finds one for each runtime class and caches it
 * in dynamicSerializers. a derives a variant for a property and returns this when nothing changes.
 * p and r build copies with a new type serializer, or with a new property and unwrap setting.
 */
package app.json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.util.Objects;

@com.fasterxml.jackson.databind.annotation.JacksonStdImpl
public final class ObjectArraySerializer extends com.fasterxml.jackson.databind.ser.std.ArraySerializerBase<Object[]> {
    /**
     * Declared element type. a uses it to resolve an element serializer up front, and s consults
     * it on cache misses in the path with no fixed serializer and no type serializer.
     */
    public final JavaType elementType;
    /**
     * When non-null, every non-null element is written through g with this type serializer instead
     * of f.
     */
    public final com.fasterxml.jackson.databind.jsontype.TypeSerializer typeSerializer;
    /**
     * Gates the up-front resolution in a. When false, serializers are found for each element at
     * write time unless elementSerializer is already set.
     */
    public final boolean useDeclaredType;
    /**
     * The only mutable field. s replaces it with the map returned after each new lookup, and its
     * entries persist across later s calls on this instance.
     */
    public com.fasterxml.jackson.databind.ser.impl.PropertySerializerMap dynamicSerializers;
    /**
     * When non-null, s skips all lookups by class and uses this serializer for every non-null
     * element.
     */
    public final com.fasterxml.jackson.databind.JsonSerializer<Object> elementSerializer;

    /**
     * super receives only Object[].class, and the serializer cache starts empty.
     */
    public ObjectArraySerializer(JavaType elementType, boolean useDeclaredType, com.fasterxml.jackson.databind.jsontype.TypeSerializer typeSerializer, com.fasterxml.jackson.databind.JsonSerializer<Object> elementSerializer) {
        super(Object[].class);
        this.elementType = elementType;
        this.useDeclaredType = useDeclaredType;
        this.typeSerializer = typeSerializer;
        this.dynamicSerializers = com.fasterxml.jackson.databind.ser.impl.PropertySerializerMap.Empty.FOR_PROPERTIES;
        this.elementSerializer = elementSerializer;
    }

    @Override
    public final com.fasterxml.jackson.databind.JsonSerializer<?> a(com.fasterxml.jackson.databind.SerializerProvider provider, com.fasterxml.jackson.databind.BeanProperty property) throws JsonMappingException {
        Boolean unwrap;
        com.fasterxml.jackson.databind.JsonSerializer<Object> annotatedSerializer;
        com.fasterxml.jackson.databind.jsontype.TypeSerializer currentTypeSerializer = this.typeSerializer;
        com.fasterxml.jackson.databind.jsontype.TypeSerializer newTypeSerializer;
        if (currentTypeSerializer != null) {
            // The type serializer is re-derived for the property only when one exists; null stays
            // null.
            newTypeSerializer = currentTypeSerializer.a(property);
        } else {
            newTypeSerializer = currentTypeSerializer;
        }
        if (property != null) {
            com.fasterxml.jackson.databind.introspect.AnnotatedMember member = property.getMember();
            com.fasterxml.jackson.databind.AnnotationIntrospector introspector = provider.d.e();
            annotatedSerializer = null;
            if (member != null) {
                // A serializer built by provider.F from what introspector.d reports for the member
                // takes precedence over elementSerializer as the candidate passed to
                // StdSerializer.k below.
                Object serializerDef = introspector.d(member);
                if (serializerDef != null) {
                    annotatedSerializer = provider.F(member, serializerDef);
                }
            }
        } else {
            annotatedSerializer = null;
        }
        com.fasterxml.jackson.annotation.JsonFormat.Value format = com.fasterxml.jackson.databind.ser.std.StdSerializer.l(provider, property, this.d);
        if (format != null) {
            // Queries the format with the WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED feature through
            // format.b. When there is no format, unwrap stays null.
            unwrap = format.b(com.fasterxml.jackson.annotation.JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
        } else {
            unwrap = null;
        }
        com.fasterxml.jackson.databind.JsonSerializer<Object> currentElementSerializer = this.elementSerializer;
        com.fasterxml.jackson.databind.JsonSerializer serializer = com.fasterxml.jackson.databind.ser.std.StdSerializer.k(provider, property, annotatedSerializer == null ? currentElementSerializer : annotatedSerializer);
        if (serializer == null) {
            JavaType javaType = this.elementType;
            // With a declared element type, resolve its serializer up front
            if (javaType != null && this.useDeclaredType && !javaType.A()) {
                serializer = provider.p(javaType, property);
            }
        }
        // Returns this only when this.f is the same property, the serializer and type serializer
        // are unchanged by identity, and unwrap equals this.g. Reusing this also keeps the
        // dynamicSerializers it has built up, which a new instance would start without. For
        // example, with a null property, no format and no current type serializer, this is
        // returned when StdSerializer.k hands back the same elementSerializer and this.f and
        // this.g are both null.
        return (this.f == property && serializer == currentElementSerializer && currentTypeSerializer == newTypeSerializer && Objects.equals(this.g, unwrap)) ? this : new ObjectArraySerializer(this, property, newTypeSerializer, serializer, unwrap);
    }

    @Override
    public final boolean d(Object obj, com.fasterxml.jackson.databind.SerializerProvider provider) {
        // True only for a zero-length array; {null} has length 1 and counts as non-empty. A null
        // obj throws NullPointerException.
        return ((Object[]) obj).length == 0;
    }

    @Override
    public final void f(Object obj, JsonGenerator gen, com.fasterxml.jackson.databind.SerializerProvider provider) throws IOException {
        Object[] values = (Object[]) obj;
        // Only a one-element array can skip the gen.a2 and gen.l0 calls.
        if (values.length == 1) {
            Boolean unwrap = this.g;
            // When this.g is null, the provider-wide WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED setting
            // decides. A non-null this.g overrides that setting either way.
            if (unwrap == null) {
                if (provider.d.s(com.fasterxml.jackson.databind.SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)) {
                    s(values, gen, provider);
                    return;
                }
            }
            // This test is also reached when this.g is null and the feature is off; the test then
            // fails and the element is wrapped. For example, {"x"} with this.g set to FALSE is
            // written between gen.a2 and gen.l0.
            if (unwrap == Boolean.TRUE) {
                s(values, gen, provider);
                return;
            }
        }
        // Arrays of length 0, 2 or more always take this path. An empty array still produces the
        // gen.a2 and gen.l0 calls with nothing written between them, because s returns at once on
        // length 0.
        gen.a2(values);
        s(values, gen, provider);
        gen.l0();
    }

    @Override
    public final Go.i<?> p(com.fasterxml.jackson.databind.jsontype.TypeSerializer typeSerializer) {
        // Uses the primary constructor, so the copy starts from super(Object[].class) and an empty
        // cache rather than the state the secondary constructor passes to super.
        return new ObjectArraySerializer(this.elementType, this.useDeclaredType, typeSerializer, this.elementSerializer);
    }

    @Override
    public final com.fasterxml.jackson.databind.JsonSerializer<?> r(com.fasterxml.jackson.databind.BeanProperty property, Boolean unwrap) {
        // Keeps the current type and element serializers; only the property and unwrap passed in
        // change.
        return new ObjectArraySerializer(this, property, this.typeSerializer, this.elementSerializer, unwrap);
    }

    /**
     * There are three paths. A fixed elementSerializer handles every non-null element; otherwise
     * each runtime class is looked up in dynamicSerializers, with typeSer applied when present.
     * Null elements always go to provider.o, and index counts elements for error reporting through
     * com.fasterxml.jackson.databind.ser.std.StdSerializer.n.
     */
    @Override
    public final void s(Object[] values, JsonGenerator gen, com.fasterxml.jackson.databind.SerializerProvider provider) throws IOException {
        Object value;
        JavaType javaType = this.elementType;
        int length = values.length;
        if (length != 0) {
            com.fasterxml.jackson.databind.JsonSerializer<Object> serializer = this.elementSerializer;
            com.fasterxml.jackson.databind.jsontype.TypeSerializer typeSer = this.typeSerializer;
            // index advances only after an element is fully written, so when an exception reaches
            // StdSerializer.n it names the failing element. A failure on the third element reports
            // index 2 with that element as value.
            int index = 0;
            if (serializer != null) {
                int count = values.length;
                value = null;
                while (index < count) {
                    try {
                        value = values[index];
                        if (value == null) {
                            provider.o(gen);
                        } else if (typeSer == null) {
                            serializer.f(value, gen, provider);
                        } else {
                            serializer.g(value, gen, provider, typeSer);
                        }
                        index++;
                    } catch (Exception e) {
                        com.fasterxml.jackson.databind.ser.std.StdSerializer.n(provider, e, value, index);
                        throw null;
                    }
                }
                return;
            }
            com.fasterxml.jackson.databind.BeanProperty property = this.f;
            if (typeSer != null) {
                int count = values.length;
                value = null;
                try {
                    com.fasterxml.jackson.databind.ser.impl.PropertySerializerMap serializers = this.dynamicSerializers;
                    while (index < count) {
                        value = values[index];
                        if (value == null) {
                            provider.o(gen);
                        } else {
                            Class<?> cls = value.getClass();
                            // The cache is looked up by exact runtime class. A miss asks
                            // provider.q and stores the map returned by serializers.b, because the
                            // map is replaced rather than modified.
                            com.fasterxml.jackson.databind.JsonSerializer<Object> found = serializers.c(cls);
                            if (found == null) {
                                found = provider.q(cls, property);
                                com.fasterxml.jackson.databind.ser.impl.PropertySerializerMap updated = serializers.b(cls, found);
                                if (serializers != updated) {
                                    this.dynamicSerializers = updated;
                                }
                            }
                            found.g(value, gen, provider, typeSer);
                        }
                        index++;
                    }
                    return;
                } catch (Exception e2) {
                    com.fasterxml.jackson.databind.ser.std.StdSerializer.n(provider, e2, value, index);
                    throw null;
                }
            }
            value = null;
            try {
                com.fasterxml.jackson.databind.ser.impl.PropertySerializerMap serializers = this.dynamicSerializers;
                while (index < length) {
                    value = values[index];
                    if (value == null) {
                        provider.o(gen);
                    } else {
                        Class<?> cls = value.getClass();
                        com.fasterxml.jackson.databind.JsonSerializer<Object> found = serializers.c(cls);
                        if (found == null) {
                            // On a miss, javaType.s() decides between two lookups. True resolves
                            // through provider.n(javaType, cls) and serializers.a, taking the
                            // serializer from result.a and the new map from result.b. False uses
                            // provider.q and serializers.b, as in the path with a type serializer.
                            if (javaType.s()) {
                                com.fasterxml.jackson.databind.ser.impl.PropertySerializerMap.SerializerAndMapResult result = serializers.a(provider.n(javaType, cls), provider, property);
                                com.fasterxml.jackson.databind.ser.impl.PropertySerializerMap updated = result.b;
                                if (serializers != updated) {
                                    this.dynamicSerializers = updated;
                                }
                                found = result.a;
                            } else {
                                found = provider.q(cls, property);
                                com.fasterxml.jackson.databind.ser.impl.PropertySerializerMap updated = serializers.b(cls, found);
                                if (serializers != updated) {
                                    this.dynamicSerializers = updated;
                                }
                            }
                        }
                        // There is no type serializer on this path, so elements go through f.
                        found.f(value, gen, provider);
                    }
                    index++;
                }
            } catch (Exception e3) {
                com.fasterxml.jackson.databind.ser.std.StdSerializer.n(provider, e3, value, index);
                throw null;
            }
        }
    }

    /**
     * Keeps elementType and useDeclaredType from source and takes the new type and element
     * serializers. dynamicSerializers restarts from com.fasterxml.jackson.databind.ser.impl.PropertySerializerMap.Empty.FOR_PROPERTIES, the same starting value as the
     * primary constructor, instead of the source's entries.
     */
    public ObjectArraySerializer(ObjectArraySerializer source, com.fasterxml.jackson.databind.BeanProperty property, com.fasterxml.jackson.databind.jsontype.TypeSerializer typeSerializer, com.fasterxml.jackson.databind.JsonSerializer<?> elementSerializer, Boolean unwrap) {
        super(source, property, unwrap);
        this.elementType = source.elementType;
        this.typeSerializer = typeSerializer;
        this.useDeclaredType = source.useDeclaredType;
        this.dynamicSerializers = com.fasterxml.jackson.databind.ser.impl.PropertySerializerMap.Empty.FOR_PROPERTIES;
        this.elementSerializer = (com.fasterxml.jackson.databind.JsonSerializer<Object>) elementSerializer;
    }
}
