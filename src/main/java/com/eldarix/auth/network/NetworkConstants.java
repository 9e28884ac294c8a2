/*
 * Holds no members; the private constructor prevents instances from being created.
 */
package com.eldarix.auth.network;

public final class NetworkConstants {
    private NetworkConstants() {
    }
}
