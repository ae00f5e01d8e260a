package e7;

/** Stands in for an obfuscated flag holder (twin of settings.SettingHolder): a() gives the flags, j() the value. */
public class v9_2 extends settings.SettingHolder {
    public static final v9_2 p = new v9_2();

    public v9_2 a() {
        return this;
    }

    public long j() {
        return getValue();
    }
}
