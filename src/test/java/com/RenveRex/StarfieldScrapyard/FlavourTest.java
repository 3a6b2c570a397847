/*
 * Checks what the debug keys do and what each of the three flags that bbInit reads from system
 * properties switches on. Each test starts a fresh game through TestGame with its flag set. It
 * then drives the game by key, mouse or raw touch slots and reads the app's fields and the last
 * frame's draw queue.
 */
package com.RenveRex.StarfieldScrapyard;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class FlavourTest{
	@Test
	void f1ShowsTheDebugOverlayAndF2HidesScoreAndPauseButton(){
		c_MyApp t_app=TestGame.game();
		// Image 90's entry count before F1 (key 112) is the baseline, and the count must grow
		// after F1.
		int t_glyphs=TestGame.queued(t_app,90);
		assertTrue(TestGame.queued(t_app,97)>0);
		TestGame.key(112,1);
		assertEquals(1,bb_.g_DebugMode);
		assertTrue(TestGame.queued(t_app,90)>t_glyphs);
		// A second F1 turns debug mode off before F2 (113), so screenshot mode is expected to
		// queue neither image 90 nor image 97.
		TestGame.key(112,1);
		TestGame.key(113,1);
		assertEquals(1,t_app.m_ScreenshotMode);
		assertEquals(0,TestGame.queued(t_app,97));
		assertEquals(0,TestGame.queued(t_app,90));
	}
	@Test
	void theConsoleFlavourHasAQuitDialogAndASavedOverscanSlider(){
		c_MyApp t_app=TestGame.menu("isOuya");
		// The isOuya flavour is expected to set m_KeyPadMouse and start the overscan at 64.
		assertEquals(1,t_app.m_KeyPadMouse);
		assertEquals(64.0f,bb_.g_overscan);
		// Escape on the menu gives mode 4, and Z (90) goes back to mode 1 instead of quitting.
		TestGame.key(27,1);
		assertEquals(4,t_app.m_GameMode);
		TestGame.key(90,1);
		assertEquals(1,t_app.m_GameMode);
		// Left and Z open options. After the 30-frame slide, U (85) steps the overscan from 64 to
		// 48, and Escape is expected to save it.
		TestGame.key(37,1);
		TestGame.key(90,1);
		TestGame.frames(30);
		TestGame.key(85,1);
		assertEquals(48.0f,bb_.g_overscan);
		TestGame.key(27,1);
		assertEquals("48",TestGame.saved()[14]);
		TestGame.frames(30);
		TestGame.key(27,1);
		assertEquals(4,t_app.m_GameMode);
		// X (88) in the dialog ends the program with an empty-message RuntimeException, which
		// GameHost.g_Run treats as a normal exit.
		GameHost.g_KeyEvent(88,1);
		assertEquals("",assertThrows(RuntimeException.class,GameHost::g_Frame).getMessage());
	}
	@Test
	void theOnScreenPadSteersAndWhilePausedMovesAndPinchResizes(){
		c_MyApp t_app=TestGame.game("OnScreenControls");
		assertEquals(64,t_app.m_DPadX);
		assertEquals(416,t_app.m_DPadY);
		// The pad's left arrow.
		GameHost.g_MouseEvent(32,416,1);
		TestGame.frames(3);
		assertTrue(t_app.m_ControlX<0.0f);
		GameHost.g_MouseEvent(32,416,0);
		// Escape pauses the game. While paused, a press on the pad's centre that then moves to
		// (100,400) drags the pad; the expected 80 in m_Set[11] is 480 minus 400.
		TestGame.key(27,1);
		GameHost.g_MouseEvent(64,416,1);
		TestGame.frames(1);
		GameHost.g_MouseEvent(100,400,1);
		TestGame.frames(1);
		assertEquals(100,t_app.m_Set[10]);
		assertEquals(80,t_app.m_Set[11]);
		// Touch slot 1 moving 32 pixels right, from 260 to 292, is the pinch, and m_Set[12] is
		// then expected to hold 12.
		bb_input.g_TouchState[1]=1;
		bb_input.g_TouchPosX[1]=260;
		TestGame.frames(1);
		bb_input.g_TouchPosX[1]=292;
		TestGame.frames(1);
		bb_input.g_TouchState[1]=0;
		assertEquals(12,t_app.m_Set[12]);
	}
	@Test
	void theTiltDotFollowsTheLevelAndCalibrateMakesItZero(){
		c_MyApp t_app=TestGame.menu("AccelerometerControls");
		// A level of 0.5 should show the dot at -0.5 after 30 frames. The tap at (24,456)
		// calibrates, zeroing the level, and the dot follows back to 0.
		t_app.m_J_AX_Level=0.5f;
		TestGame.frames(30);
		assertEquals(-0.5f,t_app.m_J_AXU);
		TestGame.click(24,456);
		assertEquals(0.0f,t_app.m_J_AX_Level,0.0001f);
		TestGame.frames(30);
		assertEquals(0.0f,t_app.m_J_AXU,0.0001f);
	}
}
