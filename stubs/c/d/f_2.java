// Stands in for Facebook's callback manager.
package c.d;

public interface f_2 {
}
