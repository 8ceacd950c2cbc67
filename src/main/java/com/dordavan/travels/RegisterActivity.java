/*
 * Registration screen that sets up its views at creation. It stores the auth instance, both input
 * fields and a progress dialog in public fields, then hands the whole activity to
 * RegisterClickListener on the register button. The listener is attached last, so every field is
 * already assigned before a click can read it.
 */
package com.dordavan.travels;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import app.auth.ui.RegisterClickListener;

import b.b.k.i;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Registration screen; RegisterClickListener validates the fields and creates the account.
 */
public class RegisterActivity extends i {
    public EditText emailInput, passwordInput;
    public ProgressDialog progressDialog;
    public FirebaseAuth firebaseAuth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        firebaseAuth = FirebaseAuth.getInstance();
        emailInput = findViewById(R.id.editTextEmail);
        passwordInput = findViewById(R.id.editTextPassword);
        progressDialog = new ProgressDialog(this);
        findViewById(R.id.btn_register).setOnClickListener(new RegisterClickListener(this));
    }
}
