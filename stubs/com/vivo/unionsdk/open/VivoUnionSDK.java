// Stand-in for the vivo union SDK: no account or payment service
package com.vivo.unionsdk.open;

import android.content.Context;

public class VivoUnionSDK {
    /**
     * Empty here, unlike the real SDK.
     */
    public static void onPrivacyAgreed(Context context) {
    }
}
