package kc;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stand-in for Retrofit's obfuscated Retrofit class, over a real retrofit2.Retrofit whose service
 * methods return kc.b_2. b() creates the app's v2.ApiService.
 */
public final class d0_2 {
    public final Retrofit a;

    public d0_2(Retrofit a) {
        this.a = a;
    }

    public Object b() {
        return a.create(v2.ApiService.class);
    }

    /** Stand-in for Retrofit.Builder: a = baseUrl, c = converter factories, b = build. */
    public static final class a_2 {
        public final List<Converter.Factory> c = new ArrayList<>();
        public String baseUrl;

        public void a(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public d0_2 b() {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl)
                    .addCallAdapterFactory(new CallAdapter.Factory() {
                        @Override
                        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                            if (getRawType(returnType) != b_2.class) {
                                return null;
                            }
                            final Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
                            return new CallAdapter<Object, b_2<Object>>() {
                                @Override
                                public Type responseType() {
                                    return body;
                                }

                                @Override
                                public b_2<Object> adapt(Call<Object> call) {
                                    return new b_2<>(call);
                                }
                            };
                        }
                    });
            for (Converter.Factory factory : c) {
                builder.addConverterFactory(factory);
            }
            return new d0_2(builder.build());
        }
    }
}
