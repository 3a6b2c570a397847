package com.RenveRex.StarfieldScrapyard;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

// Stand-in for mojo's app module: device size, clock, update rate and the saved state, kept in the
// file named by the system property monkey.statefile (default .monkeystate in the working folder).
class bb_app{
	static final long g_Start=System.currentTimeMillis();
	static int g_DeviceWidth(){
		return GameHost.g_Width;
	}
	static int g_DeviceHeight(){
		return GameHost.g_Height;
	}
	static int g_Millisecs(){
		return (int)(System.currentTimeMillis()-g_Start);
	}
	static int g_SetUpdateRate(int t_hertz){
		GameHost.g_UpdateRate=t_hertz;
		if(GameHost.g_Timer!=null){
			GameHost.g_Timer.setDelay(1000/t_hertz);
		}
		return 0;
	}
	static Path g_StateFile(){
		return Paths.get(System.getProperty("monkey.statefile",".monkeystate"));
	}
	static int g_SaveState(String t_state){
		try{
			Files.writeString(g_StateFile(),t_state,StandardCharsets.UTF_8);
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
		return 0;
	}
	static String g_LoadState(){
		try{
			if(!Files.exists(g_StateFile())){
				return "";
			}
			return Files.readString(g_StateFile(),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
	}
}
