package com.fenvera.dklib.net;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The library's own calls (the app's are in HttpDKApi).
 */
public interface HttpApi {

    /**
     * Uploads one file to the UEditor endpoint; the raw JSON answer is parsed by the caller.
     */
    @Multipart
    @POST
    Observable<String> postUploadFile(@Url String url, @Query("action") String action, @Part MultipartBody.Part file);
}
