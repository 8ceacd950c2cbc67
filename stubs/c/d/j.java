// Stands in for Facebook's exception.
package c.d;

public class j extends RuntimeException {
    public j(String message) {
        super(message);
    }
}
