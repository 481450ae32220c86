package org.cocos2dx.javascript;

import android.app.Activity;

/**
 * Launcher activity. The game screen it hosts comes from the cocos2d-x engine, which is not part of this code.
 */
public class AppActivity extends Activity {
}
