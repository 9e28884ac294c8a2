/*
 * Builds a canned document-creation reply as JSON and lets the mock API's shared Gson turn it into
 * the response type each time the callable runs.
 */
package api.mock;

import com.google.gson.JsonObject;
import com.ixsafen.api.client.data.DocumentCreateResponse;

import java.util.concurrent.Callable;

public final class DocumentCreateCall implements Callable {
  public final MockIxsafenApi api;

  public DocumentCreateCall(MockIxsafenApi api) {
    this.api = api;
  }

  @Override
  public Object call() {
    // All values are fixed, and nothing from the request reaches this object.
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("uuid", "ANY_ID");
    jsonObject.addProperty("applicant_id", "ANY_ID");
    jsonObject.addProperty("document_type", "IDENTITY_DOCUMENT");
    return api.gson.fromJson(jsonObject, DocumentCreateResponse.class);
  }
}
