/*
 * Declares the HTTP POST endpoints the client calls, each tagged with the API version it targets.
 * Results come back as an RxJava Single or Completable, or as a Call2. Three methods post to the
 * same documents path and differ only in version tag, body type and result type.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.DocumentCreate;
import com.ixsafen.api.client.data.DocumentCreateResponse;
import com.ixsafen.api.client.data.DocumentMediaUploadResponse;
import com.ixsafen.api.client.data.DocumentUpload;
import com.ixsafen.api.client.data.LivePhotoUpload;
import com.ixsafen.api.client.data.LiveVideoChallenges;
import com.ixsafen.api.client.data.LiveVideoUpload;
import com.ixsafen.api.client.data.NfcProperties;
import com.ixsafen.api.client.data.NfcPropertiesRequest;
import com.ixsafen.api.client.data.PoaDocumentUpload;
import com.ixsafen.api.client.data.SdkConfiguration;
import com.ixsafen.api.client.data.SdkConfigurationRequestBody;

import annotation.ApiVersion;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import okhttp3.RequestBody;

import network.Call2;

interface IxsafenApiService2 {

    @POST("sdk/configurations")
    @ApiVersion(version = "v3.5")
    Single<SdkConfiguration> createSdkConfiguration(@Body SdkConfigurationRequestBody config);

    @POST("live_video_challenge")
    @ApiVersion(version = "v3")
    Single<LiveVideoChallenges> fetchLiveVideoChallenges();

    /**
     * Returns Call2 rather than an Rx type, as uploadDocument does, so callers handle it
     * differently from the Single-returning uploads.
     */
    @POST("live_photos")
    @ApiVersion(version = "v3")
    Call2<LivePhotoUpload> uploadLivePhoto(@Body RequestBody requestBody);

    @POST("live_videos")
    @ApiVersion(version = "v3")
    Single<LiveVideoUpload> uploadLiveVideo(@Body RequestBody requestBody);

    /**
     * The videoAuth string is sent in the X-Video-Auth header next to the raw request body.
     */
    @POST("documents/media")
    @ApiVersion(version = "v4")
    Single<DocumentMediaUploadResponse> uploadDocumentMedia(
            @Header("X-Video-Auth") String videoAuth,
            @Body RequestBody requestBody);

    @POST("documents")
    @ApiVersion(version = "v3")
    Call2<DocumentUpload> uploadDocument(@Body RequestBody requestBody);

    @POST("documents")
    @ApiVersion(version = "v3.3")
    Single<PoaDocumentUpload> uploadPoaDocument(@Body RequestBody requestBody);

    /**
     * Has no response body; the Completable signals only success or failure, and the signature and
     * nonce travel only as headers.
     */
    @POST("document_video_media")
    @ApiVersion(version = "v3")
    Completable uploadDocumentVideoMedia(
            @Header("x-ixsafen-sdk-media-signature") String mediaSignature,
            @Header("x-ixsafen-sdk-client-nonce") String clientNonce,
            @Body RequestBody requestBody);

    /**
     * Unlike the two v3 uploads to this path, it takes a typed DocumentCreate that Retrofit's
     * converter serializes, not a prebuilt RequestBody.
     */
    @POST("documents")
    @ApiVersion(version = "v4")
    Single<DocumentCreateResponse> createDocument(@Body DocumentCreate body);


    @POST("nfc_properties")
    @ApiVersion(version = "v4")
    Single<NfcProperties> createNfcProperties(@Body NfcPropertiesRequest body);

}
