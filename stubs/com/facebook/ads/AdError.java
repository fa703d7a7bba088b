// Stand-in for the Facebook Audience Network SDK (not served here): why a load failed.
package com.facebook.ads;

/**
 * Empty in this stub, unlike the SDK's AdError, which carries an error code and message.
 */
public class AdError {
}
