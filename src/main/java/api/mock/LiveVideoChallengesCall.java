/*
 * Generates a random pair of live-video challenges on each call. A recite challenge of three
 * digits comes first, then a movement challenge. They sit beside the shared file metadata under a
 * top-level data key, and Gson then parses the whole tree.
 */
package api.mock;

import json.JsonElementList;
import json.JsonPrimitiveWrapper;

import com.google.gson.JsonObject;
import com.ixsafen.api.client.data.LiveVideoChallenges;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadLocalRandom;

public final class LiveVideoChallengesCall implements Callable {
  public final MockIxsafenApi api;

  public LiveVideoChallengesCall(MockIxsafenApi api) {
    this.api = api;
  }

  @Override
  public Object call() {
    JsonObject data = new JsonObject();
    JsonObject fileData = MockUploadData.createFileMetadata();
    JsonElementList challengesList = new JsonElementList();
    JsonObject challengeRecite = new JsonObject();
    challengeRecite.addProperty("type", "recite");
    JsonElementList recite = new JsonElementList();
    // Each digit is 0 to 9, since the upper bound of nextInt is exclusive. These digits come from
    // the thread's own generator, not the shared SecureRandom.
    for (Integer digit : Arrays.asList(ThreadLocalRandom.current().nextInt(0, 10), ThreadLocalRandom.current().nextInt(0, 10), ThreadLocalRandom.current().nextInt(0, 10))) {
      recite.elements.add(new JsonPrimitiveWrapper(digit));
    }
    challengeRecite.add("query", recite);
    challengesList.add(challengeRecite);
    JsonObject challengeMove = new JsonObject();
    challengeMove.addProperty("type", "movement");
    String[] movements = {"turnLeft", "turnRight"};
    // nextInt(2) yields 0 or 1, picking turnLeft or turnRight with the SecureRandom held by the
    // mock API.
    String randMovement = movements[api.mockData.random.nextInt(movements.length)];
    challengeMove.addProperty("query", randMovement);
    challengesList.add(challengeMove);
    // The challenge list is stored as one more field inside the metadata object that becomes data.
    fileData.add("challenge", challengesList);
    data.add("data", fileData);
    return api.gson.fromJson(data, LiveVideoChallenges.class);
  }
}
