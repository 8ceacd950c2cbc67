// Stands in for Facebook's access token: its token string f, and the token currently in use.
package c.d;

public class a_2 {
    public static a_2 current;
    public final String f;

    public a_2(String f) {
        this.f = f;
    }

    /** Whether a current token is active. */
    public static boolean d() {
        // Non-null only; Facebook also requires the token unexpired.
        return current != null;
    }
}
