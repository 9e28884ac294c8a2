package app.emoji;

import app.buffer.MetadataTable;
import app.buffer.TableCursor;

import java.nio.ByteBuffer;

/**
 * Holds a distinct emoji definition, access to the metadata repository containing
 * the emoji, and the index of its entry in the metadata list.
 */
public final class EmojiMetadata {


    /**
     * Every instance on a thread shares one cursor. getReader moves it, so a reader stays valid
     * only until the next getReader call on the same thread.
     */
    public static final ThreadLocal<TableCursor> threadLocalReader = new ThreadLocal<>();
    public volatile int cachedHash = 0;
    public final MetadataRepo repo;
    public final int index;

    /**
     * Simply sets the metadata for an emoji
     * @param repository  The repository which contains this emoji metadata.
     * @param index  A location for an emoji mapping.
     */
    public EmojiMetadata(MetadataRepo repository, int index) {
        this.repo = repository;
        this.index = index;
    }

    /** Retrieves the codepoint at the given position of this emoji's codepoint sequence. */
    public final int getCodepoint(int index) {
        TableCursor reader = getReader();
        // Returns 0 when the codepoint field is absent. index must be below getCodepointCount().
        int offset = reader.offset(16);
        if (offset != 0) {
            ByteBuffer buffer = reader.buffer;
            int vectorPosition = offset + reader.position;
            // Skips the vector's leading count int, so codepoint 2 is read 4 + 8 = 12 bytes after
            // the vector start.
            return buffer.getInt(index * 4 + (buffer.getInt(vectorPosition) + vectorPosition + 4));
        }
        return 0;
    }


    /** Retrieves the number of codepoints of this emoji. */
    public final int getCodepointCount() {
        TableCursor reader = getReader();
        int offset = reader.offset(16);
        if (offset != 0) {
            int vectorPosition = offset + reader.position;
            int vectorStart = reader.buffer.getInt(vectorPosition) + vectorPosition;
            // The first int of the vector is its element count. The count is 0 when the field is
            // absent.
            return reader.buffer.getInt(vectorStart);
        }
        return 0;
    }


    // Returns this thread's reader positioned at this emoji's entry of the metadata list.
    public final TableCursor getReader() {
        TableCursor reader = threadLocalReader.get();
        if (reader == null) {
            reader = new TableCursor();
            threadLocalReader.set(reader);
        }
        MetadataTable table = repo.table;
        // Field 6 is the metadata list. This entry's table offset sits at index * 4 after the
        // list's count int and is relative to its own position.
        int offset = table.offset(6);
        if (offset != 0) {
            int vectorPosition = offset + table.position;
            int dataStart = table.buffer.getInt(vectorPosition) + vectorPosition + 4;
            int elementPosition = index * 4 + dataStart;
            int tablePosition = table.buffer.getInt(elementPosition) + elementPosition;
            ByteBuffer buffer = table.buffer;
            reader.buffer = buffer;
            // A null buffer leaves the cursor zeroed.
            if (buffer != null) {
                reader.position = tablePosition;
                // The int stored at the table start is subtracted to reach its vtable, whose first
                // short is the vtable size.
                int vtableStart = reader.vtableStart = tablePosition - buffer.getInt(tablePosition);
                reader.vtableSize = reader.buffer.getShort(vtableStart);
            } else {
                reader.position = 0;
                reader.vtableStart = 0;
                reader.vtableSize = 0;
            }
        }
        return reader;
    }

    // Creates a formatted String detailing the metadata of this node.
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        TableCursor reader = getReader();
        int idOffset = reader.offset(4);
        // The ID and codepoints are printed in hex, and each codepoint is followed by a space.
        builder.append(", id:").append(Integer.toHexString(
                idOffset != 0 ? reader.buffer.getInt(idOffset + reader.position) : 0));
        builder.append(", codepoints:");

        final int count = getCodepointCount();
        for (int i = 0; i < count; i++) {
            builder.append(Integer.toHexString(getCodepoint(i))).append(" ");
        }

        return builder.toString();
    }

}
