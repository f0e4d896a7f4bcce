// Stand-in for Google Mobile Ads' InitializationStatus, which is not served here (ad services are
// not rebuilt).
package com.google.android.gms.ads.initialization;

/**
 * This interface is empty, unlike the real one, which offers getAdapterStatusMap.
 */
public interface InitializationStatus {
}
