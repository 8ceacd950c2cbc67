// Stands in for the sign-in service's action code settings.
package c.e.b.k;

public class a_2 {
    public int j;

    public a_2(a_3 builder) {
    }

    public static class a_3 {
        public a_3(String url) {
        }
    }
}
