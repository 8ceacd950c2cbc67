/*
 * Inflates the static about layout when the activity is created; there is no other logic.
 */
package com.dordavan.travels;

import android.os.Bundle;

import b.b.k.i;

public class AboutActivity extends i {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
