// Stand-in for the AdView of Google's mobile ads SDK, an ad service that is not served here. The
// list screens only declare a field of this type, so it has no members and shows no ads.
package com.google.android.gms.ads;

/**
 * No members and not a View, unlike the SDK class.
 */
public class AdView {
}
