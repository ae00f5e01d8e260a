package q3;

import java.io.Reader;

/** Stands in for Lottie's JsonReader under its obfuscated name (twin of json.TokenReader). */
public class c_2 extends json.TokenReader {
    public c_2(Reader in) {
        super(in);
    }
}
