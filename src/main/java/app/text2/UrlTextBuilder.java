/*
 * Concatenates text, the PfUrl's string form and more text; a null PfUrl appends "null".
 */
package app.text2;

import com.eldarix.auth.network.api.response.PfUrl;

public final class UrlTextBuilder {

    public static final String joinWithUrl(String text0, PfUrl pfUrl, String text1) {
        return new StringBuilder(text0).append(pfUrl).append(text1).toString();
    }
}
