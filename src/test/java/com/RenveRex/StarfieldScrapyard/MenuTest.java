/*
 * Drives the main menu by keys and by mouse. It covers the game-type wheel, the focus that Left
 * and Right move, the options box and the credits panel. Every test starts from TestGame.menu(),
 * which is the state straight after the loader.
 */
package com.RenveRex.StarfieldScrapyard;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MenuTest{
	@Test
	void theWheelPicksAGameTypeWithKeyRepeatAndLeftRightMoveTheFocus(){
		c_MyApp t_app=TestGame.menu();
		assertEquals(1,t_app.m_MenuSelect);
		// Down (40) moves the wheel from entry 1 to entry 2, and the game type becomes 3, one more
		// than the entry. Entry 0 likewise gives type 1.
		TestGame.key(40,1);
		assertEquals(2,t_app.m_MenuSelect);
		assertEquals(3,t_app.m_GameType);
		// A held key steps at once, then again after the 30-frame repeat delay.
		GameHost.g_KeyEvent(38,1);
		// After 31 frames only the first step, from 2 to 1, has happened; the 32nd frame brings
		// the repeat, from 1 to 0.
		TestGame.frames(31);
		assertEquals(1,t_app.m_MenuSelect);
		TestGame.frames(1);
		assertEquals(0,t_app.m_MenuSelect);
		assertEquals(1,t_app.m_GameType);
		GameHost.g_KeyEvent(38,0);
		TestGame.frames(1);
		// Left sets m_CogOpt to 0, and two presses of Right from there give 2.
		TestGame.key(37,1);
		assertEquals(0,t_app.m_CogOpt);
		TestGame.key(39,1);
		TestGame.key(39,1);
		assertEquals(2,t_app.m_CogOpt);
	}
	@Test
	void aDragSpinsTheWheelAndATapSelects(){
		c_MyApp t_app=TestGame.menu();
		// The 40 frames let the menu finish sliding in before the wheel is tapped.
		TestGame.frames(40);
		// Entry 2 sits at 80 degrees on the wheel round (38,416).
		TestGame.click(167,393);
		assertEquals(2,t_app.m_MenuSelect);
		TestGame.frames(40);
		// A press at (190,240) that moves 10 pixels down and right each frame for six frames
		// should give the wheel a positive spin. After release, 60 frames of spin leave the
		// selection below 2.
		GameHost.g_MouseEvent(190,240,1);
		TestGame.frames(1);
		for(int t_n=1;t_n<=6;t_n++){
			GameHost.g_MouseEvent(190+t_n*10,240+t_n*10,1);
			TestGame.frames(1);
		}
		assertTrue(t_app.m_MenuAccel>0.0f);
		GameHost.g_MouseEvent(250,300,0);
		TestGame.frames(60);
		assertTrue(t_app.m_MenuSelect<2);
	}
	@Test
	void optionsCycleSoundAndMusicAndBackSaves(){
		c_MyApp t_app=TestGame.menu();
		// Left and Z open options. After the 30-frame slide, Down and Z set m_Set[6] to 1, and
		// Down with two presses of Z set m_Set[7] to 2, for which the music volume is expected to
		// be 0.4.
		TestGame.key(37,1);
		TestGame.key(90,1);
		assertEquals(1,t_app.m_OptionsOn);
		TestGame.frames(30);
		TestGame.key(40,1);
		TestGame.key(90,1);
		assertEquals(1,t_app.m_Set[6]);
		TestGame.key(40,1);
		TestGame.key(90,1);
		TestGame.key(90,1);
		assertEquals(2,t_app.m_Set[7]);
		assertEquals(0.4f,bb_audio.g_MusicVolume);
		TestGame.key(27,1);
		assertEquals(0,t_app.m_OptionsOn);
		assertEquals("1",TestGame.saved()[6]);
		assertEquals("2",TestGame.saved()[7]);
	}
	@Test
	void theSidePanelScrollsTheCreditsAndBackClosesIt(){
		c_MyApp t_app=TestGame.menu();
		// Two presses of Right focus the panel button. After 60 frames the panel is expected to
		// rest 140 pixels from the right edge, with the credits scrolling.
		TestGame.key(39,1);
		TestGame.key(39,1);
		TestGame.key(90,1);
		assertEquals(1,t_app.m_BadgesOn);
		TestGame.frames(60);
		assertEquals(bb_.g_jscrw-140.0f,t_app.m_BadgesIn);
		assertEquals(1,t_app.m_credscrB);
		TestGame.key(27,1);
		assertEquals(0,t_app.m_BadgesOn);
		assertEquals(1,t_app.m_GameMode);
	}
}
