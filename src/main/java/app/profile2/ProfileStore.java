/*
 * Gives the field-type source a constructor that starts it with empty collections and no schema
 * version.
 */
package app.profile2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Stores fields and details
 */
public class ProfileStore extends FieldTypeSource {

    public ProfileStore() {
        // LinkedHashMap keeps element keys in insertion order.
        elementsByKey = new LinkedHashMap<>();
        types = new HashMap<>();
        lookups = new HashMap<>();
        schemaVersion = null;
        elementList = new ArrayList<>();
    }
}
