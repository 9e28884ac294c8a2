/*
 * List iterator of size 1 that returns the same element from next and previous. Each step moves
 * the inherited index by one, and it throws NoSuchElementException when the inherited hasNext or
 * hasPrevious check fails.
 */
package collect;

import java.util.NoSuchElementException;

public final class SingleElementIterator<E> extends IndexedListIterator<E> {

    public final E element;

    public SingleElementIterator(E element, int initialCursor) {
        super(initialCursor, 1);
        this.element = element;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        index++;
        return element;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        index--;
        return element;
    }
}
