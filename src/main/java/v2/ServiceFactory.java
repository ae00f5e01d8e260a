package v2;

import com.Ralleno.Script.GardenPhotoFrame.MyAppControl;

import fa.h_2;

import kc.d0_2;

/** Builds the Retrofit clients: the backend's for MyAppControl.baseUrl, and holds the custom ads one. */
public class ServiceFactory {
    /** The custom (house) ads client, built once from the stored Customlink. */
    public static d0_2 retrofit;

    public static d0_2 getInstance() {
        d0_2.a_2 builder = new d0_2.a_2();
        builder.a(MyAppControl.baseUrl);
        builder.c.add(new lc.a_2(new h_2()));
        return builder.b();
    }
}
