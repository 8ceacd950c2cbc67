// Stands in for the sign-in service's app handle.
package c.e.b;

public class d_2 {
}
