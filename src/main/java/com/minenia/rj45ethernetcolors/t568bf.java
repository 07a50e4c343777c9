/*
 * Displays one fixed layout screen with a favourite star and a back button. On creation it reads a
 * keep-screen-on preference and this screen's favourite flag from a Values object built on the
 * application context. The star's click handler then flips that flag and swaps the star drawable
 * to match.
 */
package com.minenia.rj45ethernetcolors;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class t568bf extends AppCompatActivity {

    /**
     * fvbtn is the star whose background mirrors the stored favourite flag; btn1 closes the
     * screen.
     */
    Button fvbtn, btn1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Context context = getApplicationContext();
        final Values value = new Values(context);

        // Inflating the view first lets the keep-screen-on flag be set on the root before it
        // becomes the content view.
        View view = getLayoutInflater().inflate(R.layout.t568bf, null);

        if(value.getKeepScreen()){
            view.setKeepScreenOn(true);
        }else{
            view.setKeepScreenOn(false);
        }
        setContentView(view);

        fvbtn = findViewById(R.id.favbtn);
        // Only the favourite case changes the star; otherwise the layout's own background stays.
        if(value.getFavori(getLocalClassName())){
            fvbtn.setBackground(ContextCompat.getDrawable(context,R.drawable.starsec));
        }

        // Toggles this screen's favourite state, keyed by the activity's class name
        fvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is read again on each tap, so every tap flips whatever was last saved.
                if(value.getFavori(getLocalClassName())){
                    value.setFavori(getLocalClassName(),false);
                    fvbtn.setBackground(ContextCompat.getDrawable(context,R.drawable.star));
                    Toast.makeText(getApplicationContext(), R.string.fvcikarildi, Toast.LENGTH_LONG).show();

                }else {
                    // Only the adding branch catches exceptions, and it shows a short error toast
                    // instead of the confirmation.
                    try {
                        value.setFavori(getLocalClassName(), true);
                        fvbtn.setBackground(ContextCompat.getDrawable(context, R.drawable.starsec));
                        Toast.makeText(getApplicationContext(), R.string.fveklendi, Toast.LENGTH_LONG).show();

                    }catch (Exception e){
                        Toast.makeText(getApplicationContext(), R.string.SharedPrefYokHatasi, Toast.LENGTH_SHORT).show();

                    }

                }
            }
        });

        btn1 = findViewById(R.id.backbtn);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Closing the activity returns to the previous screen on the back stack.
                finish();
            }
        });
    }
}
