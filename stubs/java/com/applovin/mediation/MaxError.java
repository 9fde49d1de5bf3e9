/* Stand-in for the AppLovin MAX SDK (see com.applovin.sdk.AppLovinSdk): why an ad failed. */
package com.applovin.mediation;

/**
 * The SDK's MaxError also has getCode; this one offers only the message.
 */
public interface MaxError {
    String getMessage();
}
