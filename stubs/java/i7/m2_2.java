package i7;

import java.util.List;

/** Stands in for an obfuscated flag list (twin of flags.FlagList): the same list. */
public class m2_2 {
    public static final List a = flags.FlagList.items;
}
