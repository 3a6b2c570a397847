package com.RenveRex.StarfieldScrapyard;

// Stand-in for mojo's App: the game's base class; GameHost calls its hooks.
class c_App{
	// Makes this the running app.
	public final c_App m_App_new(){
		GameHost.g_App=this;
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
