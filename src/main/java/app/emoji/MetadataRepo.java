package app.emoji;

import android.graphics.Typeface;
import android.util.SparseArray;

import app.buffer.MetadataTable;
import app.buffer.TableCursor;
import dagger.internal.Preconditions;

/**
 * Maps emoji codepoint sequences to their metadata through a trie, and keeps each emoji's ID as
 * chars for drawing.
 */
public final class MetadataRepo {
    public final char[] codepointSequences;
    /**
     * The 1024 is only the initial capacity of the root's SparseArray, which grows past it as
     * needed.
     */
    public final TrieNode root = new TrieNode(1024);
    public final MetadataTable table;
    public final Typeface typeface;


    // Create a new metadata repository for the given typeface and metadata table, which encapsulates
    // a mapping from codepoint sequences to emojis.
    public MetadataRepo(Typeface typeface, MetadataTable metadataTable) {
        this.typeface = typeface;
        this.table = metadataTable;

        // Length of the metadata list (field 6 of the table)
        final int listOffset = metadataTable.offset(6);
        final int metadataLength;
        if (listOffset != 0) {
            // The int at vectorPosition is an offset relative to itself, and the vector it points
            // to starts with its element count. Without field 6 the repository stays empty.
            final int vectorPosition = listOffset + metadataTable.position;
            metadataLength = metadataTable.buffer.getInt(
                    metadataTable.buffer.getInt(vectorPosition) + vectorPosition);
        } else {
            metadataLength = 0;
        }
        // Two chars are reserved for every emoji
        codepointSequences = new char[metadataLength * 2];

        // For every index of metadata...
        for (int index = 0; index < metadataLength; index++) {
            // ... retrieve the object at that index encapsulating emoji metadata...
            final EmojiMetadata emojiMetadata = new EmojiMetadata(this, index);

            // ... write its ID as UTF-16 into the chars reserved for it ...
            final TableCursor reader = emojiMetadata.getReader();
            final int idOffset = reader.offset(4);
            // Character.toChars writes two chars for a supplementary codepoint and one for a BMP
            // codepoint, which leaves the second slot '\0'. Emoji 3 uses chars 6 and 7. An absent
            // ID field writes codepoint 0.
            Character.toChars(idOffset != 0 ? reader.buffer.getInt(idOffset + reader.position) : 0,
                    codepointSequences, index * 2);

            // ... from which a trie node is created to find the metadata when necessary ...
            final int codePointsSequenceLength = emojiMetadata.getCodepointCount();
            // insert reads the codepoint at start before it compares start with end, so a sequence
            // needs at least one codepoint.
            Preconditions.checkArgument("invalid metadata codepoint length",
                    codePointsSequenceLength > 0);
            root.insert(emojiMetadata, 0, codePointsSequenceLength - 1);
        }
    }

    /**
     * Node in the Trie that contains all the emoji codepoints.
     */
    public static final class TrieNode {
        public EmojiMetadata metadata;
        public final SparseArray<TrieNode> children;


        /**
         * numChildren sets the initial capacity, not a limit on children.
         */
        public TrieNode(int numChildren) {
            this.children = new SparseArray<>(numChildren);
        }

        // Default constructor.
        public TrieNode() {
            // Inner nodes start with capacity 1.
            this(1);
        }

        // Adds the codepoints from start to end of the given metadata below this node.
        public final void insert(EmojiMetadata emojiMetaData, int start, int end) {
            // Walks down one level per codepoint, so a sequence of 3 codepoints ends 3 levels
            // below this node. Shared prefixes reuse existing nodes, and a repeated sequence
            // replaces the earlier metadata.
            final int codePoint = emojiMetaData.getCodepoint(start);
            TrieNode rootNode = children == null ? null : children.get(codePoint);

            if (rootNode == null) {
                rootNode = new TrieNode();
                children.put(emojiMetaData.getCodepoint(start), rootNode);
            }
            if (end > start) {
                rootNode.insert(emojiMetaData, start + 1, end);
            } else {
                // The last codepoint of the sequence holds the metadata.
                rootNode.metadata = emojiMetaData;
            }
        }

    }

}
