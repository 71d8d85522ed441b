/*
 * Gates the game on stored protocol consent: with consent already recorded, onCreate goes straight
 * to initVivoAD; otherwise a dialog either records consent and then does the same, or finishes on
 * refusal. The static act field lets other code reach this instance to call JumpToNextActivity.
 */
package org.cocos2dx.javascript.protocol;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.javascript.HcxxApplication;
import org.cocos2dx.lib.Cocos2dxActivity;

public class ProtocolActivity extends Activity {

    public static ProtocolActivity act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        if (HcxxApplication.userIsAgreeProtocol()) {
            HcxxApplication.act.initVivoAD();
            return;
        }
        // The dialog is not cancelable, so back or outside taps cannot dismiss it, and only the
        // two buttons leave it.
        new AlertDialog.Builder(this)
                .setTitle("用户协议和隐私政策")
                .setMessage("请阅读并同意《用户协议》和《隐私政策》")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    HcxxApplication.userAgreeProtocol();
                    HcxxApplication.act.initVivoAD();
                })
                .setNegativeButton("不同意", (dialog, which) -> finish())
                .show();
    }

    public void JumpToNextActivity() {//进入游戏界面
        startActivity(new Intent(this, Cocos2dxActivity.class));
        finish();
    }
}
