/*
 * Checks that settings, badges and score tables written by p_Save come back at a restart, each
 * block checked on its own so that a damaged block resets alone. It also checks that suspending
 * saves and pauses the game.
 */
package com.RenveRex.StarfieldScrapyard;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SaveTest{
	// A setting, a badge and scores in tables 1 and 2, saved.
	static void save(){
		c_MyApp t_app=TestGame.menu();
		t_app.m_Set[6]=2;
		t_app.m_Badge[33]=true;
		t_app.m_High[0]=900;
		t_app.m_High[31]=40;
		t_app.m_High[10]=800;
		t_app.m_High[45]=70;
		t_app.p_Save();
	}
	@Test
	void settingsBadgesAndScoresComeBackAtStartAndABadSettingsBlockFallsBack(){
		save();
		c_MyApp t_loaded=TestGame.restart();
		assertEquals(2,t_loaded.m_Set[6]);
		assertTrue(t_loaded.m_Badge[33]);
		assertEquals(900,t_loaded.m_High[0]);
		assertEquals(40,t_loaded.m_High[31]);
		String[] t_bits=TestGame.saved();
		// Raising field 25 by one spoils the settings block. The settings return to their defaults
		// (6 to 0, 5 to 1), while badges and scores still load.
		t_bits[25]=String.valueOf(Integer.parseInt(t_bits[25])+1);
		bb_app.g_SaveState(String.join("|",t_bits));
		t_loaded=TestGame.restart();
		assertEquals(0,t_loaded.m_Set[6]);
		assertEquals(1,t_loaded.m_Set[5]);
		assertTrue(t_loaded.m_Badge[33]);
		assertEquals(900,t_loaded.m_High[0]);
	}
	@Test
	void aBadBadgeBlockOrScoreTableFallsBackAlone(){
		save();
		String[] t_bits=TestGame.saved();
		// Badge words follow the 26 settings fields; table 2's checksum ends its 21 fields at 76.
		t_bits[27]="0";
		t_bits[76]="1";
		bb_app.g_SaveState(String.join("|",t_bits));
		c_MyApp t_loaded=TestGame.restart();
		// Only the damaged blocks reset: the setting stays 2 and table 1 keeps 900, but badge 33
		// and table 2 are lost.
		assertEquals(2,t_loaded.m_Set[6]);
		assertFalse(t_loaded.m_Badge[33]);
		assertEquals(900,t_loaded.m_High[0]);
		assertEquals(0,t_loaded.m_High[10]);
		assertEquals(0,t_loaded.m_High[45]);
	}
	@Test
	void minimisingSavesSlowsTheUpdatesAndAGameComesBackPaused(){
		c_MyApp t_app=TestGame.game();
		assertEquals(0,t_app.m_Paused);
		// Suspending drops the update rate to 5 and pauses the game; resuming restores 60, but the
		// game stays paused.
		GameHost.g_Suspend();
		assertEquals(5,GameHost.g_UpdateRate);
		assertEquals(1,t_app.m_Paused);
		// The saved state should have 36 fields plus 21 for each of eight tables.
		assertEquals(36+21*8,TestGame.saved().length);
		TestGame.frames(5);
		GameHost.g_Resume();
		assertEquals(60,GameHost.g_UpdateRate);
		assertEquals(1,t_app.m_Paused);
	}
}
