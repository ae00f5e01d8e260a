package a2;

/**
 * Plain stand-in for the mobile ads SDK's FullScreenContentCallback: d = dismissed, f = failed to
 * show, h = shown.
 */
public class s_2 {
    public void d() {
    }

    public void f(m5.a_2 adError) {
    }

    public void h() {
    }
}
