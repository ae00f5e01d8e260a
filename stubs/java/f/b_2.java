package f;

/** Stand-in for an obfuscated ActivityResultContract (StartActivityForResult); no members used. */
public class b_2 {
}
