// Stand-in for the engine's app module: the view's size, the update rate and the saved state, on what the start hands in.
package com.RenveRex.HoppyBobby_I15;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.SystemClock;

class bb_app{
	// Set by the start: the view's size in pixels, the assets and the preferences the state lives in.
	static int g_Width=0;
	static int g_Height=0;
	static AssetManager g_Assets;
	static SharedPreferences g_Prefs;
	// Frames a second the start's loop runs at.
	static int g_UpdateRate=0;
	public static int g_DeviceWidth(){
		return g_Width;
	}
	public static int g_DeviceHeight(){
		return g_Height;
	}
	public static int g_SetUpdateRate(int t_hertz){
		g_UpdateRate=t_hertz;
		return 0;
	}
	/**
	 * Counts from device boot here, not from the app's start as the engine's Millisecs does.
	 */
	public static int g_Millisecs(){
		return (int)SystemClock.uptimeMillis();
	}
	public static String g_LoadState(){
		return g_Prefs.getString("state","");
	}
	public static int g_SaveState(String t_state){
		g_Prefs.edit().putString("state",t_state).commit();
		return 0;
	}
}
