/*
 * Static fields here are shared by all the game code and by the tests. bbInit() sets every field
 * again, so a second call, as in the tests' restart, undoes any changes from an earlier run. It
 * must run before bbMain(), which only builds the app; the host then drives that app with its own
 * calls.
 */
package com.RenveRex.StarfieldScrapyard;

// The game's globals and its start: bbInit() gives them their start values, bbMain() creates the app.
class bb_{
	/**
	 * Both start equal to the raw size, 640 by 480; the tests place things against them, such as
	 * the side panel stopping at g_jscrw-140.
	 */
	static float g_jscrw=.0f;
	static float g_jscrh=.0f;
	static float g_rawscrw=.0f;
	static float g_rawscrh=.0f;
	/**
	 * Zero here; FlavourTest expects 64 once the isOuya flavour has loaded, and expects the value
	 * in field 14 of the saved state.
	 */
	static float g_overscan=.0f;
	static int g_UseHDImages=0;
	static int g_isOuya=0;
	static int g_DebugMode=0;
	static int g_J_On_Allow=0;
	static int g_J_On_Able=0;
	static int g_GameNum=0;
	static int g_HasMusicStream=0;
	static int g_iCadeControls=0;
	static int g_OnScreenControls=0;
	static int g_AccelerometerControls=0;
	static int g_FadeOutStyle=0;
	// Label and description pairs, one per game type; type 1 sends the fewest ships a wave.
	static String[] g_MenuSet=new String[0];
	// p_Menu shows entries 0 to Length-2, so the list ends with an empty entry.
	static String[] g_CreditText=new String[0];
	public static int bbInit(){
		bb_.g_rawscrw=640.0f;
		bb_.g_rawscrh=480.0f;
		bb_.g_jscrw=bb_.g_rawscrw;
		bb_.g_jscrh=bb_.g_rawscrh;
		bb_.g_overscan=0.0f;
		bb_.g_UseHDImages=1;
		bb_.g_DebugMode=0;
		bb_.g_iCadeControls=0;
		bb_.g_HasMusicStream=1;
		bb_.g_J_On_Allow=1;
		bb_.g_J_On_Able=0;
		// The portal call is expected to send this as gameID=7.
		bb_.g_GameNum=7;
		bb_.g_FadeOutStyle=2;
		// Start settings, so each platform flavour can be run here.
		bb_.g_isOuya=Integer.getInteger("isOuya",0);
		bb_.g_OnScreenControls=Integer.getInteger("OnScreenControls",0);
		bb_.g_AccelerometerControls=Integer.getInteger("AccelerometerControls",0);
		bb_.g_MenuSet=new String[]{"Calm","A few ships a wave","Steady","More ships a wave","Swarm","The most ships a wave"};
		bb_.g_CreditText=new String[]{"Thanks for playing","Collect the squares","Grab the flashing target","Dodge the shots","Clear the grid","Survive the waves",""};
		return 0;
	}
	public static int bbMain(){
		(new c_MyApp()).m_MyApp_new();
		return 0;
	}
}
