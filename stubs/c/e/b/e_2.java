// Stands in for the sign-in service's exception.
package c.e.b;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
