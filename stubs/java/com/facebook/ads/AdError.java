// Stand-in for the Facebook Audience Network SDK (not served): the test ads never fail.
package com.facebook.ads;

public class AdError {
}
