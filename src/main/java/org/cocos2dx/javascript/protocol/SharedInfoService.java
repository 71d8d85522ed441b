/*
 * Keeps the protocol-consent flag in the private SharedPreferences file SharedInfo through one
 * lazily created instance, and an unset flag reads as false.
 */
package org.cocos2dx.javascript.protocol;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedInfoService {

    private static SharedInfoService instance;
    private final SharedPreferences sp;

    private SharedInfoService(Context context) {
        sp = context.getSharedPreferences("SharedInfo", Context.MODE_PRIVATE);
    }

    /**
     * The context from the first call builds the instance, and contexts passed on later calls are
     * ignored.
     */
    public static SharedInfoService getInstance(Context context) {
        if (instance == null) {
            instance = new SharedInfoService(context);
        }
        return instance;
    }

    public boolean getIsAgreeProtocol() {
        return sp.getBoolean("isAgreeProtocol", false);
    }

    public void setIsAgreeProtocol(boolean isAgree) {
        sp.edit().putBoolean("isAgreeProtocol", isAgree).apply();
    }
}
