/*
 * Checks that the art loads at a size that depends on the window and loads again after a resize.
 */
package com.RenveRex.StarfieldScrapyard;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RenderTest{
	@Test
	void theArtLoadsAtTheWindowsScaleDrawsAndReloadsOnResize(){
		c_MyApp t_app=TestGame.menu();
		assertNotNull(t_app.m_img[97]);
		// At 640 by 480, image 97 is 64 pixels and its strip is 16 frames wide. At 1280 by 800 the
		// loader runs again and both sizes double.
		assertEquals(64,t_app.m_imgd[97*3]);
		assertEquals(64*16,t_app.m_img[97].m_pixels.getWidth());
		TestGame.frames(40);
		// The logo, a white placeholder, has slid in at the top of the menu.
		assertEquals(0xFFFFFF,GameHost.g_Screen.getRGB(250,96)&0xFFFFFF);
		// Setting GameHost's size is what a window resize does.
		GameHost.g_Width=1280;
		GameHost.g_Height=800;
		TestGame.frames(2);
		assertTrue(t_app.m_J_Loader>0);
		TestGame.frames(17);
		assertEquals(0,t_app.m_J_Loader);
		assertEquals(128,t_app.m_imgd[97*3]);
		assertEquals(128*16,t_app.m_img[97].m_pixels.getWidth());
		assertEquals(1280,GameHost.g_Screen.getWidth());
	}
}
