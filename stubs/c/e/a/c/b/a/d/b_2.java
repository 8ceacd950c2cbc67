// Stands in for the Google sign-in result: its status b and account c.
package c.e.a.c.b.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class b_2 {
    public final Status b;
    public final GoogleSignInAccount c;

    public static class Status {
        public final int a;

        public Status(int a) {
            this.a = a;
        }

        public boolean p() {
            return a <= 0;
        }
    }

    public b_2(Status status, GoogleSignInAccount account) {
        b = status;
        c = account;
    }
}
