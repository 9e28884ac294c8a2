/*
 * Holds the mock's shared random generator and builds the fixed file-metadata object that most
 * upload replies start from.
 */
package api.mock;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

/**
 * random has no default and stays null until set, as MockIxsafenApi's constructor does.
 */
public final class MockUploadData {
  public SecureRandom random;

  /**
   * Returns a new object each call, so callers may add fields such as type or challenge without
   * touching other replies. Note that file_size is stored as a string.
   */
  public static JsonObject createFileMetadata() {
    JsonObject fileMetadata = new JsonObject();
    fileMetadata.addProperty("id", "ANY_ID");
    fileMetadata.addProperty("created_at", "2022-01-20T17:43:32+0000");
    fileMetadata.addProperty("file_name", "file_name.mp4");
    fileMetadata.addProperty("file_type", "file_type");
    fileMetadata.addProperty("href", "href");
    fileMetadata.addProperty("download_href", "download_href");
    fileMetadata.addProperty("file_size", "1024");
    return fileMetadata;
  }
}
