/*
 * Shows a single full-screen button labelled with the static buttonText, which must be set before
 * the activity starts. The button has no click handler.
 */
package com.ixnorex.drtasnimjara;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/** Shows one button that reads buttonText. */
public class JubaActivity extends AppCompatActivity {
    public static String buttonText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button button = new Button(this);
        button.setText(buttonText);
        setContentView(button);
    }
}
