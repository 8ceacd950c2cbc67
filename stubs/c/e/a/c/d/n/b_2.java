// Stands in for the sign-in library's ApiException: a failed status.
package c.e.a.c.d.n;

public class b_2 extends Exception {
    public b_2(c.e.a.c.b.a.d.b_2.Status status) {
        super(status.a + ": sign-in returned no account");
    }
}
