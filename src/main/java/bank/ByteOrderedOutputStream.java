/*
 * Writes ints and shorts to the wrapped stream one byte at a time in a chosen byte order. Bulk
 * byte-array writes skip the per-byte path. The order is a public field, so it can change between
 * writes.
 */
package bank;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class ByteOrderedOutputStream extends FilterOutputStream {
    public final OutputStream out;
    /**
     * When byteOrder is neither LITTLE_ENDIAN nor BIG_ENDIAN, for example null, writeInt and
     * writeShort write nothing.
     */
    public ByteOrder byteOrder;

    public ByteOrderedOutputStream(OutputStream out, ByteOrder byteOrder) {
        super(out);
        this.out = out;
        this.byteOrder = byteOrder;
    }

    /**
     * 0x12345678 goes out as 78 56 34 12 little-endian and as 12 34 56 78 big-endian; the 0xFF
     * masks keep one byte per write.
     */
    public final void writeInt(int value) throws IOException {
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            out.write(value & 0xFF);
            out.write((value >>> 8) & 0xFF);
            out.write((value >>> 16) & 0xFF);
            out.write((value >>> 24) & 0xFF);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            out.write((value >>> 24) & 0xFF);
            out.write((value >>> 16) & 0xFF);
            out.write((value >>> 8) & 0xFF);
            out.write(value & 0xFF);
        }
    }

    /**
     * The short is sign-extended to int before shifting, but the 0xFF mask still keeps the right
     * byte: (short) -2 is written FE FF little-endian.
     */
    public final void writeShort(short value) throws IOException {
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            out.write(value & 0xFF);
            out.write((value >>> 8) & 0xFF);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            out.write((value >>> 8) & 0xFF);
            out.write(value & 0xFF);
        }
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        // Bulk writes go straight to the wrapped stream
        out.write(buffer);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        // Avoids FilterOutputStream's byte-by-byte loop
        out.write(buffer, offset, length);
    }

}
