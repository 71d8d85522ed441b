// Stand-in for the vivo ad SDK: privacy controller
package com.vivo.mobilead.model;

public interface VCustomController {
    boolean isCanUseLocation();
    VLocation getLocation();
    boolean isCanUseMac();
    boolean isCanUsePhoneState();
    String getImei();
    boolean isCanUseAndroidId();
    boolean isCanUseApplist();
    boolean isCanUseWriteExternal();
    boolean isCanUseImsi();
    boolean isCanPersonalRecommend();
    boolean isCanUseIp();
}
