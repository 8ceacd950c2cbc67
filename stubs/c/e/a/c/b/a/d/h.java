// Stands in for the Google sign-in client's switch map: the case for each sign-in flavour.
package c.e.a.c.b.a.d;

public class h {
    public static final int[] a = {1, 2, 3};
}
