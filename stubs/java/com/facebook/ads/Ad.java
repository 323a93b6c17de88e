// Stand-in for the Facebook Audience Network SDK (not served): called members only.
package com.facebook.ads;

public interface Ad {
}
