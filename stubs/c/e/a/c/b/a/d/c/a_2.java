// Stands in for a Google sign-in options extension, keyed by its type a.
package c.e.a.c.b.a.d.c;

public class a_2 {
    public int a;
}
