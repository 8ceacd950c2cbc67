// Stands in for Facebook's argument checks.
package c.d.l0;

public class b0 {
    public static void d(Object argument, String name) {
        if (argument == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }
}
