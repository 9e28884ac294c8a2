package app.buffer;

import java.nio.ByteBuffer;

/**
 * Reads shorts at positions relative to offset, with limit as the exclusive bound on index.
 */
public class ShortBufferReader {

  public ByteBuffer buffer;
  public int limit;
  public int offset;

  // Reads the short at offset + index, or 0 when index is not below limit.
  public final int readShort(int index) {

    if (index < this.limit) {

      // The absolute getShort leaves the buffer's position unchanged and uses its byte order.
      return this.buffer.getShort(this.offset + index);

    } else {

      return 0;
    }
  }

  public int readShort;

  /**
   * Creates the shared holder on first construction; later readers reuse it.
   */
  public ShortBufferReader() {

    if (SingletonHolder.instance == null) {

      SingletonHolder.instance = new SingletonHolder();
    }
  }
}
