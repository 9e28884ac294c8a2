/*
 * Returns a copy of oldList with c appended at the end, and does not modify the list passed in.
 */
package com.eldarix.pelvofen.network.widget;

import java.util.ArrayList;
import java.util.List;

public final class WidgetListUtils {
  public static ArrayList<Class<?>> withClass(Class<?> c, List<Class<?>> oldList) {
    ArrayList<Class<?>> newList = new ArrayList<>(oldList);
    newList.add(c);
    return newList;
  }
}
