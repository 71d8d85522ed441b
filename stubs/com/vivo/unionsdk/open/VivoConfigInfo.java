// Stand-in for the vivo union SDK: config
package com.vivo.unionsdk.open;

public class VivoConfigInfo {
    /**
     * Ignores the flag, unlike the real config.
     */
    public void setPassPrivacy(boolean passPrivacy) {
    }
}
