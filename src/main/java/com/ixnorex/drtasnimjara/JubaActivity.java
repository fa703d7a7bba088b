package com.ixnorex.drtasnimjara;

import android.os.Bundle;
import android.widget.Button;

import f.g_2;

/** Shows one button that reads buttonText. */
public class JubaActivity extends g_2 {
    public static String buttonText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button button = new Button(this);
        button.setText(buttonText);
        setContentView(button);
    }
}
