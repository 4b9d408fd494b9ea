// Stand-in for the engine's input module (the device): keys, fingers, gamepad and typed characters as the start feeds them.
package com.RenveRex.HoppyBobby_I15;

import java.util.ArrayDeque;

class bb_input{
	static int[] g_down=new int[512];
	static int[] g_hits=new int[512];
	static int[] g_touch=new int[10];
	static float[] g_touchX=new float[10];
	static float[] g_touchY=new float[10];
	static int g_touchHit=0;
	static int[][] g_joy=new int[4][16];
	static float[][] g_stick=new float[4][2];
	static boolean g_keyboard=false;
	static ArrayDeque<Integer> g_chars=new ArrayDeque<Integer>();
	// The start's side: a key, a finger, a gamepad button, the stick, a typed character; g_EndUpdate after each update.
	static void g_KeyEvent(int t_key,boolean t_down){
		if(t_down && g_down[t_key]==0){
			g_hits[t_key]+=1;
		}
		g_down[t_key]=t_down?1:0;
	}
	static void g_TouchEvent(int t_finger,float t_x,float t_y,boolean t_down){
		if(t_finger==0 && t_down && g_touch[0]==0){
			g_touchHit+=1;
		}
		g_touch[t_finger]=t_down?1:0;
		g_touchX[t_finger]=t_x;
		g_touchY[t_finger]=t_y;
	}
	static void g_JoyEvent(int t_button,boolean t_down){
		g_joy[0][t_button]=t_down?1:0;
	}
	static void g_StickEvent(float t_x,float t_y){
		g_stick[0][0]=t_x;
		g_stick[0][1]=t_y;
	}
	static void g_CharEvent(int t_char){
		if(g_keyboard){
			g_chars.add(t_char);
		}
	}
	static void g_EndUpdate(){
		java.util.Arrays.fill(g_hits,0);
		g_touchHit=0;
	}
	public static int g_KeyDown(int t_key){
		return g_down[t_key];
	}
	public static int g_KeyHit(int t_key){
		return g_hits[t_key];
	}
	public static float g_MouseX(){
		return g_touchX[0];
	}
	public static float g_MouseY(){
		return g_touchY[0];
	}
	public static int g_MouseDown(int t_button){
		return g_touch[t_button];
	}
	public static int g_MouseHit(int t_button){
		// Ignores t_button and returns first-finger presses since the last update, unlike Monkey,
		// whose MouseHit counts hits of the button asked for.
		return g_touchHit;
	}
	public static int g_TouchDown(int t_finger){
		return g_touch[t_finger];
	}
	public static float g_TouchX(int t_finger){
		return g_touchX[t_finger];
	}
	public static float g_TouchY(int t_finger){
		return g_touchY[t_finger];
	}
	public static int g_JoyDown(int t_button,int t_port){
		return g_joy[t_port][t_button];
	}
	/**
	 * t_stick is ignored here, so every index reads the one stick, unlike Monkey, where index 1
	 * gives the right stick.
	 */
	public static float g_JoyX(int t_stick,int t_port){
		return g_stick[t_port][0];
	}
	public static float g_JoyY(int t_stick,int t_port){
		return g_stick[t_port][1];
	}
	// No sensor is read: the game runs with bb_.g_AccelerometerControls 0.
	public static float g_AccelX(){
		return 0.0f;
	}
	public static float g_AccelY(){
		return 0.0f;
	}
	public static int g_EnableKeyboard(){
		g_keyboard=true;
		return 0;
	}
	public static int g_DisableKeyboard(){
		g_keyboard=false;
		g_chars.clear();
		return 0;
	}
	public static int g_GetChar(){
		Integer t_c=g_chars.poll();
		return t_c==null?0:t_c;
	}
}
