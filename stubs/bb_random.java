// Stand-in for the engine's random module: a linear congruential generator stepped from g_Seed alone.
package com.RenveRex.HoppyBobby_I15;

class bb_random{
	static int g_Seed=1234;
	// Steps the seed and scales its top 24 bits, in [0,1), to the range.
	public static float g_Rnd3(float t_range){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)((g_Seed>>>8)&0xffffff)/16777216.0f*t_range;
	}
	public static float g_Rnd2(float t_low,float t_high){
		return g_Rnd3(t_high-t_low)+t_low;
	}
}
