/*
 * Deserializes a whole JSON byte array into an instance of the requested class. Each call builds a
 * fresh Mapper, sets non-null inclusion and clears FAIL_ON_UNKNOWN_PROPERTIES on it. When charset
 * detection is on, it infers the encoding and a skip offset from the first bytes. UTF-8 with
 * field-name canonicalization is parsed straight from the bytes; every other case decodes through
 * a Reader. One root value is then read, trailing tokens are optionally rejected, and the parser
 * is closed on success and on failure.
 */
package app.smarty;

import com.fasterxml.jackson.core.ErrorReportConfiguration;
import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.StreamReadConstraints;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.exc.MismatchedInputException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.lang.annotation.Annotation;

import jsonannotation.Inclusion;

import jsonbind.Mapper;
import jsonbind.ReadConfig;
import jsonbind.ReadErrors;
import jsonbind.ReadFeature;

import jsondeser.DefaultContext;

import jsonio.ReadContext;
import jsonio.SourceReference;
import jsonio.Utf32Reader;

import jsonparse.BaseParser;
import jsonparse.CharReaderParser;
import jsonparse.EncodingErrors;
import jsonparse.Utf8ByteParser;

import jsonreflect.Annotations;

import jsonsym.ByteSymbolTable;
import jsonsym.CharSymbolTable;

import jsonutil.InternalState;

