/*
 * Starts the app's vivo SDKs and records whether the user has agreed to the protocol. onCreate
 * stores the instance in the static act field, and the static helpers pass it to SharedInfoService
 * and VivoUnionSDK, so those helpers depend on onCreate having run first. initVivoAD runs the
 * union SDK privacy step, which is gated on the stored agreement flag. It then starts the ad SDK,
 * whose init callback moves ProtocolActivity on whether init succeeds or fails.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.protocol.ProtocolActivity;
import org.cocos2dx.javascript.protocol.SharedInfoService;

public class HcxxApplication extends Application{

    public  String TAG = "TAG";
    public static boolean isStartSDK = false;
    /**
     * Holds the running Application, set once in onCreate. It stays null until then, so calls to
     * the static methods before that point would pass null onward.
     */
    public static HcxxApplication act;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else can call userIsAgreeProtocol or userAgreeProtocol, since
        // both read act.
        act = this;
    }

    /**
     * 启动Vivo统一sdk初始化
     */
    public void initVivoUnionSDK(){
        // The union SDK step runs only when the stored agreement flag is true; when it is not set,
        // this method does nothing and isStartSDK is left unchanged.
        boolean agree = userIsAgreeProtocol();
        if (!agree){
            return;
        }else {
            Log.e(TAG, "进入SDK初始化: ");
            VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
            vivoConfigInfo.setPassPrivacy(agree);
            VivoUnionSDK.onPrivacyAgreed(act);
            // Set to true only after onPrivacyAgreed has been called here; nothing in this class
            // resets it.
            isStartSDK =true;
        }
    }

    public static boolean userIsAgreeProtocol(){
        // The agreement flag is persisted through SharedInfoService, so it survives restarts once
        // userAgreeProtocol has stored true.
        return SharedInfoService.getInstance(act).getIsAgreeProtocol();
    }

    /**
     * Notifies the union SDK and then persists the flag, so later calls to initVivoUnionSDK pass
     * the check and call onPrivacyAgreed again.
     */
    public static void userAgreeProtocol() {//用户同意协议
        VivoUnionSDK.onPrivacyAgreed(act);// 用户选择同意时调用此接口
        SharedInfoService.getInstance(act).setIsAgreeProtocol(true);
    }

    public void initVivoAD() {
        // 广告SDK配置
        initVivoUnionSDK();
        // The custom controller answers the ad SDK's permission queries with fixed values.
        // Location, phone state, Android ID, app list, external writes, personalised
        // recommendation and IP are allowed, while MAC and IMSI are refused.
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID")//广告媒体编号
                .setDebug(false) //打印日志
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return true;// 是否允许sdk主动使用地理位置信息
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;// 仅当isCanUseLocation返回false时才需要返回此地理位置
                    }

                    @Override
                    public boolean isCanUseMac() {
                        return  false;//是否允许sdk主动使用MAC地址
                    }


                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;//是否允许直接获取手机硬件设备信息
                    }

                    @Override
                    public String getImei() {
                        return null;// 信息获取权限为false时需要提供此信息
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return true;// 是否允许获取ANDROID_ID信息
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true;// 是否允许获取应用列表信息
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;// 是否允许SDK向外存写数据
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return false;// 是否允许获取IMSI信息
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;// 是否允许个性化推荐策略
                    }

                    @Override
                    public boolean isCanUseIp() {
                        return true;// 是否允许获取IP信息
                    }
                })
                .build();

        // Ad init runs even when initVivoUnionSDK returned early without agreement. Both callbacks
        // call ProtocolActivity.act, so that activity must already have set its static field
        // before init completes.
        VivoAdManager.getInstance().init(this, adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                ProtocolActivity.act.JumpToNextActivity();
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                // 广告SDK初始化失败时同样进入下一个界面
                ProtocolActivity.act.JumpToNextActivity();
            }
        });
    }
}
