package com.RenveRex.HoppyBobby_I15;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.time.Duration;
import java.util.Arrays;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

// Drives the launcher Activity as the device would: frames pass on the main looper, touches and keys go in as Android events.
class Host{
	ActivityController<GameActivity> m_controller;
	GameActivity m_activity;
	c_MyApp m_app;
	long m_downTime=0;
	// A new device: nothing held, no debug overlay, then the Activity started as Android does and the loader run to the menu.
	Host start(){
		Arrays.fill(bb_input.g_down,0);
		Arrays.fill(bb_input.g_touch,0);
		for(int[] t_port : bb_input.g_joy){
			Arrays.fill(t_port,0);
		}
		bb_input.g_EndUpdate();
		bb_.g_DebugMode=0;
		m_controller=Robolectric.buildActivity(GameActivity.class).create().start().resume().visible();
		m_activity=m_controller.get();
		m_app=(c_MyApp)c_App.g_App;
		for(int t_n=0;t_n<100 && (m_app.m_GameMode!=1 || m_app.m_J_Loader!=0 || m_app.m_MenuIn<0);t_n=t_n+1){
			frames(1);
		}
		return this;
	}
	void frames(int t_n){
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000/Math.max(1,bb_app.g_UpdateRate)));
		}
	}
	void key(int t_code,boolean t_down){
		m_activity.dispatchKeyEvent(new KeyEvent(t_down?KeyEvent.ACTION_DOWN:KeyEvent.ACTION_UP,t_code));
	}
	// Down for one frame, then up for a few, so the game's key latch opens again.
	void press(int t_code){
		key(t_code,true);
		frames(1);
		key(t_code,false);
		frames(3);
	}
	// A finger at the game's own coordinates, turned into view pixels the way p_OnUpdate turns them back.
	void touch(float t_gx,float t_gy,boolean t_down){
		float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
		float t_px=bb_.g_overscan+(t_gx+0.5f)*m_app.m_scaleX;
		float t_py=t_o2+(t_gy+0.5f)*m_app.m_scaleY;
		long t_now=SystemClock.uptimeMillis();
		if(t_down && m_downTime==0){
			m_downTime=t_now;
		}
		MotionEvent t_event=MotionEvent.obtain(m_downTime,t_now,t_down?MotionEvent.ACTION_DOWN:MotionEvent.ACTION_UP,t_px,t_py,0);
		m_activity.m_view.dispatchTouchEvent(t_event);
		t_event.recycle();
		if(!t_down){
			m_downTime=0;
		}
	}
	// Down for a frame, then up for a few.
	void tap(float t_gx,float t_gy){
		touch(t_gx,t_gy,true);
		frames(1);
		touch(t_gx,t_gy,false);
		frames(3);
	}
	// Play on the selected wheel item, then frames until the level is built.
	void play(){
		press(KeyEvent.KEYCODE_SPACE);
		frames(2);
	}
}
