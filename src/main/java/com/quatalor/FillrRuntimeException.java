/*
 * Unchecked exception carrying only a message; callers need not declare it.
 */
package com.quatalor;

public class FillrRuntimeException extends RuntimeException {
    public FillrRuntimeException(String message) {
        super(message);
    }
}
