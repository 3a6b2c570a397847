package com.RenveRex.StarfieldScrapyard;

// Stand-in for mojo's audio module. There is no audio device here: it keeps the state of channels
// 0 to 31 and of the music, and plays nothing.
class bb_audio{
	static c_Sound[] g_ChannelSound=new c_Sound[32];
	static float[] g_ChannelVolume=new float[32];
	static float[] g_ChannelPan=new float[32];
	static float[] g_ChannelRate=new float[32];
	static String g_MusicPath="";
	// 0 stopped, 1 playing, 2 paused.
	static int g_MusicState=0;
	static float g_MusicVolume=1.0f;
	// A sound when data/<path> exists, else null.
	static c_Sound g_LoadSound(String t_path){
		if(bb_audio.class.getResource("/data/"+t_path)==null){
			return null;
		}
		c_Sound t_sound=new c_Sound();
		t_sound.m_path=t_path;
		return t_sound;
	}
	/**
	 * t_flags is ignored and nothing is heard here, whereas mojo's PlaySound loops the sound when
	 * flag 1 is set.
	 */
	static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		g_ChannelSound[t_channel]=t_sound;
		g_ChannelVolume[t_channel]=1.0f;
		g_ChannelPan[t_channel]=0.0f;
		g_ChannelRate[t_channel]=1.0f;
		return 0;
	}
	static int g_StopChannel(int t_channel){
		g_ChannelSound[t_channel]=null;
		return 0;
	}
	static int g_SetChannelVolume(int t_channel,float t_volume){
		g_ChannelVolume[t_channel]=t_volume;
		return 0;
	}
	static int g_SetChannelPan(int t_channel,float t_pan){
		g_ChannelPan[t_channel]=t_pan;
		return 0;
	}
	static int g_SetChannelRate(int t_channel,float t_rate){
		g_ChannelRate[t_channel]=t_rate;
		return 0;
	}
	/**
	 * t_flags is ignored and nothing is heard here; in mojo, flag 1 loops the music.
	 */
	static int g_PlayMusic(String t_path,int t_flags){
		g_MusicPath=t_path;
		g_MusicState=1;
		return 0;
	}
	static int g_StopMusic(){
		g_MusicState=0;
		return 0;
	}
	static int g_PauseMusic(){
		if(g_MusicState==1){
			g_MusicState=2;
		}
		return 0;
	}
	static int g_ResumeMusic(){
		if(g_MusicState==2){
			g_MusicState=1;
		}
		return 0;
	}
	static int g_SetMusicVolume(float t_volume){
		g_MusicVolume=t_volume;
		return 0;
	}
}
