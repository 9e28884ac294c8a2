package com.eldarix.envelope_sdk.communication

/**
 * Interface to handle encoding and decoding of messages.
 */
interface MessageCodec {

    /**
     * Method to encode a message
     * @param message message which needs to be encoded
     * @return encoded message
     */
    fun encode(message: String): String

    /**
     * Method to decode a message
     * @param encoded message which needs to be decoded
     * @return decoded message
     */
    fun decode(encoded: String): String
}
