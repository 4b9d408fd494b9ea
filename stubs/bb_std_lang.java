// Stand-in for the engine's language runtime: the constants, log, quit and string helpers the game calls.
package com.RenveRex.HoppyBobby_I15;

import android.util.Log;
import java.util.regex.Pattern;

class bb_std_lang{
	static final float D2R=(float)(Math.PI/180.0);
	static final float R2D=(float)(180.0/Math.PI);
	// What error throws: the start catches it as the game's quit.
	static class c_Quit extends RuntimeException{
		c_Quit(String t_err){
			super(t_err);
		}
	}
	public static void debugLog(String t_str){
		Log.d("game",t_str);
	}
	public static void error(String t_err){
		throw new c_Quit(t_err);
	}
	public static int length(String[] t_arr){
		return t_arr.length;
	}
	public static String[] split(String t_str,String t_sep){
		return t_str.split(Pattern.quote(t_sep),-1);
	}
	public static String slice(String t_str,int t_from){
		if(t_from<0){
			t_from=Math.max(0,t_str.length()+t_from);
		}
		return t_str.substring(Math.min(t_from,t_str.length()));
	}
}
