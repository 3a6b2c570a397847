/*
 * Checks single rules by calling the app's methods directly. These cover score entry, the key map
 * for play actions, iCade letters, the draw queue's limit, the shorter turn round a circle and
 * left padding.
 */
package com.RenveRex.StarfieldScrapyard;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RulesTest{
	@Test
	void aScoreTakesThePlaceBelowAnEqualEntryTheTenthFallsOffAndTheLastTenAlwaysShift(){
		c_MyApp t_app=TestGame.menu();
		// Table 1's top ten is set to 1000 down to 100, and its last ten to 1 up to 10.
		for(int t_n=0;t_n<10;t_n++){
			t_app.m_High[t_n]=1000-t_n*100;
			t_app.m_High[30+t_n]=t_n+1;
		}
		t_app.m_GameType=1;
		t_app.m_Score=800;
		// p_LoadMenu enters m_Score for m_GameType. The new 800 goes below the existing 800 and
		// 100 falls off. The last ten gain 800 at the front and lose the 10.
		t_app.p_LoadMenu();
		assertArrayEquals(new int[]{1000,900,800,800,700,600,500,400,300,200},java.util.Arrays.copyOfRange(t_app.m_High,0,10));
		assertArrayEquals(new int[]{800,1,2,3,4,5,6,7,8,9},java.util.Arrays.copyOfRange(t_app.m_High,30,40));
		// At 100 the score is under the tenth place, 200, so the top ten is unchanged, yet the
		// last ten still take 100 at index 30.
		t_app.m_Score=100;
		t_app.p_LoadMenu();
		assertEquals(200,t_app.m_High[9]);
		assertEquals(100,t_app.m_High[30]);
	}
	@Test
	void playKeysMapTheKeyboardOnEveryPathAndICadeLeavesOnlyTheArrowsAndSpecialKeys(){
		c_MyApp t_app=TestGame.menu();
		// Each pair is a key code and the action it should trigger. With the key held, only that
		// action may report 1, whether the third argument is -1 or 0.
		int[][] t_map={{38,0},{87,0},{37,3},{65,3},{39,5},{68,5},{40,8},{83,8},{90,10},{74,10},{32,10},{13,10},{88,11},{75,11},{17,11},{67,12},{76,12},{16,12},{86,13},{73,13},{66,14},{85,14},{78,15},{79,15},{27,99},{192,99},{46,99},{8,99}};
		int[] t_actions={0,3,5,8,10,11,12,13,14,15,99};
		for(int[] t_pair : t_map){
			GameHost.g_KeyEvent(t_pair[0],1);
			for(int t_action : t_actions){
				int t_want=t_action==t_pair[1]?1:0;
				assertEquals(t_want,t_app.p_PlayKey(t_action,1,-1),t_pair[0]+" as "+t_action);
				assertEquals(t_want,t_app.p_PlayKey(t_action,1,0),t_pair[0]+" as "+t_action+" with a pad");
			}
			// In iCade mode, letters and the backquote key (192) are expected to stop counting,
			// while arrows, Escape, Space, Enter, Shift, Control, Delete and Backspace still
			// count.
			boolean t_letter=t_pair[0]>=65 && t_pair[0]<=90 || t_pair[0]==192;
			bb_.g_iCadeControls=1;
			assertEquals(t_letter?0:1,t_app.p_PlayKey(t_pair[1],1,-1),t_pair[0]+" in iCade mode");
			bb_.g_iCadeControls=0;
			GameHost.g_KeyEvent(t_pair[0],0);
		}
	}
	@Test
	void iCadeLettersPressAndReleaseTheirButtons(){
		c_MyApp t_app=TestGame.game();
		t_app.p_iCade(1);
		// The letters come in pairs for each entry of t_buttons. The first letter presses that
		// button, giving m_but 2, and the second, sent in upper case, releases it to 0; so w
		// presses button 0 and e releases it.
		String t_letters="wexzaqdcytufimoghrjnkplv";
		int[] t_buttons={0,8,3,5,13,14,15,16,10,11,12,17};
		for(int t_n=0;t_n<t_buttons.length;t_n++){
			GameHost.g_CharEvent(t_letters.charAt(t_n*2));
			TestGame.frames(1);
			assertEquals(2,t_app.m_but[t_buttons[t_n]],t_letters.substring(t_n*2,t_n*2+1));
			GameHost.g_CharEvent(Character.toUpperCase(t_letters.charAt(t_n*2+1)));
			TestGame.frames(1);
			assertEquals(0,t_app.m_but[t_buttons[t_n]],t_letters.substring(t_n*2+1,t_n*2+2));
		}
		t_app.p_iCade(0);
		assertEquals(0,bb_.g_iCadeControls);
	}
	@Test
	void theSpriteQueueHoldsTwoThousandFiveHundredEntriesAndDropsTheRest(){
		c_MyApp t_app=TestGame.menu();
		t_app.p_CLS2D(0.0f,0.0f,0.0f,1.0f);
		for(int t_n=0;t_n<500;t_n++){
			t_app.p_DrawImg(97,10.0f,10.0f,0.0f);
			t_app.p_Rect(0.0f,0.0f,1.0f,1.0f);
			t_app.p_Oval(5.0f,5.0f,1.0f,1.0f);
			t_app.p_Line(0.0f,0.0f,9.0f,9.0f);
			t_app.p_Tri(0.0f,0.0f,9.0f,0.0f,0.0f,9.0f);
		}
		// Five hundred rounds of five shapes make 2500 entries of 15 floats, which is 37500. A
		// further Rect is dropped.
		assertEquals(37500,t_app.m_sprtup);
		t_app.p_Rect(0.0f,0.0f,1.0f,1.0f);
		assertEquals(37500,t_app.m_sprtup);
		assertEquals(-3714.0f,t_app.m_sprt[37485]);
		// p_OnRender draws through bb_graphics.g_Canvas, which GameHost.g_Frame normally sets.
		bb_graphics.g_Canvas=GameHost.g_Screen.createGraphics();
		t_app.p_OnRender();
	}
	@Test
	void whichWayDoIGoTakesTheShortStepRoundTheCircle(){
		// The result is the signed step from the first angle to the second, taken the shorter way.
		// From 350 to 10 is +20, not -340. An input of -180 counts as 180 and 450 as 90. An exact
		// half turn gives -180.
		assertEquals(20,c_MyApp.m_WhichWayDoIGo(350.0f,10.0f,0,359));
		assertEquals(-20,c_MyApp.m_WhichWayDoIGo(10.0f,350.0f,0,359));
		assertEquals(-90,c_MyApp.m_WhichWayDoIGo(-180.0f,90.0f,0,359));
		assertEquals(0,c_MyApp.m_WhichWayDoIGo(450.0f,90.0f,0,359));
		assertEquals(179,c_MyApp.m_WhichWayDoIGo(0.0f,179.0f,0,359));
		assertEquals(-180,c_MyApp.m_WhichWayDoIGo(0.0f,180.0f,0,359));
	}
	@Test
	void rstrPadsOnTheLeftAndKeepsTheLastDigits(){
		c_MyApp t_app=TestGame.start();
		// The value is padded on the left to the given width, and a longer value keeps its last
		// digits: 12345 at width 3 becomes 345.
		assertEquals("007",t_app.p_rstr(7,3,"0"));
		assertEquals("345",t_app.p_rstr(12345,3,"0"));
		assertEquals("       5",t_app.p_rstr(5,8," "));
	}
}
