package fa;

import com.google.gson.Gson;

/** Stand-in for the obfuscated Gson class: holds a real Gson. */
public final class h_2 {
    public final Gson a = new Gson();
}
