/*
 * Reads an error response body as text and deserializes it into ErrorData with Gson. The factory
 * must assign gson before use, and any exception while reading or parsing yields null.
 */
package com.ixsafen.api.client;

import network.ApiResponse;

import com.google.gson.Gson;
import com.ixsafen.api.client.data.ErrorData;

public final class GsonErrorParser implements ErrorParser {

    public Gson gson;

    @Override
    public final ErrorData parseError(ApiResponse response) {
        try {
            String errorBody = response.errorBody.readString();
            return (ErrorData) gson.deserialize(ErrorData.class, errorBody);
        } catch (Exception e) {
            return null;
        }
    }
}
