// Stands in for Facebook's login behaviour.
package c.d.m0;

public enum n {
    NATIVE_WITH_FALLBACK
}
