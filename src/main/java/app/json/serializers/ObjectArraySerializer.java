package app.json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.util.Objects;

/**
 * Serializes Object[] one element at a time. It uses the fixed element serializer when there is
 * one; otherwise it looks up a serializer for each runtime class in dynamicSerializers.
 */
@uo.b_2
public final class ObjectArraySerializer extends Io.a_2<Object[]> {
    public final JavaType elementType;
    public final Do.h_2 typeSerializer;
    public final boolean useDeclaredType;
    public Ho.l_2 dynamicSerializers;
    public final to.l_2<Object> elementSerializer;

    public ObjectArraySerializer(JavaType elementType, boolean useDeclaredType, Do.h_2 typeSerializer, to.l_2<Object> elementSerializer) {
        super(Object[].class);
        this.elementType = elementType;
        this.useDeclaredType = useDeclaredType;
        this.typeSerializer = typeSerializer;
        this.dynamicSerializers = Ho.l_2.b_2.a;
        this.elementSerializer = elementSerializer;
    }

    /**
     * Returns this when the property, element serializer, type serializer and this.g all match the
     * resolved ones. Otherwise it builds a new instance.
     */
    @Override
    public final to.l_2<?> a(to.x_2 provider, to.c_2 property) throws JsonMappingException {
        Boolean unwrap;
        to.l_2<Object> annotatedSerializer;
        Do.h_2 currentTypeSerializer = this.typeSerializer;
        Do.h_2 newTypeSerializer;
        // A null type serializer stays null, and a present one is rebuilt for this property.
        if (currentTypeSerializer != null) {
            newTypeSerializer = currentTypeSerializer.a(property);
        } else {
            newTypeSerializer = currentTypeSerializer;
        }
        if (property != null) {
            Ao.j_2 member = property.getMember();
            to.a_2 introspector = provider.d.e();
            annotatedSerializer = null;
            // A serializer named by an annotation on the member takes precedence over the current
            // element serializer.
            if (member != null) {
                Object serializerDef = introspector.d(member);
                if (serializerDef != null) {
                    annotatedSerializer = provider.F(member, serializerDef);
                }
            }
        } else {
            annotatedSerializer = null;
        }
        ko.k_2.d_2 format = Io.S_2.l(provider, property, this.d);
        // unwrap stays null when no format applies, which leaves the decision to the provider
        // feature checked in f at write time.
        if (format != null) {
            unwrap = format.b(ko.k_2.a_2.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
        } else {
            unwrap = null;
        }
        to.l_2<Object> currentElementSerializer = this.elementSerializer;
        to.l_2 serializer = Io.S_2.k(provider, property, annotatedSerializer == null ? currentElementSerializer : annotatedSerializer);
        if (serializer == null) {
            JavaType javaType = this.elementType;
            // With a declared element type, resolve its serializer up front
            if (javaType != null && this.useDeclaredType && !javaType.A()) {
                serializer = provider.p(javaType, property);
            }
        }
        return (this.f == property && serializer == currentElementSerializer && currentTypeSerializer == newTypeSerializer && Objects.equals(this.g, unwrap)) ? this : new ObjectArraySerializer(this, property, newTypeSerializer, serializer, unwrap);
    }

    /**
     * Returns true only for a zero-length array. Null elements still count toward the length.
     */
    @Override
    public final boolean d(Object obj, to.x_2 provider) {
        return ((Object[]) obj).length == 0;
    }

    @Override
    public final void f(Object obj, JsonGenerator gen, to.x_2 provider) throws IOException {
        Object[] values = (Object[]) obj;
        // For a one-element array, only the element is written via s, without gen.a2 and gen.l0.
        // This happens when this.g is TRUE, or when it is null and the provider enables
        // WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED. A FALSE value always keeps them.
        if (values.length == 1) {
            Boolean unwrap = this.g;
            if (unwrap == null) {
                if (provider.d.s(to.w_2.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)) {
                    s(values, gen, provider);
                    return;
                }
            }
            if (unwrap == Boolean.TRUE) {
                s(values, gen, provider);
                return;
            }
        }
        gen.a2(values);
        s(values, gen, provider);
        gen.l0();
    }

    /**
     * Built through the primary constructor, which receives no property and no unwrap value.
     */
    @Override
    public final Go.i<?> p(Do.h_2 typeSerializer) {
        return new ObjectArraySerializer(this.elementType, this.useDeclaredType, typeSerializer, this.elementSerializer);
    }

    @Override
    public final to.l_2<?> r(to.c_2 property, Boolean unwrap) {
        return new ObjectArraySerializer(this, property, this.typeSerializer, this.elementSerializer, unwrap);
    }

    /**
     * There are three paths. A fixed elementSerializer handles every non-null element; otherwise
     * each runtime class is looked up in dynamicSerializers, with typeSer applied when present.
     * Null elements always go to provider.o, and index counts elements for error reporting through
     * Io.S_2.n.
     */
    @Override
    public final void s(Object[] values, JsonGenerator gen, to.x_2 provider) throws IOException {
        Object value;
        JavaType javaType = this.elementType;
        int length = values.length;
        if (length != 0) {
            to.l_2<Object> serializer = this.elementSerializer;
            Do.h_2 typeSer = this.typeSerializer;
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
                        Io.S_2.n(provider, e, value, index);
                        throw null;
                    }
                }
                return;
            }
            to.c_2 property = this.f;
            if (typeSer != null) {
                int count = values.length;
                value = null;
                try {
                    Ho.l_2 serializers = this.dynamicSerializers;
                    while (index < count) {
                        value = values[index];
                        if (value == null) {
                            provider.o(gen);
                        } else {
                            Class<?> cls = value.getClass();
                            to.l_2<Object> found = serializers.c(cls);
                            if (found == null) {
                                found = provider.q(cls, property);
                                // On a miss the resolved serializer is added, and the field is
                                // replaced only when b returns a different instance.
                                Ho.l_2 updated = serializers.b(cls, found);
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
                    Io.S_2.n(provider, e2, value, index);
                    throw null;
                }
            }
            value = null;
            try {
                Ho.l_2 serializers = this.dynamicSerializers;
                while (index < length) {
                    value = values[index];
                    if (value == null) {
                        provider.o(gen);
                    } else {
                        Class<?> cls = value.getClass();
                        to.l_2<Object> found = serializers.c(cls);
                        if (found == null) {
                            // When javaType.s() holds, the serializer is resolved from
                            // provider.n(javaType, cls) instead of from cls alone.
                            if (javaType.s()) {
                                Ho.l_2.d_2 result = serializers.a(provider.n(javaType, cls), provider, property);
                                Ho.l_2 updated = result.b;
                                if (serializers != updated) {
                                    this.dynamicSerializers = updated;
                                }
                                found = result.a;
                            } else {
                                found = provider.q(cls, property);
                                Ho.l_2 updated = serializers.b(cls, found);
                                if (serializers != updated) {
                                    this.dynamicSerializers = updated;
                                }
                            }
                        }
                        found.f(value, gen, provider);
                    }
                    index++;
                }
            } catch (Exception e3) {
                Io.S_2.n(provider, e3, value, index);
                throw null;
            }
        }
    }

    /**
     * Keeps elementType and useDeclaredType from source and takes the new type and element
     * serializers. dynamicSerializers restarts from Ho.l_2.b_2.a, the same starting value as the
     * primary constructor, instead of the source's entries.
     */
    public ObjectArraySerializer(ObjectArraySerializer source, to.c_2 property, Do.h_2 typeSerializer, to.l_2<?> elementSerializer, Boolean unwrap) {
        super(source, property, unwrap);
        this.elementType = source.elementType;
        this.typeSerializer = typeSerializer;
        this.useDeclaredType = source.useDeclaredType;
        this.dynamicSerializers = Ho.l_2.b_2.a;
        this.elementSerializer = (to.l_2<Object>) elementSerializer;
    }
}
