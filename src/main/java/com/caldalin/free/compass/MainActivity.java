/*
 * Drives the compass screen: orientation sensor readings rotate a needle image and are turned into
 * a direction text drawn as a row of image glyphs. onStart fetches the SensorManager that onResume
 * registers with and onStop unregisters from. Each reading passes a jitter filter and feeds a
 * four-entry history that decides whether the calibration hint shows. It then rebuilds the text
 * and starts a rotation from the previous angle. Two buttons open a map app or ask the host,
 * received as a serialized extra, to animate to the other screen.
 */
package com.caldalin.free.compass;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MainActivity extends Activity implements SensorEventListener, View.OnClickListener{
	private static final String TAG = MainActivity.class.getSimpleName();
	
	// compass
	private ImageView handView;
	private SensorManager sensorManager = null;
	private RotateAnimation rotateAnimation = null;
	/**
	 * Holds the negated heading of the last accepted reading, so it already equals the needle's
	 * end angle; the checks in onSensorChanged negate it back to compare headings. Starts at 0,
	 * i.e. north.
	 */
	private float lastAzimuth = 0f;
	/**
	 * Last accepted headings, oldest first, capped at four entries by onSensorChanged.
	 */
	private LinkedList<Float> recentHeadings = new LinkedList<>();
	private OvershootInterpolator interpolator = new OvershootInterpolator();

	/**
	 * Locale country read in onCreate; "CN" selects the plain glyph layout and default images, any
	 * other value the _en images and the reordered layout.
	 */
	private String countryCode = "";
	private String languageTag = "";
	private String regionTag = "";

	private LinearLayout predictLayout;
	private ImageView locationView;
	private ImageView switcherView;
	private ImageView adjustView;

	//切换tab需要使用
	private ITabHostMenuHandler tabHandler;


	public static int stateCodeA = 0;
	public static int stateCodeB = 0;

	//根据方向显示出来的文字
	private static String directionText = "";
	/**
	 * Shared by every glyph view; created in initDirectionText, which must run before the first
	 * showIcons call.
	 */
	private LinearLayout.LayoutParams iconParams;

	//图例图片
	private static Map<String, Integer> resourceIcons = new HashMap<>();
	static {
		// Maps each one-character token of the direction text to its glyph drawable; E, W, S and N
		// also have _en variants that showIcons looks up outside CN. Each character passed to
		// showIcons must be a key here, since the lookup result is unboxed to int.
		resourceIcons.put("E",R.drawable.east);
		resourceIcons.put("W",R.drawable.west);
		resourceIcons.put("S",R.drawable.south);
		resourceIcons.put("N",R.drawable.north);
		//英文图例
		resourceIcons.put("E_en",R.drawable.east_en);
		resourceIcons.put("W_en",R.drawable.west_en);
		resourceIcons.put("S_en",R.drawable.south_en);
		resourceIcons.put("N_en",R.drawable.north_en);
		resourceIcons.put("dian",R.drawable.dian);
		resourceIcons.put("D",R.drawable.du);
		resourceIcons.put("0",R.drawable.num_0);
		resourceIcons.put("1",R.drawable.num_1);
		resourceIcons.put("2",R.drawable.num_2);
		resourceIcons.put("3",R.drawable.num_3);
		resourceIcons.put("4",R.drawable.num_4);
		resourceIcons.put("5",R.drawable.num_5);
		resourceIcons.put("6",R.drawable.num_6);
		resourceIcons.put("7",R.drawable.num_7);
		resourceIcons.put("8",R.drawable.num_8);
		resourceIcons.put("9",R.drawable.num_9);
		resourceIcons.put("B", R.drawable.empty);
	}

	/**
	 * 旋转指针，动画时长随旋转角度变化
	 */
	private void rotateHand(float fromDegrees, float toDegrees) {
		// Stops any running rotation before the new one is attached.
		handView.clearAnimation();
		// Pivots at the image's centre, half its width and half its height.
		rotateAnimation = new RotateAnimation(fromDegrees, toDegrees,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		float distance = Math.abs(toDegrees-fromDegrees);
		// Duration grows with the turn: the angle is scaled to thousandths of a full circle,
		// truncated by the int cast, then multiplied by 20 ms. A 20° turn gives 55.5, then 55,
		// then 1100 ms; a 180° turn gives 500, then 10000 ms.
		float dFloat = distance*1000/360;
		int durationMillis = (int) dFloat*20;
		rotateAnimation.setDuration(durationMillis);
		// Keeps the needle at the end angle after the animation, which is the start angle the next
		// call passes in from lastAzimuth.
		rotateAnimation.setFillAfter(true);
		rotateAnimation.setInterpolator(interpolator);
		handView.startAnimation(rotateAnimation);
	}

	/**
	 * init text
	 */
	private void initDirectionText() {
		//初始化txt
		iconParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		iconParams.gravity = Gravity.CENTER_VERTICAL;

		// Starting text is the north label with 0 degrees, matching lastAzimuth's initial value of
		// 0.
		directionText = getResources().getString(R.string.str_right_north)+"0"+getResources().getString(R.string.str_degree);
		showIcons(directionText);
	}

	/**
	 * bind views
	 */
	private void bindViews() {
		handView = findViewById(R.id.id_iv_hand);

		// 动态生成布局，用于显示当前罗盘方向
		predictLayout = findViewById(R.id.id_predict_ll);
		
		locationView = findViewById(R.id.id_location);
		locationView.setOnClickListener(this);
		switcherView = findViewById(R.id.id_switcher);
		switcherView.setOnClickListener(this);
		adjustView = findViewById(R.id.id_iv_adjust);
		// countryCode must already be set, which onCreate does first; outside CN the hint and
		// needle switch to their _en images.
		if (!"CN".equals(countryCode)) {
			adjustView.setImageResource(R.drawable.adjust_en);
			handView.setImageResource(R.drawable.hand_en);
		}
	}

	/**
	 * 是否显示提示图片
	 */
	private void updateAdjustVisibility() {
		// Until four readings are stored the calibration hint stays visible.
		if (recentHeadings.size() < 4) {
			adjustView.setVisibility(View.VISIBLE);
		} else {
			// With four stored, it compares the three oldest entries: the hint shows only if both
			// consecutive jumps exceed 40°, e.g. 10, 60, 120 gives jumps of 50 and 60, so visible;
			// 10, 30, 120 hides it.
			if (Math.abs(recentHeadings.get(2) - recentHeadings.get(1)) > 40 &&
					Math.abs(recentHeadings.get(1) - recentHeadings.get(0)) > 40) {
				adjustView.setVisibility(View.VISIBLE);
			} else {
				adjustView.setVisibility(View.GONE);
			}
		}
	}

	//show direction icons
	private void showIcons(String directionString){
		// Null or blank input returns before the layout is cleared, so the previous glyphs remain.
		if(null == directionString || "".equals(directionString.trim())){
			return;
		}
		// Glyphs are rebuilt from scratch on each call.
		predictLayout.removeAllViews();
		if("CN".equals(countryCode)){
			// CN: one glyph per character, in string order.
			for(int i=0; i<directionString.length(); i++){
				String tempStr = directionString.substring(i, i + 1);
				int id = resourceIcons.get(tempStr);
				ImageView iconView = new ImageView(this);
				iconView.setImageResource(id);
				iconView.setBackgroundColor(Color.TRANSPARENT);
				iconView.setLayoutParams(iconParams);
				predictLayout.addView(iconView,i);
			}
		}else{
			// Elsewhere, compass letters go to a right-hand list with _en images and every other
			// character to a left-hand list, so digits and signs are drawn before the letters
			// whatever their place in the string.
			List<Integer> leftList = new ArrayList<>();
			List<Integer> rightEnList = new ArrayList<>();
			for(int i=0; i<directionString.length(); i++){
				String tempStr = directionString.substring(i, i + 1);
				if("E".equals(tempStr)){
					rightEnList.add(resourceIcons.get(tempStr+"_en"));
				}else if("W".equals(tempStr)){
					rightEnList.add(resourceIcons.get(tempStr+"_en"));
				}else if("S".equals(tempStr)){
					rightEnList.add(resourceIcons.get(tempStr+"_en"));
				}else if("N".equals(tempStr)){
					rightEnList.add(resourceIcons.get(tempStr+"_en"));
				}else{
					leftList.add(resourceIcons.get(tempStr));
				}
				// Once two letters are collected, a leading E or W is moved behind the next
				// letter, e.g. [E, N] becomes [N, E] and [W, S] becomes [S, W]; the check reruns
				// after every character.
				if(rightEnList.size()>1){
					if(rightEnList.get(0) == R.drawable.east_en){
						rightEnList.remove(0);
						rightEnList.add(1, R.drawable.east_en);
					}
					if(rightEnList.get(0) == R.drawable.west_en){
						rightEnList.remove(0);
						rightEnList.add(1,R.drawable.west_en); 
					}		
				}
			}
			for(int i=0; i<leftList.size(); i++){
				ImageView iconView = new ImageView(this);
				iconView.setImageResource(leftList.get(i));
				iconView.setBackgroundColor(Color.TRANSPARENT);
				iconView.setLayoutParams(iconParams);
				predictLayout.addView(iconView,i);
			}
			for (int i = 0; i < rightEnList.size(); i++) {
				ImageView iconView = new ImageView(this);
				iconView.setImageResource(rightEnList.get(i));
				iconView.setBackgroundColor(Color.TRANSPARENT);
				iconView.setLayoutParams(iconParams);
				// Right-hand glyphs are inserted after all left-hand ones.
				predictLayout.addView(iconView,leftList.size()+i);
			}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onClick(View v) {
		// One intent is reused for each attempt; only its target class name changes.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		switch (v.getId()) {
		case R.id.id_location:
			// Tries three map apps by package and class in a fixed order; when startActivity
			// throws for one, the next is tried, and if all three fail a short toast is shown.
			try {
				intent.setClassName("com.google.android.apps.maps","com.google.android.maps.MapsActivity");
				startActivity(intent);
			} catch (Exception e1) {
				try {
					intent.setClassName("com.waze", "com.waze.FreeMapAppActivity");
					startActivity(intent);
				} catch (Exception e) {
					try {
						intent.setClassName("com.baidu.BaiduMap","com.baidu.BaiduMap.BaiduMap");
						startActivity(intent);
					} catch (Exception e2) {
						Toast.makeText(this, R.string.nomap, Toast.LENGTH_SHORT).show();
					}
				}
			}
			break;
		case R.id.id_switcher:
			// Asks the host for flag 1 and a turn from 0° to -90°; any exception, such as from a
			// missing handler, is caught and ignored, so the tap then does nothing.
			try {
				//animateSwitch是一个自定义的界面切换动画，在MainTabActivity中定义。
				//tabHandler由上级MainTabActivity在onCreate()中传递过来。
				tabHandler.animateSwitch(1, 0f, -90f);
			} catch (Exception e) {
			}
			break;
		default:
			break;
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Order matters here: countryCode is read before bindViews and initDirectionText, which
		// both branch on it. The handler is read under "MainCompass", the key MainTabActivity
		// stores it under, and getExtras() must be non-null, so the activity expects to be started
		// with that bundle.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_compass);
		//start ads
		AdView adView = findViewById(R.id.adView);
		adView.loadAd(new AdRequest());		
		//get region info
		countryCode = getResources().getConfiguration().locale.getCountry();

		//当前activity创建时将所在TabActivity传过来的拥有菜单栏切换动画的ITabHostMenuHandler作为参数。
		tabHandler = (ITabHostMenuHandler) getIntent().getExtras().getSerializable("MainCompass");
		//bind views
		bindViews();
		//init text
		initDirectionText();
	}

	//按键事件交给父Activity来处理
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Relies on being embedded in a host activity, as MainTabActivity does through its
		// LocalActivityManager, so that getParent() is non-null; the host's result is returned.
		return getParent().onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// sensorManager was fetched in onStart, which runs before onResume; readings come from the
		// orientation sensor at the normal rate.
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_NORMAL);
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		// Serializes updates to lastAzimuth, recentHeadings and the shared directionText.
		synchronized (this) {
			// Only orientation events are handled. A reading is dropped when it is within 5° of
			// the last heading (lastAzimuth is negated, so the sum is the difference), e.g. last
			// 100 and new 103 gives 3. It is also dropped when it crosses north with both sides
			// within 2.5°, e.g. last 1 and new 358.
			if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
				// ignore small changes and jitter around north
				if (Math.abs(event.values[0] + lastAzimuth) < 5
						|| (-lastAzimuth < 2.5F && event.values[0] > 357.5F)
						|| (event.values[0] < 2.5F && -lastAzimuth > 357.5F)) {
					return;
				}

				// Keeps at most four headings: the oldest is dropped before the new one is
				// appended.
				if (recentHeadings.size() >= 4) {
					recentHeadings.removeFirst();
				}
				recentHeadings.addLast(event.values[0]);
				updateAdjustVisibility();

				// The heading is truncated to whole degrees; exactly 0, 90, 180 or 270 gives a
				// cardinal label with 0 degrees.
				switch ((int)event.values[0]){
				case 0:
					directionText = getResources().getString(R.string.str_right_north)+"0"+getResources().getString(R.string.str_degree);
					break;
				case 90:
					directionText = getResources().getString(R.string.str_right_east)+"0"+getResources().getString(R.string.str_degree);
					break;
				case 180:
					directionText = getResources().getString(R.string.str_right_south)+"0"+getResources().getString(R.string.str_degree);
					break;
				case 270:
					directionText = getResources().getString(R.string.str_right_west)+"0"+getResources().getString(R.string.str_degree);
					break;		
				default:
					// Other headings become an angle off north or south toward east or west: 45
					// stays 45 north-to-east, 135 gives 180 - 135 = 45 south-to-east, 200 gives 20
					// south-to-west, 300 gives 60 north-to-west. Once a branch rewrites degree,
					// the later checks fail because the new value is below 90.
					int degree = (int)event.values[0];
					if(degree >0 && degree < 90){
						directionText = getResources().getString(R.string.str_north2east)+degree+getResources().getString(R.string.str_degree);
					}
					if(degree > 90 && degree < 180){		
						degree = 180 - degree;
						directionText = getResources().getString(R.string.str_south2east)+degree+getResources().getString(R.string.str_degree);
					}
					if(degree > 180 && degree < 270){					
						degree -= 180;
						directionText = getResources().getString(R.string.str_south2west)+degree+getResources().getString(R.string.str_degree);
					}
					if(degree > 270 && degree < 360){
						degree = 360 - degree;
						directionText = getResources().getString(R.string.str_north2west)+degree+getResources().getString(R.string.str_degree);
					}	
				}
				showIcons(directionText);
				float newAngle = event.values[0];
				// When the heading wraps past north, the start or end is shifted by 360 so the
				// short way is taken. Last 350 and new 10 turn from -350 + 360 = 10 to -10; last
				// 10 and new 350 turn from -10 to -(350 - 360) = 10. Both are 20° instead of 340°.
				float oldAngle = lastAzimuth;
				//跨越正北时保持角度连续，避免指针绕一大圈
				if (-lastAzimuth > 270 && event.values[0] < 90) {
					oldAngle = lastAzimuth + 360;
				} else if (-lastAzimuth < 90 && event.values[0] > 270) {
					newAngle = event.values[0] - 360;
				}
				rotateHand(oldAngle, -newAngle);
				// Stores the unshifted, negated heading; the next reading's filter and wrap checks
				// negate it back.
				lastAzimuth = -event.values[0]; 
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Fetched here, before onResume registers the listener and onStop unregisters it.
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	@Override
	protected void onStop() {
		super.onStop();
		sensorManager.unregisterListener(this);
	}
}
