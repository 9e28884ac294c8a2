/*
 * Callbacks a tour step receives when it is shown and when an element is filled.
 */
package app.resources6;

import net.nordedex.schema.Element;

public interface TourStepListener {
    void onStepShown();
    void onElementFilled(final Element element);
}
