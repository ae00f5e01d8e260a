package v2;

/** An entry of AdState.adItems; the app reads no member of it. */
public class AdItem {
}
