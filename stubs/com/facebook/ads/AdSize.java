// Stand-in for the Facebook Audience Network SDK (not served here): a banner's size.
package com.facebook.ads;

/**
 * Only BANNER_HEIGHT_50 exists here; the SDK also offers sizes such as BANNER_HEIGHT_90.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
