/*
 * Answers a live-video upload with the canned file metadata alone, parsed by the mock API's Gson
 * on each call.
 */
package api.mock;

import com.google.gson.JsonObject;
import com.ixsafen.api.client.data.LiveVideoUpload;

import java.util.concurrent.Callable;

public final class LiveVideoUploadCall implements Callable {
  public final MockIxsafenApi api;

  public LiveVideoUploadCall(MockIxsafenApi api) {
    this.api = api;
  }

  @Override
  public Object call() {
    JsonObject fileMetadata = MockUploadData.createFileMetadata();
    return api.gson.fromJson(fileMetadata, LiveVideoUpload.class);
  }
}
