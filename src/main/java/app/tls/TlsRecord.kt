package app.tls

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException

import app.autofill.FillrSdk
import certs.Certificate

/**
 * One record: a content-type byte, then a payload whose length encoding depends on protocolType.
 */
class TlsRecord {
    val contentType: Byte
        get() = field
    private val protocolType: Int
    lateinit var payload: ByteArray

    /**
     * Create a new TLS record from the given stream. The first byte is the content type; how the
     * payload length is read depends on the protocol type.
     *
     * @param stream The stream to read the data from.
     * @param protocolType The protocol type of the payload.
     */
    constructor(stream: ByteArrayInputStream, protocolType: Int) {
        this.protocolType = protocolType
        // read() returns -1 at end of stream. Masked with 0xff that is 255, which becomes byte -1.
        contentType = (stream.read() and 0xff).toByte()
        // Handshake reads a length field, alert uses 1 byte, cipher spec uses 0. Any other
        // protocol logs a warning and uses 0.
        val payloadLength = readPayloadLength(stream)
        // If the read fails, the IOException is passed on to the caller, so no payload is built
        // from missing data.
        try {
            payload = BodyData.readBytes(stream, payloadLength)
        } catch (exception: IOException) {
            throw exception
        }
    }

    /**
     * Create a new TLS record from the given stream. The payload is only read if the content type
     * is TYPE_APPLICATION_DATA.
     *
     * @param stream The stream to read the data from.
     * @param protocolType The protocol type of the payload.
     */
    constructor(stream: ByteArrayInputStream, protocolType: Int, @Suppress("UNUSED_PARAMETER") unused: Int) {
        this.protocolType = protocolType
        val typ = (stream.read() and 0xff).toByte()
        contentType = typ
        // Any other type returns before payload is set. Reading payload afterwards throws
        // UninitializedPropertyAccessException.
        if (typ != TYPE_APPLICATION_DATA) {
            val msg = "Got unexpected payload type; typ=$typ, expected=$TYPE_APPLICATION_DATA"
            FillrSdk.getInstance().logService.logWarnToCrashlytics("fillr.proxy", msg)
            return
        }
        val payloadLength = readPayloadLength(stream)
        try {
            payload = BodyData.readBytes(stream, payloadLength)
        } catch (exception: IOException) {
            throw exception
        }
    }

    /**
     * Create a new handshake-protocol TLS record with the given type and payload.
     *
     * @param type The type of the record.
     * @param payload The payload of the record.
     */
    constructor(type: Byte, payload: ByteArray) {
        // Records built from a type and a payload are always serialized as handshake records.
        protocolType = PROTOCOL_HANDSHAKE
        contentType = type
        this.payload = payload
    }

    private fun readPayloadLength(stream: ByteArrayInputStream): Int {
        if (protocolType == PROTOCOL_HANDSHAKE) {
            return BodyData.readLength(stream)
        } else if (protocolType == PROTOCOL_ALERT) {
            return 1
        } else if (protocolType == PROTOCOL_CIPHER_SPEC) {
            return 0
        }
        val msg = "Unable to determine payload length for protocolType=$protocolType!"
        FillrSdk.getInstance().logService.logWarnToCrashlytics("fillr.proxy", msg)
        return 0
    }

    fun toBytes(): ByteArray {

        val byteOut = ByteArrayOutputStream()
        byteOut.write(contentType.toInt())

        val currentPayload = payload

        if (protocolType == PROTOCOL_HANDSHAKE) {
            // Handshake payloads are written as a vector bounded by 0xFFFFFF. Alert payloads go
            // out raw, and cipher spec writes nothing after the type byte.
            BodyData.writeVector(byteOut, currentPayload, 0xFFFFFF)
        } else if (protocolType == PROTOCOL_ALERT) {
            byteOut.write(currentPayload)
        } else if (protocolType == PROTOCOL_CIPHER_SPEC) {
            // Nothing to write - no data follows for cipher spec
        } else {
            // Writing rejects an unknown protocol, while reading logs and uses length 0.
            throw IOException("Unsupported protocol for TLS payload; protocolType=$protocolType")
        }

        return byteOut.toByteArray()
    }

    companion object {
        fun createCertificateRecord(certificate: Certificate): TlsRecord {
            val encodedCert = certificate.encode()
            val output = ByteArrayOutputStream()
            // The outer length covers the inner length field plus the certificate. For a 1000-byte
            // certificate it writes 1003, then 1000.
            BodyData.writeLength(output, encodedCert.size + 3)
            BodyData.writeLength(output, encodedCert.size)
            output.write(encodedCert)
            return TlsRecord(TlsRecord.TYPE_CERTIFICATE, output.toByteArray())
        }

        fun createCipherSpecRecord(data: ByteArray): TlsRecord {
            return TlsRecord(TlsRecord.PROTOCOL_CIPHER_SPEC.toByte(), data)
        }

        fun createAlertRecord(header: ByteArray, level: Int, cipherSuite: ByteArray, headerByte16: Int, compressionMethod: ByteArray): TlsRecord {
            val output = ByteArrayOutputStream()
            output.write(headerByte16)
            output.write(level)
            output.write(header)
            BodyData.writeVector(output, compressionMethod, 0xFF)
            output.write(cipherSuite)
            output.write(0)
            output.write(trailer)
            return TlsRecord(2.toByte(), output.toByteArray())
        }

        fun createServerHelloDoneRecord(): TlsRecord {
            // Empty payload, so only the type byte and an empty vector are written.
            return TlsRecord(TlsRecord.TYPE_SERVER_HELLO_DONE, ByteArray(0))
        }

        val trailer = byteArrayOf(0, 21, -1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 11, 0, 4, 3, 0, 1, 2, 0, 5, 0, 0)

        // Tls Magic numbers
        val TYPE_SERVER_HELLO_DONE: Byte = 0x0E
        val TYPE_CERTIFICATE: Byte = 0x0B
        val TYPE_APPLICATION_DATA: Byte = 0x01

        /**
         * Compared against protocolType to choose how lengths are read and written.
         */
        val PROTOCOL_HANDSHAKE = 22
        val PROTOCOL_ALERT = 21
        val PROTOCOL_CIPHER_SPEC = 20
    }
}
