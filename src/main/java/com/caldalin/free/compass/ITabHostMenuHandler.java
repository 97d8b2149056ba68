/*
 * Lets a hosted screen ask its host to animate a switch.
 */
package com.caldalin.free.compass;

import java.io.Serializable;

public interface ITabHostMenuHandler extends Serializable{
	//自定义的界面切换动画
	public void animateSwitch(int flag,float from, float to);
}
