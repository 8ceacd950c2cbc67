// Stands in for Facebook's static login callback: reads the result with no callback to tell.
package c.d.m0;

public class t extends r {
    public t(u manager) {
        super(manager, null);
    }
}
