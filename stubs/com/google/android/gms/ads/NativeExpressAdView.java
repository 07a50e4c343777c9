// Stand-in for the ads SDK's NativeExpressAdView (not served by any registry): only its type is
// used, as an unset field of t568a.
package com.google.android.gms.ads;

/**
 * Not a View, unlike the real class.
 */
public class NativeExpressAdView {
}
