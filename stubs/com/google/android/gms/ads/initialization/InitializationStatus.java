// Stand-in for the ad service's initialization status: nothing is read from it.
package com.google.android.gms.ads.initialization;

/**
 * An empty class here, while the SDK's status is an interface reporting each adapter's status.
 */
public class InitializationStatus {
}
