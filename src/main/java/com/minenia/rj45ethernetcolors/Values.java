package com.minenia.rj45ethernetcolors;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the private "RJ45EthernetColors" preferences file, which holds both the keep-screen
 * setting and all favourite flags.
 */
public class Values {

    /**
     * Defaults returned when a key is absent, so both read as false.
     */
    public Boolean screen = false, fvdurum = false;

    // SharedPreferences ile ilgili alanlar
    private SharedPreferences sharedPrefs;
    private SharedPreferences.Editor prefsEditor;

    // SharedPreferences'te benzersiz tutmak için keyler
    public static final String KEY_KEEPSCREEN_ID = "KeepScreen";

    public Values(Context context) {
        // Kullanılacak SharedPreferences dosyasının oluşturulması;
        this.sharedPrefs = context.getSharedPreferences("RJ45EthernetColors", Context.MODE_PRIVATE);
        this.prefsEditor = sharedPrefs.edit();
    }

    // Ekranı açık tutma ayarının kaydedilmesi
    public void setKeepScreen(Boolean secim) {
        prefsEditor.putBoolean(KEY_KEEPSCREEN_ID, secim);
        prefsEditor.commit();
    }

    // Ekranı açık tutma ayarının okunması
    public Boolean getKeepScreen() {
        return sharedPrefs.getBoolean(KEY_KEEPSCREEN_ID, screen);
    }

    /**
     * The caller's string is used as the key itself, in the same file as KEY_KEEPSCREEN_ID.
     */
    public void setFavori(String secim, Boolean deger) {
        prefsEditor.putBoolean(secim, deger);
        prefsEditor.commit();
    }

    // Favori durumunun okunması
    public Boolean getFavori(String secim) {
        return sharedPrefs.getBoolean(secim, fvdurum);

    }

}
