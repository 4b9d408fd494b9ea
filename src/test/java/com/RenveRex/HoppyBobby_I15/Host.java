/*
 * Test helper that plays the game through GameActivity under Robolectric. start clears bb_input's
 * static arrays, launches the activity and runs frames until the menu is ready. Keys go through
 * dispatchKeyEvent and touches through the view's dispatchTouchEvent, so they take the same
 * mapping as on a device. The other helpers read the app's public fields to wait for a landing, to
 * find wheel items or to rebuild the text that was drawn.
 */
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
	/**
	 * Down time of the current gesture; 0 means no finger is down, so the next down starts a new
	 * gesture.
	 */
	long m_downTime=0;
	// m_pjump as the last hop's hold ended.
	float m_held=0.0f;
	// A new device: nothing held, no debug overlay, then the Activity started as Android does and the loader run to the menu.
	Host start(){
		// bb_input's arrays are static, so they are cleared here rather than carried over from an
		// earlier test.
		Arrays.fill(bb_input.g_down,0);
		Arrays.fill(bb_input.g_touch,0);
		for(int[] t_port : bb_input.g_joy){
			Arrays.fill(t_port,0);
		}
		bb_input.g_EndUpdate();
		// Static as well: a test that turned the overlay on would otherwise leave it on.
		bb_.g_DebugMode=0;
		m_controller=Robolectric.buildActivity(GameActivity.class).create().start().resume().visible();
		m_activity=m_controller.get();
		m_app=(c_MyApp)c_App.g_App;
		// Runs up to 100 frames until the game is in mode 1, the loader counter is back at 0 and
		// m_MenuIn is no longer negative. If 100 frames pass first, it returns anyway and the
		// test's asserts fail.
		for(int t_n=0;t_n<100 && (m_app.m_GameMode!=1 || m_app.m_J_Loader!=0 || m_app.m_MenuIn<0);t_n=t_n+1){
			frames(1);
		}
		return this;
	}
	void stop(){
		m_controller.pause().stop().destroy();
	}
	void frames(int t_n){
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			// Advances the paused looper by one update period, 16 ms at 60 a second. That runs the
			// one tick p_Frame posted with the same delay, and the tick it posts in turn is not
			// yet due.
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
		// The vertical overscan is the horizontal one scaled by the view's aspect: 64 on an
		// 800x480 view gives 38.4. A game x of 10 at scale 2 then lands at 64 + 10.5*2 = 85
		// pixels.
		float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
		// The +0.5 aims at the middle of the game pixel rather than its edge.
		float t_px=bb_.g_overscan+(t_gx+0.5f)*m_app.m_scaleX;
		float t_py=t_o2+(t_gy+0.5f)*m_app.m_scaleY;
		long t_now=SystemClock.uptimeMillis();
		// The first down sets the gesture's down time and the up clears it, so all events of one
		// gesture share it as MotionEvent expects.
		if(t_down && m_downTime==0){
			m_downTime=t_now;
		}
		// MotionEvent.obtain gives pointer id 0, which GameActivity.p_Touch also reports as mouse
		// button 0.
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
	// Holds play (space), or a finger mid-screen, for t_frames frames, then waits for the player to land or fall.
	void hop(int t_frames,boolean t_touch){
		if(t_touch){
			touch(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,true);
		}else{
			key(KeyEvent.KEYCODE_SPACE,true);
		}
		frames(t_frames);
		// Read before release, while it still holds the power the hold built up.
		m_held=m_app.m_pjump;
		if(t_touch){
			touch(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,false);
		}else{
			key(KeyEvent.KEYCODE_SPACE,false);
		}
		// Up to 300 frames until m_pjump is back to 0 or the game ends, then two more frames.
		for(int t_n=0;t_n<300 && m_app.m_pjump!=0.0f && m_app.m_EndofGame==0;t_n=t_n+1){
			frames(1);
		}
		frames(2);
	}
	// Hops a little longer each time until the player lands on a later pad.
	void land(boolean t_touch){
		int t_pn=m_app.m_pn;
		// Hold lengths of 1, 2 and so on up to 40 frames. It stops at the first hop that changes
		// m_pn, or when the game ends.
		for(int t_k=1;t_k<=40 && m_app.m_pn==t_pn && m_app.m_EndofGame==0;t_k=t_k+1){
			hop(t_k,t_touch);
		}
	}
	// Where wheel item t_d stands now, as p_Menu places it.
	float[] item(int t_d){
		// An angle in degrees: items stand 32 apart and item 0 sits at 48 when m_MenuScroll is 0.
		float t_cx=48.0f+t_d*32+m_app.m_MenuScroll;
		// Items bulge out by up to 45*1.5 = 67.5 as their angle nears 45. At 45 the radius is
		// 116+67.5, and at 0, at 90 and beyond it is 116.
		float t_cy=(45.0f-Math.min(45.0f,Math.abs(t_cx-45.0f)))*1.5f;
		// The wheel's centre moves 12 right and 8 up for each step of m_MenuIn.
		float t_x=38+m_app.m_MenuIn*12;
		float t_y=bb_.g_jscrh-64.0f-m_app.m_MenuIn*8.0f;
		// Angle 0 points straight up from the centre and the angle grows clockwise on screen, with
		// sin giving x and minus cos giving y.
		return new float[]{t_x+(float)Math.sin(Math.toRadians(t_cx))*(116.0f+t_cy),t_y-(float)Math.cos(Math.toRadians(t_cx))*(116.0f+t_cy)};
	}
	// The text this frame drew, read back from the font glyphs queued in m_sprt: one entry per line, spaces left out.
	java.util.List<String> drawnText(){
		java.util.List<String> t_lines=new java.util.ArrayList<String>();
		StringBuilder t_line=new StringBuilder();
		float t_y=Float.NaN;
		// Entries are 15 floats each, and m_sprtup counts floats, not entries.
		for(int t_n=0;t_n<m_app.m_sprtup;t_n=t_n+15){
			// Only entries whose first value is 90 are taken as glyphs.
			if((int)m_app.m_sprt[t_n]!=90){
				continue;
			}
			// A change of y starts a new line, so this relies on one line's glyphs being queued
			// together and in order.
			if(m_app.m_sprt[t_n+2]!=t_y && t_line.length()>0){
				t_lines.add(t_line.toString());
				t_line.setLength(0);
			}
			t_y=m_app.m_sprt[t_n+2];
			// Slot 6 holds the character minus 32, so adding 32 gives it back. Spaces make no
			// glyph, so the words of a line run together, as in NewHighscore.
			t_line.append((char)(m_app.m_sprt[t_n+6]+32));
		}
		if(t_line.length()>0){
			t_lines.add(t_line.toString());
		}
		return t_lines;
	}
}
