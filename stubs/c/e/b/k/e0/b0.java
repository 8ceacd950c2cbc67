// Stands in for the sign-in service's user record: c_4 holds its name d and its email or phone f.
package c.e.b.k.e0;

import c.e.b.k.p;

public class b0 extends p {
    public final Info c_4;

    public static class Info {
        public final String d, f;

        public Info(String d, String f) {
            this.d = d;
            this.f = f;
        }
    }

    public b0(String name, String shown) {
        c_4 = new Info(name, shown);
    }
}
