package codec

import java.security.MessageDigest

/**
 * A decoder that turns an array of character codes into a string by XOR-ing
 * them with the hex SHA-1 hash of a salt.
 */
class KeyedDecoder(saltSource: String) {
    /**
     * SHA-1 yields 20 bytes, so this is 40 hex characters. Each byte splits into high and low
     * nibble, e.g. 0x3A gives "3A"; masking with 0xF keeps negative bytes correct.
     */
    @JvmField
    val saltHash: String = MessageDigest.getInstance("SHA-1")
            .digest(saltSource.toByteArray())
            // Turn the hash into an upper-case hex string
            .joinToString(separator = "") { "0123456789ABCDEF".let { sb -> sb[(it.toInt() shr 4) and 0xF].toString() + sb[it.toInt() and 0xF] } }

    /**
     * This method will decode the given value.
     *
     * @param input the encoded character codes.
     * @return the decoded string.
     */
    fun decode(input: IntArray): String? {
        // Build the intermediate string
        val stringBuilder = StringBuilder()

        for (i in 0..input.lastIndex) {
            // toChar keeps only the low 16 bits of each code.
            stringBuilder.append(input[i].toChar())
        }

        // Convert to a char array.
        val decraptedCharArray = stringBuilder.toString().toCharArray()
        // Turn the salt into an array
        val secretCharArray = saltHash.toCharArray()
        // XOR each character with the salt hash, repeating the hash as needed.
        for (i in 0..decraptedCharArray.lastIndex) {
            // The 40-character hash repeats, so index 41 uses hash character 1. Empty input yields
            // an empty string.
            decraptedCharArray[i] = (decraptedCharArray[i].code.xor(secretCharArray[i % secretCharArray.size].code)).toChar()
        }

        // Finally, return the resulting string.
        return String(decraptedCharArray)
    }

}
