package x6;

import android.net.Uri;

import java.util.Map;

/** Stands in for ExoPlayer's ExtractorsFactory under its obfuscated name. */
public interface t_2 {
    o_2[] f(Uri uri, Map map);
}
