// Stands in for the sign-in library's completion listener.
package c.e.a.c.n;

public interface c_2<T> {
    void a(g<T> task);
}
