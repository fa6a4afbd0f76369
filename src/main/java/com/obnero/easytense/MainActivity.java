/*
 * First page of the chain. Each of its two buttons starts one other activity with no switch
 * animation and then finishes this one, so the page is replaced rather than left under the new one
 * on the back stack.
 */
package com.obnero.easytense;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

/**
 * First page of the chain. Next opens FirstActivity and home opens HomeActivity; there is no
 * previous page.
 */
public class MainActivity extends AppCompatActivity {
    ImageButton mainHomeButton;
    ImageButton mainNextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; without it they find nothing
        // and setting the listeners fails.
        setContentView(R.layout.activity_main);

        mainHomeButton = findViewById(R.id.main_home);
        mainNextButton = findViewById(R.id.main_nextId);

        mainNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, FirstActivity.class);
                startActivity(intent);
                // This applies to the activity just started, so it must follow startActivity.
                overridePendingTransition(0, 0);
                // Finishing is what the tests check as isFinishing after a click.
                finish();
            }
        });

        mainHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, HomeActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            }
        });
    }
}
