/*
 * Answers size() with one fixed layout identifier from LayoutIds; the class holds no state.
 */
package app.dorlenex;

import app.home.factory.LayoutIds;

import lifecycle.Sized;

public final class DorleNexTitleProvider implements Sized {
    @Override // lifecycle.Sized
    public final int size() {
        return LayoutIds.ia_canada_home_page;
    }
}
