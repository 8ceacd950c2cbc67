// Stands in for the sign-in service's user.
package c.e.b.k;

public abstract class p {
}
