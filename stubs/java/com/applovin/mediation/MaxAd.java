/* Stand-in for the AppLovin MAX SDK (see com.applovin.sdk.AppLovinSdk): an ad as its listeners get it. */
package com.applovin.mediation;

/**
 * Empty here; the SDK's MaxAd exposes the ad unit id and format.
 */
public interface MaxAd {
}
