/*
 * Checks how the heading m_plr[5] turns toward the target m_plr[6], one frame at a time.
 */
package com.RenveRex.StarfieldScrapyard;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ShipTest{
	/**
	 * Zeroing m_plr[3], m_plr[4] and m_ControlX2 leaves only the keys or the target to turn the
	 * ship.
	 */
	static void headUp(c_MyApp t_app,float t_heading,float t_target){
		t_app.m_plr[3]=0.0f;
		t_app.m_plr[4]=0.0f;
		t_app.m_ControlX2=0.0f;
		t_app.m_plr[5]=t_heading;
		t_app.m_plr[6]=t_target;
	}
	@Test
	void heldLeftAndRightTurnTheShipEightDegreesAFrame(){
		c_MyApp t_app=TestGame.game();
		assertEquals(10,t_app.m_GameMode);
		for(int t_key : new int[]{37,39}){
			headUp(t_app,-180.0f,-180.0f);
			GameHost.g_KeyEvent(t_key,1);
			// Waits for the first turn. From -180, Left gives -188 and Right -172, and each
			// further frame adds 8 in the same direction.
			for(int t_n=0;t_n<10 && t_app.m_plr[5]==-180.0f;t_n++){
				TestGame.frames(1);
			}
			assertEquals(t_key==37?-188.0f:-172.0f,t_app.m_plr[5]);
			TestGame.frames(1);
			assertEquals(t_key==37?-196.0f:-164.0f,t_app.m_plr[5]);
			GameHost.g_KeyEvent(t_key,0);
		}
	}
	@Test
	void aStepUnderFiveEitherWaySnapsToTheTarget(){
		c_MyApp t_app=TestGame.game();
		// Both 93 and 87 are 3 from 90, under 5, so one frame lands exactly on 90 from either
		// side.
		headUp(t_app,93.0f,90.0f);
		TestGame.frames(1);
		assertEquals(90.0f,t_app.m_plr[5]);
		headUp(t_app,87.0f,90.0f);
		TestGame.frames(1);
		assertEquals(90.0f,t_app.m_plr[5]);
	}
}
