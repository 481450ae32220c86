package org.cocos2dx.javascript;

/**
 * Mutable statics, so runtime changes affect every later reader.
 */
public class UCSdkConfig {

	//沙盒模式开关。
	//设定沙盒模式以测试您的游戏的充值和拉取支付界面。
	public static boolean debugMode = false;

	//游戏ID(由UC提供)
	//必填
	public static int gameId = 552382;

	//服务器ID
	//服务器ID，默认为0
    public static int serverId = 0;

    //渠道ID
    //默认为0，如无渠道则无需修改
    public static int cpId = 0;
	
}
