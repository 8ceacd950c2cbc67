/*
 * Verification callbacks for PhoneOtp. An incoming credential's c string, when non-null, goes to
 * PhoneOtp.signInWithOtp, and an error's message is shown as a toast. The id passed to b is stored
 * in otp.verificationId.
 */
package app.auth.ui;

import android.widget.Toast;

import c.e.b.k.x;
import c.e.b.k.y;

import com.dordavan.travels.PhoneOtp;

public class PhoneOtpCallbacks extends y.b_2 {
    public final PhoneOtp otp;

    public PhoneOtpCallbacks(PhoneOtp otp) {
        super();
        this.otp = otp;
    }

    @Override
    public void c(x phoneAuthCredential) {
        String code= phoneAuthCredential.c;
        if (code != null) {

            //sign in automatically when verified and otp sent
            PhoneOtp.signInWithOtp(otp,code);
        }
    }

    @Override
    public void d(c.e.b.e_2 e) {
        Toast.makeText(otp, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(String s, y.a_2 token) {
        otp.verificationId  = s;
    }
}
