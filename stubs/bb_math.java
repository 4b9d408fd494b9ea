// Stand-in for the engine's math module: the two absolute values the game calls.
package com.RenveRex.HoppyBobby_I15;

class bb_math{
	public static int g_Abs(int t_x){
		return Math.abs(t_x);
	}
	public static float g_Abs2(float t_x){
		return Math.abs(t_x);
	}
}
