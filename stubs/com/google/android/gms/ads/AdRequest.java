// Stand-in for the ads SDK's AdRequest (not served by any registry): it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * No setter methods, unlike the real Builder.
     */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
