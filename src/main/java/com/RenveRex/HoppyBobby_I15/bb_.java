/*
 * Holds the game-wide settings and text tables, plus g_Main, which builds the one c_MyApp.
 */
package com.RenveRex.HoppyBobby_I15;

class bb_{
	/**
	 * Starts at 0; RulesTest shows it taking m_Set[14]'s value when p_Load runs.
	 */
	static float g_overscan=0.0f;
	static float g_rawscrw=0.0f;
	static float g_rawscrh=0.0f;
	static float g_jscrw=0.0f;
	static float g_jscrh=0.0f;
	static int g_DebugMode=0;
	// The game ships no music, so the pause menu's button toggles sound.
	static int g_HasMusic=0;
	static int g_iCadeControls=0;
	// A one-touch game: any touch hops.
	static int g_OnScreenControls=0;
	static int g_AccelerometerControls=0;
	// Name and description of each game type, 1 to 3.
	static String[] g_MenuSet=new String[]{"Short","A short hop of 500 pads","Long","A long hop of 2500 pads","Endless","A marathon of 5000 pads"};
	// The scrollers show every line but the last.
	static String[] g_CreditText=new String[]{"Hop from pad to pad","Hold to jump further","Land on the hearts","Made with care","Thanks for playing",""};
	public static int g_Main(){
		(new c_MyApp()).m_MyApp_new();
		return 0;
	}
}
