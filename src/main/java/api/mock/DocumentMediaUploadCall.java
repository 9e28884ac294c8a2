/*
 * Supplies the media-upload reply: a JSON object holding only a fixed media_id, which the mock
 * API's Gson converts each time call runs.
 */
package api.mock;

import com.google.gson.JsonObject;
import com.ixsafen.api.client.data.DocumentMediaUploadResponse;

import java.util.concurrent.Callable;

public final class DocumentMediaUploadCall implements Callable {
  public final MockIxsafenApi api;

  public DocumentMediaUploadCall(MockIxsafenApi api) {
    this.api = api;
  }

  @Override
  public Object call() {
    JsonObject response = new JsonObject();
    response.addProperty("media_id", "ANY_ID");
    return api.gson.fromJson(response, DocumentMediaUploadResponse.class);
  }
}
