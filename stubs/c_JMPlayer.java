// Stand-in for the music player the game names but does not hold: the game ships no music (bb_.g_HasMusic is 0).
package com.RenveRex.HoppyBobby_I15;

class c_JMPlayer{
	public final c_JMPlayer m_JMPlayer_new(){
		return this;
	}
	public final int p_JM_Init(int t_a,int t_b,int t_c,int t_d,int t_e){
		return 0;
	}
	public final int p_JM_Alive_R(){
		return 0;
	}
	public final int p_JM_Alive_U(int t_paused,int t_musicOn){
		return 0;
	}
	public final int p_JM_Stop(int t_fn){
		return 0;
	}
}
