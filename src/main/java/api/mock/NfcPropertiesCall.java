/*
 * Produces an NFC-properties reply that always reports NFC as unsupported, parsed through the mock
 * API's Gson when the callable runs.
 */
package api.mock;

import json.JsonPrimitiveWrapper;

import com.google.gson.JsonObject;
import com.ixsafen.api.client.data.NfcProperties;

import java.util.concurrent.Callable;

public final class NfcPropertiesCall implements Callable {
  public final MockIxsafenApi api;

  public NfcPropertiesCall(MockIxsafenApi mockIxsafen) {
    api = mockIxsafen;
  }

  @Override
  public Object call() {
    JsonObject jsonObject = new JsonObject();
    // The flag is wrapped as a JSON element before being added, so it parses as boolean false.
    jsonObject.add("nfc_supported", new JsonPrimitiveWrapper(Boolean.FALSE));
    return api.gson.fromJson(jsonObject, NfcProperties.class);
  }
}
