/*
 * Checks sound effects and music through the fields of the bb_audio stub.
 */
package com.RenveRex.StarfieldScrapyard;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SoundTest{
	@Test
	void effectsRotateChannelsAtTheSoundSettingsVolumeAndNoneWhenOff(){
		c_MyApp t_app=TestGame.menu();
		TestGame.key(40,1);
		// A menu step plays effect 99 on m_LChan at volume 1, and the next effect uses the next of
		// 24 channels. With m_Set[6] at 2 the volume is 0.4; with m_Set[6] at 3 nothing plays and
		// m_LChan stays.
		int t_channel=t_app.m_LChan;
		assertSame(t_app.m_sfx[99],bb_audio.g_ChannelSound[t_channel]);
		assertEquals(1.0f,bb_audio.g_ChannelVolume[t_channel]);
		t_app.m_Set[6]=2;
		TestGame.key(38,1);
		assertEquals((t_channel+1)%24,t_app.m_LChan);
		assertEquals(0.4f,bb_audio.g_ChannelVolume[t_app.m_LChan]);
		t_app.m_Set[6]=3;
		TestGame.key(40,1);
		assertEquals((t_channel+1)%24,t_app.m_LChan);
	}
	@Test
	void musicPlaysPerWavePausesWithTheGameAndFollowsTheMusicSetting(){
		c_MyApp t_app=TestGame.game();
		// The start tune gives way to the wave tune after 60 frames, at volume 1. Pausing sets the
		// music state to 2, and with m_Set[7] at 1 the volume is 0.7.
		assertEquals("sfx/fish.ogg",bb_audio.g_MusicPath);
		TestGame.frames(60);
		assertEquals("sfx/clustered.ogg",bb_audio.g_MusicPath);
		assertEquals(1,bb_audio.g_MusicState);
		assertEquals(1.0f,bb_audio.g_MusicVolume);
		TestGame.key(27,1);
		assertEquals(2,bb_audio.g_MusicState);
		t_app.m_Set[7]=1;
		t_app.p_PlayTune("-1",1);
		assertEquals(0.7f,bb_audio.g_MusicVolume);
	}
}
