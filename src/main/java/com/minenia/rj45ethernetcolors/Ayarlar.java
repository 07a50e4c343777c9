/*
 * Settings screen holding one switch for the keep-screen-on preference and a button that closes
 * the screen. onCreate reads the stored flag through Values, applies it to the root view and loads
 * a banner ad. It then sets the switch and its label from the same flag before any listener is
 * attached, so that first setChecked call writes nothing back. Each later toggle saves the new
 * flag and sets the label to settings_open or settings_close. The other screens read this flag
 * when they are created.
 */
package com.minenia.rj45ethernetcolors;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Ayarlar extends AppCompatActivity {

    Switch KeepScreenOn;
    TextView KeepScreenOn_txt;
    Button btn1;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A long toast with the message string appears each time this activity is destroyed,
        // whether the back button closed it or not.
        Toast.makeText(getApplicationContext(), R.string.message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Values value = new Values(getApplicationContext());
        final View view = getLayoutInflater().inflate(R.layout.ayarlar_my,null);
        // The flag is read once at creation, so toggling the switch below leaves this
        // already-visible view as it is.
        view.setKeepScreenOn(value.getKeepScreen());
        setContentView(view);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        KeepScreenOn_txt = findViewById(R.id.keep_screen_sw_txt);
        KeepScreenOn = findViewById(R.id.keep_screen_sw);
        btn1 = findViewById(R.id.button6);

        KeepScreenOn.setChecked(value.getKeepScreen());
        if (value.getKeepScreen()) KeepScreenOn_txt.setText(R.string.settings_open);
        else KeepScreenOn_txt.setText(R.string.settings_close);

        KeepScreenOn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    // commit() writes synchronously; if saving throws, the label is not updated
                    // and a short error toast appears instead.
                    value.setKeepScreen(isChecked);
                    if (isChecked) KeepScreenOn_txt.setText(R.string.settings_open);
                    else KeepScreenOn_txt.setText(R.string.settings_close);

                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(),  R.string.SharedPrefYokHatasi, Toast.LENGTH_SHORT).show();
                }
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    }
