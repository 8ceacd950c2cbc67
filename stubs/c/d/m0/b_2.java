// Stands in for Facebook's default audience.
package c.d.m0;

public enum b_2 {
    FRIENDS
}
