// Stand-in for the engine's application base class: a plain one that records the app the start runs.
package com.RenveRex.HoppyBobby_I15;

class c_App{
	// The app the start runs: set by m_App_new.
	static c_App g_App;
	public final c_App m_App_new(){
		g_App=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
