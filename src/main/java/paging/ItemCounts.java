/*
 * Exposes four int measures: start index, end index, data count and size.
 */
package paging;

public interface ItemCounts<T> {
    int getStartIndex();

    int getEndIndex();

    int getDataCount();

    int getSize();
}
