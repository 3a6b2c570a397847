/*
 * Starts the game as GameHost does, without a window, and drives it frame by frame. start() gives
 * each run a fresh state file and points the HTTP proxy at a loopback port. restart() keeps the
 * file, and menu() and game() build on it. key() and click() post events and run frames, and
 * saved() splits the state file at its | separators.
 */
package com.RenveRex.StarfieldScrapyard;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.file.Files;

// Starts the game headless as the host does, on a fresh state file, with the portal call sent to loopback.
final class TestGame{
	/**
	 * Binding port 0 gets a free port from the system, which is then closed, so nothing listens
	 * there unless a test starts a server on it.
	 */
	static int closedPort(){
		try(ServerSocket t_socket=new ServerSocket(0)){
			return t_socket.getLocalPort();
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
	}
	// Flags such as "isOuya" are set to 1 for this start only.
	static c_MyApp start(int t_proxyPort,String... t_flags){
		try{
			// Each start gets a new temporary folder, so no saved state carries over between
			// tests.
			System.setProperty("monkey.statefile",Files.createTempDirectory("state").resolve("state").toString());
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
		// Java's standard HTTP client reads these properties, so its requests go to the given
		// loopback port.
		System.setProperty("http.proxyHost","127.0.0.1");
		System.setProperty("http.proxyPort",String.valueOf(t_proxyPort));
		return restart(t_flags);
	}
	static c_MyApp start(String... t_flags){
		return start(closedPort(),t_flags);
	}
	// Starts again on the same state file.
	static c_MyApp restart(String... t_flags){
		// Only bbInit reads the flags, so they are set just around that call and cleared before
		// the next start.
		for(String t_flag : t_flags){
			System.setProperty(t_flag,"1");
		}
		bb_.bbInit();
		for(String t_flag : t_flags){
			System.clearProperty(t_flag);
		}
		bb_.bbMain();
		// The fixed size of 640 by 480 is what the tests' screen positions assume.
		GameHost.g_Start(640,480);
		return (c_MyApp)GameHost.g_App;
	}
	// Started and through the loader, on the main menu.
	static c_MyApp menu(String... t_flags){
		c_MyApp t_app=start(t_flags);
		// Seventeen frames finish the loader, and the 18th is the first on the menu.
		frames(18);
		return t_app;
	}
	// Started, and a game begun from the menu with the action key.
	static c_MyApp game(String... t_flags){
		c_MyApp t_app=menu(t_flags);
		// Z (90) begins a game, and the extra frame lets it start.
		key(90,1);
		frames(1);
		return t_app;
	}
	static void frames(int t_count){
		for(int t_n=0;t_n<t_count;t_n++){
			GameHost.g_Frame();
		}
	}
	// Holds the key for the given frames, then releases it for one.
	static void key(int t_key,int t_frames){
		GameHost.g_KeyEvent(t_key,1);
		frames(t_frames);
		GameHost.g_KeyEvent(t_key,0);
		frames(1);
	}
	// A click at device coordinates: pressed for two frames, then released for one.
	static void click(int t_x,int t_y){
		GameHost.g_MouseEvent(t_x,t_y,1);
		frames(2);
		GameHost.g_MouseEvent(t_x,t_y,0);
		frames(1);
	}
	// How many entries of the last frame's draw queue show the image.
	static int queued(c_MyApp t_app,int t_image){
		int t_count=0;
		// Each queue entry is 15 floats, and the first float holds the image number.
		for(int t_n=0;t_n<t_app.m_sprtup;t_n+=15){
			if(t_app.m_sprt[t_n]==t_image){
				t_count+=1;
			}
		}
		return t_count;
	}
	static String[] saved(){
		return bb_std_lang.split(bb_app.g_LoadState(),"|");
	}
}
