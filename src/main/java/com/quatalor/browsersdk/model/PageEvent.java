/*
 * Enumerates page events, each with a short name and a flag saying whether a JSON payload is
 * required. A static map filled from all constants lets eventForName resolve a name with or
 * without the "page-" prefix, and getFullName adds that prefix back.
 */
package com.quatalor.browsersdk.model;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public enum PageEvent {
    LOAD("load", false),
    CLICK("click", true),
    CLOSE("close", true),
    NAVIGATION("navigation", true);

    private static final String PREFIX = "page-";
    private static final Map<String, PageEvent> VALUES = new HashMap<>();

    private final String name;
    private final boolean jsonRequired;

    static {
        for (PageEvent pageEvent : values()) {
            VALUES.put(pageEvent.getName(), pageEvent);
        }
    }

    PageEvent(String name, boolean jsonRequired) {
        this.name = name;
        this.jsonRequired = jsonRequired;
    }

    public static PageEvent eventForName(String eventName) {
        if (eventName != null && eventName.startsWith("page-")) {
            // "page-click" and "click" both resolve to CLICK; a null or unknown name gives null.
            eventName = eventName.replace("page-", "");
        }
        return VALUES.get(eventName);
    }

    public String getFullName() {
        return "page-" + getName();
    }

    public String getName() {
        return this.name;
    }

    /**
     * LOAD accepts a null JSON object; CLICK, CLOSE and NAVIGATION are valid only with a non-null
     * one.
     */
    public boolean isValidWithJson(JSONObject json) {
        return !this.jsonRequired || json != null;
    }
}