public final class JsonBytesReader {
    public final <T> T readValue(byte[] src, Class<T> cls) throws IOException {
        // The Mapper is created per call, so the settings below are rebuilt on every read and
        // apply to this instance.
        Mapper mapper = new Mapper();

        Inclusion.Mode inclusion = Inclusion.Mode.NON_NULL;
        Inclusion.Settings emptySettings = Inclusion.Settings.EMPTY;
        Inclusion.Mode useDefaults = Inclusion.Mode.USE_DEFAULTS;
        // With inclusion fixed at NON_NULL, which is neither USE_DEFAULTS nor null, the condition
        // is true and a Settings with NON_NULL in its first two slots is built; EMPTY would only
        // follow from USE_DEFAULTS or null.
        Inclusion.Settings incParams = inclusion != useDefaults && inclusion != null || inclusion != useDefaults && inclusion != null
                ? new Inclusion.Settings(inclusion, inclusion, null, null)
                : Inclusion.Settings.EMPTY;
        mapper.configOverrides.defaultInclusion = incParams;

        // Turn off FAIL_ON_UNKNOWN_PROPERTIES
        ReadFeature feature = ReadFeature.FAIL_ON_UNKNOWN_PROPERTIES;
        ReadConfig config = mapper.deserializationConfig;
        // Clearing ANDs the features with the inverted mask: features 0b0110 with mask 0b0100 give
        // 0b0010. A new ReadConfig is built only when a bit actually changed, so an already
        // cleared flag keeps the existing config.
        int cleared = ~feature.getMask();
        int features = config.deserFeatures;
        int newFeatures = cleared & features;
        if (newFeatures != features) {
            long mapperFeatures = config.mapperFeatures;
            config = new ReadConfig(config, mapperFeatures, newFeatures);
        }
        mapper.deserializationConfig = config;

        JsonFactory factory = mapper.jsonFactory;
        Object unknownReference = SourceReference.UNKNOWN;
        ErrorReportConfiguration errorConfig = factory._errorReportConfiguration;
        ReadContext context = factory._createContext(new SourceReference(true, src, errorConfig), true);
        int length = src.length;
        Mapper codec = factory._objectCodec;
        int parserFeatures = factory._parserFeatures;
        CharSymbolTable rootCharSymbols = factory._rootCharSymbols;
        int factoryFeatures = factory._factoryFeatures;
        boolean detectCharset = JsonFactory.Feature.CHARSET_DETECTION.enabledIn(factoryFeatures);
        int offset = 0;
        JsonEncoding encoding;
        if (detectCharset) {
            // Detect the encoding from a byte-order mark or from the zero bytes at the start
            detect: {
                int bytesPerChar;
                int bigEndian;
                // Inputs of four or more bytes are examined as one int; two- and three-byte inputs
                // use only their first two bytes, and shorter ones default to UTF-8.
                if ((length < 4 ? 0 : 1) != 0) {
                    int highBytes = src[0] << 24 | (src[1] & 0xff) << 16;
                    int firstThree = (src[2] & 0xff) << 8 | highBytes;
                    // quad packs bytes 0 to 3 with byte 0 highest, so it is negative whenever byte
                    // 0 has its top bit set, which is why some compared constants are negative.
                    int quad = src[3] & 0xff | firstThree;
                    // Exact four-byte patterns are tested first: two are rejected through
                    // reportUnsupported, and two select 32-bit units and skip all 4 bytes. The
                    // prefix tests that follow pick 16-bit units with a skip of 2, or single bytes
                    // with a skip of 3, and offset is where parsing later starts.
                    if (quad == -16842752) {
                        EncodingErrors.reportUnsupported("3412");
                        throw null;
                    }
                    if (quad != -131072) {
                        if (quad != 65279) {
                            if (quad == 65534) {
                                EncodingErrors.reportUnsupported("2143");
                                throw null;
                            }
                            int upper = quad >>> 16;
                            if (upper == 65279) {
                                bytesPerChar = 2;
                                bigEndian = 1;
                                offset = 2;
                            } else if (upper != 65534) {
                                if (quad >>> 8 == 15711167) {
                                    bytesPerChar = 1;
                                    bigEndian = 1;
                                    offset = 3;
                                } else {
                                    // Without a matched prefix, zero bytes decide the layout:
                                    // bytes 0 to 2 all zero mean 32-bit big-endian, and bytes 1 to
                                    // 3 all zero mean 32-bit little-endian.
                                    if (quad >> 8 == 0) {
                                        bigEndian = 1;
                                        bytesPerChar = 4;
                                    } else if ((0xffffff & quad) != 0) {
                                        // Inputs where only byte 1, or only byte 2, is non-zero
                                        // are reported as unsupported.
                                        if ((~0xff0000 & quad) == 0) {
                                            EncodingErrors.reportUnsupported("3412");
                                            throw null;
                                        }
                                        if ((quad & ~0xff00) == 0) {
                                            EncodingErrors.reportUnsupported("2143");
                                            throw null;
                                        }
                                        // The first two bytes decide the rest: a zero first byte
                                        // gives 16-bit big-endian, two non-zero bytes give UTF-8,
                                        // and a zero second byte gives 16-bit little-endian. For
                                        // example, 00 7B 00 22 has upper 0x007B, so big-endian
                                        // 16-bit, while 7B 22 61 22 stays UTF-8.
                                        if ((upper & 0xff00) == 0) {
                                            bigEndian = 1;
                                        } else {
                                            if ((upper & 0xff) != 0) {
                                                encoding = JsonEncoding.UTF8;
                                                offset = 0;
                                                break detect;
                                            }
                                            bigEndian = 0;
                                        }
                                        bytesPerChar = 2;
                                    } else {
                                        bigEndian = 0;
                                        bytesPerChar = 4;
                                    }
                                    offset = 0;
                                }
                            } else {
                                bytesPerChar = 2;
                                bigEndian = 0;
                                offset = 2;
                            }
                        } else {
                            bytesPerChar = 4;
                            bigEndian = 1;
                            offset = 4;
                        }
                    } else {
                        bytesPerChar = 4;
                        bigEndian = 0;
                        offset = 4;
                    }
                } else {
                    // The same two-byte rule applies here: 7B 00 gives pair 0x7B00, with the first
                    // byte non-zero and the second zero, so 16-bit little-endian.
                    if (length < 2) {
                        encoding = JsonEncoding.UTF8;
                        offset = 0;
                        break detect;
                    }
                    int pair = (src[0] & 0xff) << 8 | src[1] & 0xff;
                    if ((pair & 0xff00) == 0) {
                        bigEndian = 1;
                    } else {
                        if ((pair & 0xff) != 0) {
                            encoding = JsonEncoding.UTF8;
                            offset = 0;
                            break detect;
                        }
                        bigEndian = 0;
                    }
                    offset = 0;
                    bytesPerChar = 2;
                }
                if (bytesPerChar != 1) {
                    if (bytesPerChar != 2) {
                        if (bytesPerChar != 4) {
                            int code = InternalState.code;
                            throw new RuntimeException("Internal error: this code path should never get executed");
                        }
                        if (bigEndian != 0) {
                            encoding = JsonEncoding.UTF32_BE;
                        } else {
                            encoding = JsonEncoding.UTF32_LE;
                        }
                    } else if (bigEndian != 0) {
                        encoding = JsonEncoding.UTF16_BE;
                    } else {
                        encoding = JsonEncoding.UTF16_LE;
                    }
                } else {
                    encoding = JsonEncoding.UTF8;
                }
            }
            context.encoding = encoding;
        } else {
            // With detection off, the bytes are taken as UTF-8 from index 0.
            encoding = JsonEncoding.UTF8;
        }

        BaseParser parser;
        // UTF-8 input with canonicalization enabled is parsed directly from the array starting at
        // offset. It uses a child table built from the factory's root byte symbol table, its seed
        // and its current state.
        if (encoding == JsonEncoding.UTF8
                && JsonFactory.Feature.CANONICALIZE_FIELD_NAMES.enabledIn(factoryFeatures)) {
            ByteSymbolTable byteSymbols = factory._byteSymbolCanonicalizer;
            ByteSymbolTable.State tableInfo = byteSymbols.tableInfo.get();
            boolean internNames = JsonFactory.Feature.INTERN_FIELD_NAMES.enabledIn(factoryFeatures);
            boolean failOnHashOverflow = JsonFactory.Feature.FAIL_ON_SYMBOL_HASH_OVERFLOW.enabledIn(factoryFeatures);
            int seed = byteSymbols.seed;
            ByteSymbolTable childSymbols = new ByteSymbolTable(byteSymbols, seed, tableInfo, internNames, failOnHashOverflow);
            parser = new Utf8ByteParser(context, parserFeatures, codec, childSymbols, src, offset, length, offset, false);
        } else {
            JsonEncoding contextEncoding = context.encoding;
            int bits = contextEncoding.bits();
            Reader reader;
            // 32-bit encodings use Utf32Reader over the array; 8- and 16-bit ones decode through
            // the JDK charset named by getJavaName.
            if (bits != 8 && bits != 16) {
                if (bits != 32) {
                    int code = InternalState.code;
                    throw new RuntimeException("Internal error: this code path should never get executed");
                }
                boolean bigEndian = context.encoding.isBigEndian();
                reader = new Utf32Reader(context, src, offset, length, bigEndian);
            } else {
                int remaining = length - offset;
                // Up to 8192 remaining bytes are decoded eagerly into one String; larger inputs
                // are decoded through an InputStreamReader. A 10000-byte input with a 2-byte skip
                // leaves 9998 bytes and takes the stream path.
                if (remaining <= 8192) {
                    String javaName = contextEncoding.getJavaName();
                    String text = new String(src, offset, remaining, javaName);
                    reader = new StringReader(text);
                } else {
                    ByteArrayInputStream stream = new ByteArrayInputStream(src, offset, length);
                    String javaName = contextEncoding.getJavaName();
                    reader = new InputStreamReader(stream, javaName);
                }
            }
            CharSymbolTable.State tableInfo = rootCharSymbols.tableInfo.get();
            int flags = rootCharSymbols.flags;
            int seed = rootCharSymbols.seed;
            StreamReadConstraints constraints = rootCharSymbols.constraints;
            CharSymbolTable childSymbols = new CharSymbolTable(rootCharSymbols, constraints, flags, seed, tableInfo);
            parser = new CharReaderParser(context, parserFeatures, reader, codec, childSymbols);
        }

        JavaType type = mapper.typeFactory.constructType(cls);
        Object result;
        try {
            ReadConfig readConfig = mapper.deserializationConfig;
            DefaultContext.Impl baseContext = (DefaultContext.Impl) mapper.deserializationContext;
            DefaultContext.Impl deserContext = new DefaultContext.Impl(baseContext, readConfig, parser);
            JsonToken token = parser.currentToken;
            // If the parser has no current token yet, it advances once; input with no tokens at
            // all fails with MismatchedInputException.
            if (token == null) {
                token = parser.nextToken();
                if (token == null) {
                    throw new MismatchedInputException(parser, "No content to map due to end-of-input");
                }
            }
            // A literal null root yields the root deserializer's null value. A root that begins
            // with END_ARRAY or END_OBJECT yields null without deserializing. Anything else is
            // read fully and then checked for unresolved object ids.
            if (token == JsonToken.VALUE_NULL) {
                result = mapper.findRootDeserializer(deserContext, type).getNullValue(deserContext);
            } else if (token != JsonToken.END_ARRAY && token != JsonToken.END_OBJECT) {
                result = deserContext.readRootValue(parser, type, mapper.findRootDeserializer(deserContext, type));
                deserContext.checkUnresolvedIds();
            } else {
                result = null;
            }
            // When FAIL_ON_TRAILING_TOKENS is on, any token after the root, such as the second
            // object in {} {}, is reported against the target class.
            if (readConfig.isEnabled(ReadFeature.FAIL_ON_TRAILING_TOKENS)) {
                JsonToken trailing = parser.nextToken();
                if (trailing != null) {
                    Annotation[] noAnnotations = Annotations.EMPTY;
                    ReadErrors.reportTrailingTokens(type == null ? null : type._class, parser, trailing);
                    throw null;
                }
            }
        } catch (Throwable error) {
            // On failure the parser is closed before the original throwable propagates; an
            // exception from close is attached as suppressed, so it never replaces the original.
            try {
                throw error;
            } finally {
                try {
                    parser.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
        }
        // Success is closed here because the catch block runs only on failure.
        parser.close();
        return (T) result;
    }
}
