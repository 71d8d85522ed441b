// Stand-in for the Cocos2d-x engine: the game activity, empty
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Empty, unlike the real engine activity.
 */
public class Cocos2dxActivity extends Activity {
}
