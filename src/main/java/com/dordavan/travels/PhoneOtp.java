/*
 * Activity for phone sign-up. sendCode passes the trimmed number, with a PhoneOtpCallbacks bound
 * to this activity, to y.a. verifyCode passes the trimmed code to signInWithOtp, which builds a
 * credential from verificationId and that code and attaches a PhoneSignUpListener. Either handler
 * stops with a field error when its input is empty.
 */
package com.dordavan.travels;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.auth.ui.PhoneOtpCallbacks;
import app.auth.ui.PhoneSignUpListener;

import b.b.k.i;

import c.e.b.k.x;
import c.e.b.k.y;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Phone sign-up: sends a code to the number and signs in with it, retrieved automatically or typed by hand.
 */
public class PhoneOtp extends i {
    public String verificationId;
    public EditText phoneField, codeField;

    public static void signInWithOtp(PhoneOtp otp, String code) {
        x credential = new x(otp.verificationId, code);
        FirebaseAuth.getInstance().a(credential).b(otp, new PhoneSignUpListener(otp));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_otp);
        phoneField = findViewById(R.id.phoneNumber);
        codeField = findViewById(R.id.otpCode);
    }

    public void sendCode(View view) {
        String phone = phoneField.getText().toString().trim();
        // Trimming first means a field holding only spaces counts as empty and gets the error.
        if (TextUtils.isEmpty(phone)) {
            phoneField.setError("Phone Number Required..");
            return;
        }
        y.a(phone, new PhoneOtpCallbacks(this));
    }

    public void verifyCode(View view) {
        String code = codeField.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            codeField.setError("Code Required..");
            return;
        }
        signInWithOtp(this, code);
    }
}
