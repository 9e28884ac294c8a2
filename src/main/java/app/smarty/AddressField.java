/*
 * Address components, each paired with the lower-case string that getName returns; NONE maps to
 * the text "null", not a null reference.
 */
package app.smarty;

public enum AddressField {
    CITY("city"),
    STATE("state"),
    NONE("null");

    private final String name;

    AddressField(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
