/*
 * Hosts the game in one plain View. onCreate hands the assets and preferences to bb_app, runs
 * bb_.g_Main to build the app, and keeps c_App.g_App as the game to drive. A Runnable that reposts
 * itself on the main Handler paces the frames at bb_app.g_UpdateRate, and onResume and onPause
 * start and stop it through m_running. Each frame renders off-screen into a Bitmap shared with
 * bb_graphics, then invalidates the view so that onDraw copies it. Touches, stick axes and keys
 * reach bb_input as they arrive, between frames, and bb_input.g_EndUpdate runs after each
 * OnUpdate.
 */
package com.RenveRex.HoppyBobby_I15;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

// The start: runs c_MyApp's frame loop on the main thread and hands it the view's touches and the device's keys.
public class GameActivity extends Activity{
	/**
	 * Read from c_App.g_App right after bb_.g_Main builds the app; every lifecycle call and frame
	 * goes through it.
	 */
	c_App m_app;
	View m_view;
	/**
	 * Null until the view has a size, so onDraw draws nothing before the first laid-out frame.
	 * p_Frame remakes it on every size change.
	 */
	Bitmap m_frame;
	/**
	 * Ticks, input events and lifecycle calls all run on the main looper, so the app's state is
	 * touched from one thread only.
	 */
	Handler m_handler=new Handler(Looper.getMainLooper());
	/**
	 * Set just before the first OnCreate. It keeps OnResume and OnSuspend from reaching an app
	 * that has not been created yet.
	 */
	boolean m_created=false;
	/**
	 * True from onResume until onPause or a quit. p_Frame checks it first, so a tick that was
	 * already queued does nothing once the loop has stopped.
	 */
	boolean m_running=false;
	/**
	 * One shared Runnable, so removeCallbacks(m_tick) drops whichever tick is queued.
	 */
	final Runnable m_tick=new Runnable(){
		public void run(){
			p_Frame();
		}
	};
	@Override
	protected void onCreate(Bundle t_state){
		super.onCreate(t_state);
		m_view=new View(this){
			@Override
			protected void onDraw(Canvas t_canvas){
				if(m_frame!=null){
					t_canvas.drawBitmap(m_frame,0.0f,0.0f,null);
				}
			}
			@Override
			public boolean onTouchEvent(MotionEvent t_event){
				return p_Touch(t_event);
			}
			@Override
			public boolean onGenericMotionEvent(MotionEvent t_event){
				// Only joystick sources feed the stick. Returning false passes other generic
				// motion on to the framework.
				if((t_event.getSource() & InputDevice.SOURCE_JOYSTICK)==0){
					return false;
				}
				// The axis values are passed as read, from -1 to 1 for a joystick axis.
				bb_input.g_StickEvent(t_event.getAxisValue(MotionEvent.AXIS_X),t_event.getAxisValue(MotionEvent.AXIS_Y));
				return true;
			}
		};
		// The view must hold focus for joystick generic-motion events to reach
		// onGenericMotionEvent.
		m_view.setFocusable(true);
		m_view.setFocusableInTouchMode(true);
		setContentView(m_view);
		m_view.requestFocus();
		// These must be set before g_Main runs, because bb_app's loading and saving read them.
		bb_app.g_Assets=getAssets();
		bb_app.g_Prefs=getSharedPreferences("state",Context.MODE_PRIVATE);
		bb_.g_Main();
		m_app=c_App.g_App;
	}
	@Override
	protected void onResume(){
		super.onResume();
		// The app is created only after the first resume, so a created app is coming back from a pause.
		if(m_created){
			p_Call(m_app::p_OnResume);
		}
		m_running=true;
		// Each resume starts one tick chain. onPause removes the queued tick, so two chains never
		// run at once.
		m_handler.post(m_tick);
	}
	@Override
	protected void onPause(){
		super.onPause();
		m_running=false;
		// The queued tick is removed as well as m_running cleared, so the loop stops now and not
		// one tick later.
		m_handler.removeCallbacks(m_tick);
		if(m_created){
			p_Call(m_app::p_OnSuspend);
		}
	}
	// One frame: OnCreate once the view has its size, then OnUpdate and OnRender into the frame the view shows.
	void p_Frame(){
		if(!m_running){
			return;
		}
		// A view that has not been laid out reports 0 by 0. Such ticks skip update and render but
		// still reschedule, so the loop waits for layout.
		int t_w=m_view.getWidth();
		int t_h=m_view.getHeight();
		if(t_w>0 && t_h>0){
			bb_app.g_Width=t_w;
			bb_app.g_Height=t_h;
			// The bitmap and canvas are replaced only on a size change, for example 800x480
			// turning to 480x800. bb_graphics always draws into the latest pair.
			if(m_frame==null || m_frame.getWidth()!=t_w || m_frame.getHeight()!=t_h){
				m_frame=Bitmap.createBitmap(t_w,t_h,Bitmap.Config.ARGB_8888);
				bb_graphics.g_Target=m_frame;
				bb_graphics.g_Canvas=new Canvas(m_frame);
			}
			// Like a device's back buffer, each frame starts anew: what the game does not draw is black.
			m_frame.eraseColor(Color.BLACK);
			// OnCreate runs inside the first laid-out frame rather than in onCreate, so the app
			// sees real sizes in g_Width and g_Height from its first call.
			if(!m_created){
				m_created=true;
				p_Call(m_app::p_OnCreate);
			}
			p_Call(m_app::p_OnUpdate);
			// Runs exactly once after each OnUpdate, before OnRender and before any event that
			// arrives between frames.
			bb_input.g_EndUpdate();
			p_Call(m_app::p_OnRender);
			// invalidate only asks for a redraw; onDraw later copies whatever m_frame holds at
			// that time.
			m_view.invalidate();
		}
		if(m_running){
			// The delay is in whole milliseconds: at 60 a second, 1000/60 gives 16 ms, about 62
			// frames a second. max(1, …) turns a rate of 0 (bb_app's initial value) into one frame
			// a second instead of a division by zero.
			m_handler.postDelayed(m_tick,1000/Math.max(1,bb_app.g_UpdateRate));
		}
	}
	// Calls one of the app's methods; the game's error is its quit.
	void p_Call(Runnable t_call){
		try{
			t_call.run();
		}catch(bb_std_lang.c_Quit t_quit){
			m_running=false;
			m_handler.removeCallbacks(m_tick);
			finish();
		}
	}
	// Fingers 0 to 9 in view pixels; finger 0 is also mouse button 0.
	boolean p_Touch(MotionEvent t_event){
		int t_action=t_event.getActionMasked();
		// Every pointer is reported on every event, so a move updates all the fingers at once.
		for(int t_i=0;t_i<t_event.getPointerCount();t_i=t_i+1){
			int t_id=t_event.getPointerId(t_i);
			// Pointer ids above 9 are dropped, which keeps touches within the game's ten fingers.
			if(t_id>9){
				continue;
			}
			// A pointer counts as up when the whole gesture ends or is cancelled, or when it is
			// the one pointer that ACTION_POINTER_UP names. With two fingers down and the second
			// lifted, index 1 is sent up and index 0 stays down.
			boolean t_up=t_action==MotionEvent.ACTION_UP || t_action==MotionEvent.ACTION_CANCEL || (t_action==MotionEvent.ACTION_POINTER_UP && t_i==t_event.getActionIndex());
			bb_input.g_TouchEvent(t_id,t_event.getX(t_i),t_event.getY(t_i),!t_up);
		}
		// Always consumed, so the view keeps receiving the rest of each gesture.
		return true;
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent t_event){
		int t_action=t_event.getAction();
		// ACTION_MULTIPLE and any other action go to the framework untouched.
		if(t_action!=KeyEvent.ACTION_DOWN && t_action!=KeyEvent.ACTION_UP){
			return super.dispatchKeyEvent(t_event);
		}
		boolean t_down=t_action==KeyEvent.ACTION_DOWN;
		int t_code=t_event.getKeyCode();
		// Gamepad buttons are checked first, so they never reach the key mapping or the character
		// events.
		int t_button=p_Button(t_code);
		if(t_button>-1){
			bb_input.g_JoyEvent(t_button,t_down);
			return true;
		}
		int t_key=p_Key(t_code);
		// Characters are sent on key-down even for keys the game does not map, before the check
		// below hands those keys to the framework.
		if(t_down && t_event.getUnicodeChar()!=0){
			bb_input.g_CharEvent(t_event.getUnicodeChar());
		}
		// Unmapped keys, volume keys for example, keep their default handling. Every mapped key is
		// consumed here.
		if(t_key==0){
			return super.dispatchKeyEvent(t_event);
		}
		bb_input.g_KeyEvent(t_key,t_down);
		return true;
	}
	// Android's key code to the game's, 0 when the game has none.
	static int p_Key(int t_code){
		// Letters map in order, so A gives 65, B gives 66 and Z gives 90.
		if(t_code>=KeyEvent.KEYCODE_A && t_code<=KeyEvent.KEYCODE_Z){
			return 65+t_code-KeyEvent.KEYCODE_A;
		}
		switch(t_code){
		case KeyEvent.KEYCODE_DPAD_LEFT:
			return 37;
		case KeyEvent.KEYCODE_DPAD_UP:
			return 38;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			return 39;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			return 40;
		case KeyEvent.KEYCODE_SPACE:
			return 32;
		case KeyEvent.KEYCODE_ENTER:
		case KeyEvent.KEYCODE_DPAD_CENTER:
			return 13;
		case KeyEvent.KEYCODE_ESCAPE:
			return 27;
		case KeyEvent.KEYCODE_CTRL_LEFT:
		case KeyEvent.KEYCODE_CTRL_RIGHT:
			return 17;
		case KeyEvent.KEYCODE_SHIFT_LEFT:
		case KeyEvent.KEYCODE_SHIFT_RIGHT:
			return 16;
		case KeyEvent.KEYCODE_DEL:
			return 8;
		case KeyEvent.KEYCODE_FORWARD_DEL:
			return 46;
		case KeyEvent.KEYCODE_F10:
			return 121;
		// BACK is mapped too, so the game rather than the framework decides what back does.
		case KeyEvent.KEYCODE_BACK:
			return 416;
		}
		return 0;
	}
	// A gamepad button to the game's joystick button, -1 when it is none.
	static int p_Button(int t_code){
		switch(t_code){
		case KeyEvent.KEYCODE_BUTTON_A:
			return 0;
		case KeyEvent.KEYCODE_BUTTON_B:
			return 1;
		case KeyEvent.KEYCODE_BUTTON_X:
			return 2;
		case KeyEvent.KEYCODE_BUTTON_Y:
			return 3;
		case KeyEvent.KEYCODE_BUTTON_L1:
			return 4;
		case KeyEvent.KEYCODE_BUTTON_R1:
			return 5;
		case KeyEvent.KEYCODE_BUTTON_SELECT:
			return 6;
		case KeyEvent.KEYCODE_BUTTON_START:
			return 7;
		}
		return -1;
	}
}
