/*
 * Provides a base ActivityGroup with a pop-up menu of feedback, share and store-link actions.
 * onCreate inflates the menu and wires its buttons to one MenuClickListener, which calls back into
 * openUrl, sendFeedbackEmail and shareApp, or hides mMenu. onAttachedToWindow adds the menu to the
 * container a subclass supplies. The menu key toggles the menu, back hides it while it is shown,
 * and pausing hides it. onCreate must run first, because the other hooks dereference mMenu.
 */
package com.caldalin.free.compass;

import android.app.ActivityGroup;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

public abstract class WrapperActivity extends ActivityGroup {
    Button mRmvAds;
    Button mSupport;
    Button mShare;
    Button mMoreApps;
    Button mCancel;

    //以下用来支持menu
    View mMenu;
    LayoutInflater mInflater;
    
    /**
     * Any state other than GONE, including INVISIBLE, becomes GONE, so the menu flips between GONE
     * and VISIBLE.
     */
    private void toggleMenu(){
        Log.d("yzm", "========handleMenu=======");
        if(mMenu.getVisibility() == View.GONE)
            mMenu.setVisibility(View.VISIBLE);
        else 
            mMenu.setVisibility(View.GONE);
    }
    
    /**
     * The menu is added to this view on attach; if it returns null, the menu is never attached and
     * toggling it has no visible effect.
     */
    public abstract ViewGroup getContainerView();
 
    void sendFeedbackEmail(){
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text"); //设置文本格式。
        emailIntent.putExtra(Intent.EXTRA_EMAIL, getResources().getStringArray(R.array.support_email)); //设置收件人
        emailIntent.putExtra(Intent.EXTRA_CC, ""); //设置抄邮件人
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, ""); //设置邮件标题
        // If startActivity throws ActivityNotFoundException, a long toast reports that there is no
        // mail client and the exception goes no further.
        try {
            startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.send_email))); //选择邮件发送软件
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getApplicationContext(), R.string.no_email_client, Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }
    }
    
    void shareApp(){
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The shared text is the share_string format filled in with the app name, and the chooser
        // is titled with this activity's title.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_string, getResources().getString(R.string.app_name)));
        startActivity(Intent.createChooser(sendIntent, getTitle()));
    }
    
    /**
     * Returns true when the view intent starts, and false after showing a toast when no activity
     * can handle the URI.
     */
    boolean openUrl(String url){
        boolean ret = true;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getApplicationContext(), R.string.no_browser, Toast.LENGTH_LONG).show();
            ex.printStackTrace();
            ret = false;
        }
        return ret;
    }

    @Override
    public void onAttachedToWindow() {
        ViewGroup vContainer = getContainerView();
        if (vContainer != null)
            vContainer.addView(mMenu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            		ViewGroup.LayoutParams.WRAP_CONTENT));
        super.onAttachedToWindow();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The menu is inflated without a parent so it can be added to the container later, in
        // onAttachedToWindow.
        mMenu = mInflater.inflate(R.layout.menu, null);
        
        MenuClickListener menuListener = new MenuClickListener(this);
        mRmvAds = mMenu.findViewById(R.id.remove_ads);
        // Each button is wired only if the menu layout contains it, and all of them share the one
        // listener, which switches on the view id.
        if(mRmvAds != null)
            mRmvAds.setOnClickListener(menuListener);
        mSupport = mMenu.findViewById(R.id.support);
        if(mSupport != null)
            mSupport.setOnClickListener(menuListener);
        mShare = mMenu.findViewById(R.id.share);
        if(mShare != null)
            mShare.setOnClickListener(menuListener);
        mMoreApps = mMenu.findViewById(R.id.more_apps);
        if(mMoreApps != null)
            mMoreApps.setOnClickListener(menuListener);
        
        mCancel = mMenu.findViewById(R.id.cancel);
        if(mCancel != null)
            mCancel.setOnClickListener(menuListener);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;
        Log.d("yzm", "========onKeyDown=======");
        // Returns true and consumes the key for menu, and for back while the menu is shown; every
        // other case returns super's result.
        if(keyCode == KeyEvent.KEYCODE_MENU)
            toggleMenu();
        else if(keyCode == KeyEvent.KEYCODE_BACK 
                && mMenu.getVisibility() == View.VISIBLE)
            mMenu.setVisibility(View.GONE);
        else
            ret = super.onKeyDown(keyCode, event);
        return ret;
    }
    
    @Override
    protected void onPause(){
        super.onPause();
        if(mMenu.getVisibility() == View.VISIBLE)
            mMenu.setVisibility(View.GONE);
    }
}
