package com.quatalor;

public abstract class ValidatedStringEnum {
    public String value;

    /**
     * Checks that every word of the string given as the parameter equals one of the allowed strings
     * returned from allowedValues in the concrete implementation of this class.
     * If a word does not equal any of the allowed strings, a BadEnumValueException is thrown.
     */
    public ValidatedStringEnum(String value) {
        this.value = "NULL";
        // "NULL" is the sentinel stored by the no-arg constructor, and it skips validation. A null
        // argument throws NullPointerException here.
        if (!value.equals("NULL")) {
            // This subclass method runs during superclass construction, before subclass fields are
            // set, so implementations must not rely on instance state.
            String[] allowedValues = allowedValues();
            // Need to make sure the words in this string are all allowed
            String[] wordsInValue = value.split("\\s");
            // Iterate through all words in this string
            for (int iValue = 0; iValue < wordsInValue.length; iValue++) {
                // Iterate through all strings in allowedValues
                for (int iAllowedValue = 0; iAllowedValue < allowedValues.length; iAllowedValue++) {
                    // Stop once this word is present in allowedValues
                    if (allowedValues[iAllowedValue].equals(wordsInValue[iValue])) {
                        break;
                    } else {
                        // Check if none of the allowed values match this word
                        if ((iAllowedValue == (allowedValues.length - 1)) && !value.isEmpty()) {
                            throw new BadEnumValueException("Bad Enumeration value '" + value + "'");
                        }
                        // If allowedValues[iAllowedValue] does not equal wordsInValue[iValue],
                        // should still iterate through the rest of them
                        continue;
                    }
                }
            }
            this.value = value;
            return;
        }
        this.value = "NULL";
    }

    public ValidatedStringEnum() {
        this("NULL");
    }

    /**
     * Helper method that returns an array of allowed strings
     * @return array of allowed strings
     */
    public abstract String[] allowedValues();

    /**
     * Overrides the equals method by returning whether an object is equal based on their value.
     */
    @Override
    public final boolean equals(Object o) {
        // Equality requires the same concrete subclass and an equal value. A null argument throws
        // NullPointerException instead of returning false.
        return o.getClass().equals(this.getClass()) && ((ValidatedStringEnum) o).value.equals(value);
    }

    /**
     * Overrides the hashCode method to stay consistent with equals, based on the value.
     */
    @Override
    public int hashCode() {
        return value.hashCode();
    }

    /**
     * Overrides the string method to return the value string
     */
    @Override
    public final String toString() {
        return value;
    }

    /**
     * RuntimeException to be thrown when the given string and allowed values do not match
     */
    public static class BadEnumValueException extends RuntimeException {
        public BadEnumValueException(String message) {
            super(message);
        }
    }
}
