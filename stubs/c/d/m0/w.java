// Stands in for Facebook's login result: its access token a.
package c.d.m0;

import c.d.a_2;

public class w {
    public final a_2 a;

    public w(a_2 a) {
        this.a = a;
    }
}
