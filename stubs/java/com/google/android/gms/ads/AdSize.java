// Stand-in for Google Mobile Ads (not served): called members only.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
