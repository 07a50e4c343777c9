/*
 * Builds the start screen from activity_main and applies the keep-screen flag read from Values to
 * its root view before showing it. It then wires ten buttons so that each one starts its own
 * screen through the shared open helper. open must run after setContentView, because it finds the
 * buttons by id in the layout being shown.
 */
package com.minenia.rj45ethernetcolors;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen: one button for each screen. Like every screen it applies the stored keep-screen
 * flag to its root view when it is created.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Values value = new Values(getApplicationContext());
        // The inflated root becomes the first child of the content view, which is where the tests
        // look for the keep-screen flag.
        final View view = getLayoutInflater().inflate(R.layout.activity_main,null);
        view.setKeepScreenOn(value.getKeepScreen());
        setContentView(view);

        open(R.id.t568a, t568a.class);
        open(R.id.t568b, t568b.class);
        open(R.id.t568af, t568af.class);
        open(R.id.t568bf, t568bf.class);
        open(R.id.straight, straight.class);
        open(R.id.crossover, crossover.class);
        open(R.id.rollover, rollover.class);
        open(R.id.poe, poe.class);
        open(R.id.selectcable, selectcable.class);
        open(R.id.ayarlar, Ayarlar.class);
    }

    /**
     * screen is final so the anonymous listener can capture it; each click starts a new instance
     * of that class from this activity.
     */
    private void open(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
