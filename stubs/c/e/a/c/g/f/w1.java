// Stands in for the sign-in service's request types.
package c.e.a.c.g.f;

public enum w1 {
    PASSWORD_RESET(1);

    public final int b;

    w1(int b) {
        this.b = b;
    }
}
