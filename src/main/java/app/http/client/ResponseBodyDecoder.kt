package app.http.client

import io.ktor.client.plugins.api.TransformResponseBodyContext
import io.ktor.client.statement.HttpResponse
import io.ktor.http.BadContentTypeFormatException
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readBytes

// Reads the body as raw text when a String is requested but the Content-Type header is malformed.
suspend fun ResponseBodyDecoder(context: TransformResponseBodyContext, response: HttpResponse, content: ByteReadChannel, typeInfo: TypeInfo): Any? {
    try {
        // The header is parsed only to test whether it is valid. Returning null passes the body on
        // to other transformers.
        response.contentType()
        return null
    } catch (e: BadContentTypeFormatException) {
        if (typeInfo.type != String::class) {
            return null
        }
        // The body is decoded as UTF-8, and malformed bytes are replaced rather than raising an
        // error.
        return content.readRemaining().readBytes().decodeToString()
    }
}
