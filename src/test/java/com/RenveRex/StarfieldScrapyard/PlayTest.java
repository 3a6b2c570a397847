/*
 * Plays the game through its fields: collecting, scoring, waves, enemy shots, pausing and entering
 * a score at game over. The helpers write m_plr and m_obj directly to place the ship or a shot.
 * Each test then runs frames and checks the fields that result.
 */
package com.RenveRex.StarfieldScrapyard;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PlayTest{
	// Puts the ship on grid cell x,y.
	static void shipAt(c_MyApp t_app,int t_x,int t_y){
		// Cell (0,0) sits 92 pixels left of and above the screen centre, and each cell is 16
		// pixels. On 640 by 480, cell (2,1) is therefore at (320-92+32, 240-92+16) = (260,164).
		t_app.m_plr[1]=bb_.g_jscrw/2.0f-92.0f+t_x*16;
		t_app.m_plr[2]=bb_.g_jscrh/2.0f-92.0f+t_y*16;
	}
	// Puts an enemy shot on the ship.
	static void shot(c_MyApp t_app){
		// Entries 500 to 509 are one ten-float object. The 10 in its first float is the value the
		// fire test counts as a shot, and it is placed on the ship with 503 and 504 zeroed.
		t_app.m_obj[500]=10.0f;
		t_app.m_obj[501]=t_app.m_plr[1];
		t_app.m_obj[502]=t_app.m_plr[2];
		t_app.m_obj[503]=0.0f;
		t_app.m_obj[504]=0.0f;
	}
	@Test
	void squaresScoreFiveTheTargetAHundredAndDraggingSteers(){
		c_MyApp t_app=TestGame.game();
		assertEquals(10,t_app.m_GameMode);
		assertEquals(3.0f,t_app.m_plr[99]);
		int t_cell=0;
		// Finds the first cell whose first float is 1 and that is not the target cell held in
		// m_plr[11] and m_plr[12]. The grid has 32 cells a row and ten floats a cell.
		while(t_app.m_grid[t_cell*10]!=1.0f || t_cell%32==(int)t_app.m_plr[11] && t_cell/32==(int)t_app.m_plr[12]){
			t_cell+=1;
		}
		shipAt(t_app,t_cell%32,t_cell/32);
		TestGame.frames(1);
		assertEquals(5,t_app.m_Score);
		assertEquals(0.0f,t_app.m_grid[t_cell*10]);
		// A square is worth 5, and the target cell then adds 100, giving 105.
		shipAt(t_app,(int)t_app.m_plr[11],(int)t_app.m_plr[12]);
		TestGame.frames(1);
		assertEquals(105,t_app.m_Score);
		boolean t_shown=false;
		// Particles are ten floats each; one with 99 first and 100 last is expected to show the
		// hundred points.
		for(int t_n=0;t_n<5100;t_n+=10){
			t_shown|=t_app.m_Part[t_n]==99.0f && t_app.m_Part[t_n+9]==100.0f;
		}
		assertTrue(t_shown);
		// A drag of 72 pixels or more is a full stick.
		GameHost.g_MouseEvent(100,100,1);
		TestGame.frames(1);
		// The drag is 80 pixels to the right, past the 72-pixel limit, with no vertical movement.
		GameHost.g_MouseEvent(180,100,1);
		TestGame.frames(1);
		assertEquals(1.0f,t_app.m_ControlX);
		assertEquals(0.0f,t_app.m_ControlY);
	}
	@Test
	void shipsReachTheRingAndFireAClearedGridBringsAFullerWaveAndHitsCostLives(){
		c_MyApp t_app=TestGame.game();
		int t_n=0;
		// Waits up to 400 frames for the first object's second float to reach 160, and two more
		// frames must bring an object of kind 10.
		while(t_app.m_obj[1]!=160.0f && t_n<400){
			TestGame.frames(1);
			t_n+=1;
		}
		assertEquals(160.0f,t_app.m_obj[1]);
		TestGame.frames(2);
		boolean t_fired=false;
		for(int t_i=0;t_i<510;t_i+=10){
			t_fired|=t_app.m_obj[t_i]==10.0f;
		}
		assertTrue(t_fired);
		// Emptying the grid should set m_plr[20] to 1 after 180 frames and to 2 a frame later,
		// with two objects of kind 1 in play.
		java.util.Arrays.fill(t_app.m_grid,0.0f);
		TestGame.frames(180);
		assertEquals(1.0f,t_app.m_plr[20]);
		TestGame.frames(1);
		assertEquals(2.0f,t_app.m_plr[20]);
		int t_ships=0;
		for(int t_i=0;t_i<510;t_i+=10){
			t_ships+=t_app.m_obj[t_i]==1.0f?1:0;
		}
		assertEquals(2,t_ships);
		// With three lives and m_plr[18] at 0, a shot on the ship costs one life within 122
		// frames. With no lives left, the next hit ends the game.
		t_app.m_plr[99]=3.0f;
		t_app.m_plr[18]=0.0f;
		shot(t_app);
		TestGame.frames(122);
		assertEquals(2.0f,t_app.m_plr[99]);
		assertEquals(0,t_app.m_EndofGame);
		t_app.m_plr[99]=0.0f;
		shot(t_app);
		TestGame.frames(122);
		assertEquals(1,t_app.m_EndofGame);
	}
	@Test
	void pauseShapesTheRibbonOpensOptionsResumesAndQuits(){
		c_MyApp t_app=TestGame.game();
		// Escape pauses. After the 15-frame slide, Up and Left are expected to set the wave to 24
		// and the pulse to 24.75, leaving no entry picked (-1).
		TestGame.key(27,1);
		assertEquals(1,t_app.m_Paused);
		TestGame.frames(15);
		TestGame.key(38,1);
		TestGame.key(37,1);
		assertEquals(24.0f,t_app.m_PauseWave);
		assertEquals(24.75f,t_app.m_PausePulse);
		assertEquals(-1,t_app.m_PausedMenu);
		// Two presses of Down and then Z open options from the pause menu.
		TestGame.key(40,1);
		TestGame.key(40,1);
		TestGame.key(90,1);
		assertEquals(1,t_app.m_OptionsOn);
		TestGame.frames(30);
		TestGame.key(27,1);
		assertEquals(0,t_app.m_OptionsOn);
		// The closing box holds the keys while it slides out.
		TestGame.frames(30);
		// Up and Z resume the game, and 20 frames later it is running again.
		TestGame.key(38,1);
		TestGame.key(90,1);
		TestGame.frames(20);
		assertEquals(0,t_app.m_Paused);
		// From a fresh pause, Up and Z quit: the game ends with m_EndReason -1 and the pause
		// cleared.
		TestGame.key(27,1);
		TestGame.frames(15);
		TestGame.key(38,1);
		TestGame.key(90,1);
		assertEquals(1,t_app.m_EndofGame);
		assertEquals(-1,t_app.m_EndReason);
		assertEquals(0,t_app.m_Paused);
	}
	@Test
	void gameOverEntersTheScoreInTheTopTenAndTheLastTenAndSaves(){
		c_MyApp t_app=TestGame.game();
		assertEquals(2,t_app.m_GameType);
		// Game type 2's top ten starts at index 10, so the 300 placed there must move down when
		// 500 is entered.
		t_app.m_High[10]=300;
		// The ship stays in its start burst, collecting nothing more.
		t_app.m_plr[28]=-1000.0f;
		t_app.m_Score=500;
		t_app.m_EndofGame=1;
		// The end sequence keeps mode 10 for 60 frames. Thirty-one more frames reach the menu,
		// with 500 entered in the top ten and in the last ten at index 40.
		TestGame.frames(60);
		assertEquals(10,t_app.m_GameMode);
		assertEquals(1,t_app.m_n);
		TestGame.frames(31);
		assertEquals(1,t_app.m_GameMode);
		assertEquals(500,t_app.m_High[10]);
		assertEquals(300,t_app.m_High[11]);
		assertEquals(500,t_app.m_High[40]);
		// Table 2 follows 26 settings, 9 badge fields and table 1's 21 fields.
		assertEquals("500",TestGame.saved()[56]);
		assertEquals("500",TestGame.saved()[57]);
	}
}
