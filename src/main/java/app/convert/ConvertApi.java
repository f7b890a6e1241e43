/*
 * Retrofit interface for the LibreOffice conversion route. One method posts a raw request body and
 * the other a multipart file part; both return a Flow of the response body.
 */
package app.convert;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface ConvertApi {
    @retrofit2.http.POST("/forms/libreoffice/convert")
    kotlinx.coroutines.flow.Flow<ResponseBody> convertJson(@retrofit2.http.Body RequestBody body);

    /**
     * A Flow return needs a Flow call adapter, such as CallAdapterFactory kind 0, to be registered
     * on the Retrofit instance.
     */
    @retrofit2.http.Multipart
    @retrofit2.http.POST("/forms/libreoffice/convert")
    kotlinx.coroutines.flow.Flow<ResponseBody> convertMultipart(@retrofit2.http.Part okhttp3.MultipartBody.Part part);
}
