/*
 * Lets the user pick one of two orientation options, marked by a check image, and saves the
 * choice. Taps on the two rows only change the in-memory value. The title bar's right button
 * writes it as 0 or 1 under "orientation" in the default SharedPreferences. It then asks the
 * handler passed by the host under "SwitcherView" to animate with flag -1. onResume reloads the
 * stored value, so an unsaved pick is replaced whenever the screen resumes.
 */
package com.caldalin.free.compass;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class SwitcherActivity extends Activity implements View.OnClickListener{
	private RelativeLayout itemOneLayout;
	private RelativeLayout itemTwoLayout;
	private ImageView checkOneView;
	private ImageView checkTwoView;
	private TextView topText;
	private TextView bottomText;
	private Button rightButton;

	private SharedPreferences preferences;
	private int orientation = 0;
	//切换tab需要使用
	private ITabHostMenuHandler tabHandler;
	
	//按键事件交给父Activity来处理
	@Override  
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
	    // Requires a host activity; key handling is delegated to it and its result returned.
	    return getParent().onKeyDown(keyCode, event);  
	}  
	
	@Override
	protected void onResume() {
		super.onResume();
		// Any stored value other than 0 checks the second row; with nothing stored the default is
		// 0.
		orientation = preferences.getInt("orientation", 0); //get default orientation
		if(orientation == 0){
			checkOneView.setVisibility(View.VISIBLE);
			checkTwoView.setVisibility(View.GONE);
		}else{
			checkOneView.setVisibility(View.GONE);
			checkTwoView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.switcher);
		//start ads
		AdView adView = findViewById(R.id.adView);
		adView.loadAd(new AdRequest());		
		
		//当前activity创建时将所在TabActivity传过来的拥有菜单栏切换动画的ITabHostMenuHandler作为参数。
		tabHandler = (ITabHostMenuHandler) getIntent().getExtras().getSerializable("SwitcherView");
		
		// Must be set here, because onResume, which runs after onCreate, reads from it.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		itemOneLayout = findViewById(R.id.item_one);
		itemTwoLayout = findViewById(R.id.item_two);
		itemOneLayout.setOnClickListener(this);
		itemTwoLayout.setOnClickListener(this);
		checkOneView = findViewById(R.id.check_one);
		checkTwoView = findViewById(R.id.check_two);
		topText = findViewById(R.id.top_tv);
		bottomText = findViewById(R.id.bottom_tv);
		// Initial check state; onResume overwrites it from the stored value.
		checkOneView.setVisibility(View.VISIBLE);
		checkTwoView.setVisibility(View.GONE);
		
		rightButton = findViewById(R.id.application_bar_rightButton);
		rightButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.item_one:
			checkOneView.setVisibility(View.VISIBLE);
			checkTwoView.setVisibility(View.GONE);
			orientation = 0;
			break;
		case R.id.item_two:
			checkOneView.setVisibility(View.GONE);
			checkTwoView.setVisibility(View.VISIBLE);
			orientation = 1;
			break;
        case R.id.application_bar_rightButton:
			//保存当前屏幕方向设置参数到默认preferences中
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("orientation", orientation);
			// commit writes synchronously, so the value is stored before the switch animation
			// starts.
			editor.commit();
			//animateSwitch是一个自定义的界面切换动画，在MainTabActivity中定义。
			//tabHandler由上级Activity传递过来。
			tabHandler.animateSwitch(-1,0f,90f);
			break;
		default:
			break;
		}
	}
}
