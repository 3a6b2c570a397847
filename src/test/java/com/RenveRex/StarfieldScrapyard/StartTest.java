/*
 * Checks the loader's steps and the two ways the program ends itself.
 */
package com.RenveRex.StarfieldScrapyard;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest{
	@Test
	void theLoaderRunsItsStepsAndEndsOnTheMainMenu(){
		c_MyApp t_app=TestGame.start();
		// The loader counts one step a frame from 1 to 17. It then drops to 0 with the main menu
		// (mode 1) showing.
		assertEquals(1,t_app.m_J_Loader);
		TestGame.frames(16);
		assertEquals(17,t_app.m_J_Loader);
		TestGame.frames(1);
		assertEquals(0,t_app.m_J_Loader);
		assertEquals(1,t_app.m_GameMode);
		assertNotNull(t_app.m_img[1]);
		assertNotNull(t_app.m_sfx[7]);
		// The jingle went to the first rotating channel.
		assertSame(t_app.m_sfx[96],bb_audio.g_ChannelSound[1]);
	}
	@Test
	void escapeOnTheMainMenuEndsTheProgram(){
		c_MyApp t_app=TestGame.menu();
		// Escape on the menu ends the program with an empty-message RuntimeException and leaves
		// the mode at 1.
		GameHost.g_KeyEvent(27,1);
		RuntimeException t_end=assertThrows(RuntimeException.class,GameHost::g_Frame);
		assertEquals("",t_end.getMessage());
		assertEquals(1,t_app.m_GameMode);
	}
	@Test
	void theWindowsCloseButtonEndsTheProgramFromAGame(){
		TestGame.game();
		// GameHost sends key 432 when the window's close button is pressed.
		GameHost.g_KeyEvent(432,1);
		assertEquals("",assertThrows(RuntimeException.class,GameHost::g_Frame).getMessage());
	}
}
