package com.RenveRex.StarfieldScrapyard;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PortalTest{
	static c_MyApp untilReply(c_MyApp t_app){
		// Waits up to 500 frames for a reply. Yielding between frames gives other threads time to
		// run.
		for(int t_n=0;t_n<500 && t_app.m_GotURL==0;t_n++){
			TestGame.frames(1);
			Thread.yield();
		}
		return t_app;
	}
	@Test
	void theReplyFromThePortalSetsTheOnlineFlag() throws Exception{
		int t_port=TestGame.closedPort();
		HousecallServer.main(new String[]{String.valueOf(t_port)});
		c_MyApp t_app=untilReply(TestGame.start(t_port));
		assertEquals(1,t_app.m_GotURL);
		assertEquals("gameID="+bb_.g_GameNum,t_app.m_URLData);
		assertEquals(1,bb_.g_J_On_Able);
	}
	@Test
	void aFailedCallLeavesTheOnlineFlagUnset(){
		// TestGame.start() points the proxy at a port with no listener, so the call is expected to
		// fail with status -1.
		c_MyApp t_app=untilReply(TestGame.start());
		assertEquals(1,t_app.m_GotURL);
		assertEquals(-1,t_app.m_get_req.p_Status());
		assertEquals(0,bb_.g_J_On_Able);
	}
}
