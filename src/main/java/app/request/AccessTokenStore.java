/*
 * Calls Validator.ensureInitialized before reading the SDK context, then opens the access-token
 * preferences file in private mode (0).
 */
package app.request;

import app.validation.Validator;

import android.content.SharedPreferences;

import java.util.HashSet;

public final class AccessTokenStore
{
    public final SharedPreferences prefs;

    public AccessTokenStore() {
        HashSet<SdkBehavior> set = com.facebook.FacebookSdk.a;
        Validator.ensureInitialized();
        this.prefs = com.facebook.FacebookSdk.i_3.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
    }
}
