package collect;

public final class BitFields {

    /**
     * Example: packedBytes 0x3E0 with offset 5 gives 0x1F, i.e. 31.
     */
    public static final int extractBits(int packedBytes, int offset) {
        // Shift the wanted field down to the lowest bits
        int extractedBits = packedBytes >> offset;
        // Keep only the lowest 5 bits
        return extractedBits & 0x1F;
    }
}
