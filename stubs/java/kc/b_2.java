package kc;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Stand-in for Retrofit's obfuscated Call, over a real retrofit2.Call: y = enqueue, with the
 * callback run on the main looper. An HTTP error status is reported to the callback's e (failure),
 * as the app's callbacks expect a body in d.
 */
public final class b_2<T> {
    public final Call<T> a;

    public b_2(Call<T> a) {
        this.a = a;
    }

    public void y(final d_2<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        a.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, final Response<T> response) {
                main.post(() -> {
                    if (response.isSuccessful()) {
                        callback.d(b_2.this, new b0_2<>(response.body()));
                    } else {
                        callback.e(b_2.this, new HttpException(response));
                    }
                });
            }

            @Override
            public void onFailure(Call<T> call, final Throwable t) {
                main.post(() -> callback.e(b_2.this, t));
            }
        });
    }
}
