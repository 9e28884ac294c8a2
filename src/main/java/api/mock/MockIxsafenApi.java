/*
 * Implements the client API interface with no network access. Each method builds fixed or randomly
 * drawn data as Gson JsonObjects and parses them into the client's response types. Most
 * Single-returning methods wrap a small Callable that receives this instance, so it can reach the
 * shared Gson and SecureRandom. That reply is built anew on each subscription. Callback-style
 * uploads answer synchronously, and apart from document types and side, request arguments are not
 * read.
 */
package api.mock;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixsafen.api.client.IxsafenAPI;
import com.ixsafen.api.client.data.Challenge;
import com.ixsafen.api.client.data.DeviceInfo;
import com.ixsafen.api.client.data.DocSide;
import com.ixsafen.api.client.data.DocType;
import com.ixsafen.api.client.data.DocumentCreateResponse;
import com.ixsafen.api.client.data.DocumentMediaIntegrity;
import com.ixsafen.api.client.data.DocumentUpload;
import com.ixsafen.api.client.data.LivePhotoUpload;
import com.ixsafen.api.client.data.LiveVideoChallenges;
import com.ixsafen.api.client.data.LiveVideoLanguage;
import com.ixsafen.api.client.data.LiveVideoUpload;
import com.ixsafen.api.client.data.NfcProperties;
import com.ixsafen.api.client.data.PoaDocumentType;
import com.ixsafen.api.client.data.PoaDocumentUpload;
import com.ixsafen.api.client.data.SdkConfiguration;
import com.ixsafen.api.client.data.SdkUploadMetaData;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/** IxsafenAPI that answers every request locally with canned data. */
public final class MockIxsafenApi implements IxsafenAPI {
  /**
   * These fields are public so the callables in this package can read the generator and Gson
   * straight from the instance they are given.
   */
  public final MockUploadData mockData;
  public final Gson gson;

  public MockIxsafenApi() {
    MockUploadData mockUploadData = new MockUploadData();
    // Without this assignment, picking a movement challenge would fail on a null generator.
    mockUploadData.random = new SecureRandom();
    this.mockData = mockUploadData;
    this.gson = new Gson();
  }

  @Override
  public final Single<LiveVideoChallenges> a() {
    // fromCallable defers the work, so each subscription draws new challenge digits and a new
    // movement.
    return Single.fromCallable(new LiveVideoChallengesCall(this));
  }

  @Override
  public final Single<DocumentCreateResponse> b(List<String> list) {
    // The list argument is ignored; every reply carries the same fixed ids and document type.
    return Single.fromCallable(new DocumentCreateCall(this));
  }

  @Override
  public final Completable c(String first, String second, SdkUploadMetaData sdkUploadMetaData, DocumentMediaIntegrity documentMediaIntegrity) {
    // Completes at once without doing anything, whatever the arguments.
    return CompletableEmpty.INSTANCE;
  }

  @Override
  public final Single<NfcProperties> d(List<String> list) {
    // The reply always reports nfc_supported as false.
    return Single.fromCallable(new NfcPropertiesCall(this));
  }

  @Override
  public final void e(String first, String second, byte[] bytes, boolean flag, IxsafenAPI.b_2<LivePhotoUpload> resultCallback, SdkUploadMetaData sdkUploadMetaData) {
    // The callback's onSuccess runs synchronously, before this method returns, with the metadata
    // parsed as a live-photo upload.
    JsonObject uploadMetadata = MockUploadData.createFileMetadata();
    resultCallback.onSuccess(gson.fromJson(uploadMetadata, LivePhotoUpload.class));
  }

  @Override
  public final void f(String first, DocType docType, String second, byte[] bytes, IxsafenAPI.b_2 resultCallback, LinkedHashMap linkedHashMap, DocSide docSide, String third, SdkUploadMetaData sdkUploadMetaData) {
    // docType must not be null, because getId is called on it. A null docSide falls back to the
    // FRONT side id.
    JsonObject uploadMetadata = MockUploadData.createFileMetadata();
    uploadMetadata.addProperty("applicant_id", "applicant_id");
    uploadMetadata.addProperty("type", docType.getId());
    uploadMetadata.addProperty("side", docSide != null ? docSide.getId() : DocSide.FRONT.getId());
    Object documentUpload = gson.fromJson(uploadMetadata, DocumentUpload.class);
    resultCallback.onSuccess((DocumentUpload) documentUpload);
  }

  @Override
  public final Single<SdkConfiguration> g(DeviceInfo deviceInfo) {
    // The device info is not read; the configuration comes entirely from SdkConfigurationCall.
    return Single.fromCallable(new SdkConfigurationCall(this));
  }

  @Override
  public final Single h(String first, String second, String third, @Nullable String fourth, @Nullable String fifth, LinkedHashMap linkedHashMap, byte[] bytes, SdkUploadMetaData sdkUploadMetaData) {
    // Returns a raw Single whose value is a media-upload response with a fixed media_id; all
    // inputs, including the bytes, are ignored.
    return Single.fromCallable(new DocumentMediaUploadCall(this));
  }

  @Override
  public final Single<LiveVideoUpload> i(String first, String second, byte[] bytes, String third, Challenge[] challenges, Long l, LiveVideoLanguage[] languages, SdkUploadMetaData sdkUploadMetaData) {
    // Challenges, languages, duration and video bytes are ignored; the reply is only the canned
    // file metadata.
    return Single.fromCallable(new LiveVideoUploadCall(this));
  }

  @Override
  public final Single<PoaDocumentUpload> j(String first, PoaDocumentType poaDocumentType, String second, byte[] bytes, String third, SdkUploadMetaData sdkUploadMetaData) {
    // Unlike the other Single methods, this builds the reply eagerly and wraps it with
    // Single.just. The object is made at call time and shared by every subscriber.
    JsonObject uploadMetadata = MockUploadData.createFileMetadata();
    uploadMetadata.addProperty("applicant_id", "applicant_id");
    // poaDocumentType must not be null. Side is always FRONT here, since this method has no side
    // parameter.
    uploadMetadata.addProperty("type", poaDocumentType.getId());
    uploadMetadata.addProperty("side", DocSide.FRONT.getId());
    Object poaDocumentUpload = gson.fromJson(uploadMetadata, PoaDocumentUpload.class);
    return Single.just((PoaDocumentUpload) poaDocumentUpload);
  }
}
