/*
 * Screen for the selectcable layout that carries a banner ad, a back button and a favourite
 * button. It builds its own Values on the application context and applies the stored
 * keep-screen-on flag to the inflated root before setContentView. It then uses
 * getLocalClassName(), the package-free class name "selectcable", as the preferences key for its
 * favourite flag. Clicking the button toggles that flag, sets the star or starsec drawable to
 * match and shows a toast.
 */
package com.minenia.rj45ethernetcolors;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class selectcable extends AppCompatActivity {
    Button btn1,fvbtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Values value = new Values(getApplicationContext());
        final View view = getLayoutInflater().inflate(R.layout.selectcable,null);
        view.setKeepScreenOn(value.getKeepScreen());
        setContentView(view);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        fvbtn = findViewById(R.id.favbtn);
        // A key that was never written reads as false through getFavori, so the starsec background
        // appears only after an earlier add.
        if (value.getFavori(getLocalClassName())) fvbtn.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.starsec));


        fvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (value.getFavori(getLocalClassName())){
                    value.setFavori(getLocalClassName(),false);
                    fvbtn.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.star));
                    Toast.makeText(getApplicationContext(), R.string.fvcikarildi,Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // If committing the true value throws, the button keeps its current
                        // background and only a short error toast appears.
                        value.setFavori(getLocalClassName(),true);
                        fvbtn.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.starsec));
                        Toast.makeText(getApplicationContext(), R.string.fveklendi,Toast.LENGTH_LONG).show();

                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(),  R.string.SharedPrefYokHatasi, Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });

        btn1 = findViewById(R.id.backbtn);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



    }
}
