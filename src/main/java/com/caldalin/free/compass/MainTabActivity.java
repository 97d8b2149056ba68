/*
 * Hosts the compass screen inside its container and plays the 3D switch animation for screens that
 * hold it as their handler. onCreate starts MainActivity through the LocalActivityManager, passing
 * this activity as a Serializable extra under "MainCompass". It then adds the started window's
 * decor view to the container. animateSwitch turns the whole container about its centre and hands
 * the flag to a SwitchAnimationListener.
 */
package com.caldalin.free.compass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.umeng.b.i;

public class MainTabActivity extends WrapperActivity implements ITabHostMenuHandler {
	
	FrameLayout container;
	
	Context mContext;
	View view;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.a.e.J(this);
		com.umeng.a.e.g(false);
		com.umeng.a.e.a(null);
		setContentView(R.layout.main_tab_layout);
		mContext=this;
		container = findViewById(R.id.container);
		container.removeAllViews();
		
		// The extra key must match the one MainActivity reads back.
		Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
		Bundle b= new Bundle();
		b.putSerializable("MainCompass", this);
		intent.putExtras(b);
		view = getLocalActivityManager().startActivity("MainCompass", intent).getDecorView();
		container.addView(view);
		container.setPersistentDrawingCache(ViewGroup.PERSISTENT_ANIMATION_CACHE);
	}

	@Override
	public ViewGroup getContainerView() {
		
		return findViewById(R.id.menu_container);
	}

	@Override
	protected void onResume() {
		super.onResume();
		i.L(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		i.K(this);
	}

	@Override
	public void animateSwitch(final int flag,float from, float to) {
		// Pivot is the container's middle, e.g. a 480 by 800 container pivots at 240, 400.
		float centerX = container.getWidth() / 2.0f;
		float centerY = container.getHeight() / 2.0f;
		Rotate3dAnimation rotation = new Rotate3dAnimation(from, to, centerX, centerY, 310.0f, true);
		rotation.setDuration(300);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		rotation.setAnimationListener(new SwitchAnimationListener(this,flag));
		container.startAnimation(rotation);
	}
}
