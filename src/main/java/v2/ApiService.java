/*
 * Retrofit interface: each method fills the {file} path segment and a method query parameter, and
 * fetchList adds an id query. Answers come back as undecoded ResponseBody.
 */
package v2;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The backend's PHP endpoints; each answer is read as raw JSON by the callback. */
public interface ApiService {
    @GET("{file}")
    Call<ResponseBody> fetch(@Path("file") String file, @Query("method") String method);

    @GET("{file}")
    Call<ResponseBody> fetchCustom(@Path("file") String file, @Query("method") String method);

    @GET("{file}")
    Call<ResponseBody> fetchList(@Path("file") String file, @Query("method") String method, @Query("id") String id);
}
