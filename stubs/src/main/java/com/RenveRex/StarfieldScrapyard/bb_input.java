package com.RenveRex.StarfieldScrapyard;

import java.util.ArrayDeque;

// Stand-in for mojo's input module. The host posts key, character and mouse events; the left mouse
// button is mouse button 0 and touch 0. This machine has no joystick, accelerometer or second
// touch: those read 0 (tests may set touch state directly).
class bb_input{
	static int[] g_KeyState=new int[512];
	static int[] g_KeyHits=new int[512];
	static int[] g_KeyHitsNext=new int[512];
	static ArrayDeque<Integer> g_Chars=new ArrayDeque<Integer>();
	static int[] g_TouchState=new int[10];
	static float[] g_TouchPosX=new float[10];
	static float[] g_TouchPosY=new float[10];
	static int g_MouseHits=0;
	static int g_MouseHitsNext=0;
	// Called by the host before each update: the presses since the previous update become this update's hits.
	static int g_BeginUpdate(){
		int[] t_hits=g_KeyHits;
		g_KeyHits=g_KeyHitsNext;
		g_KeyHitsNext=t_hits;
		java.util.Arrays.fill(g_KeyHitsNext,0);
		g_MouseHits=g_MouseHitsNext;
		g_MouseHitsNext=0;
		return 0;
	}
	static int g_KeyDown(int t_key){
		return g_KeyState[t_key];
	}
	static int g_KeyHit(int t_key){
		return g_KeyHits[t_key];
	}
	static int g_GetChar(){
		if(g_Chars.isEmpty()){
			return 0;
		}
		return g_Chars.poll();
	}
	// No on-screen keyboard here.
	static int g_EnableKeyboard(){
		return 0;
	}
	static int g_DisableKeyboard(){
		return 0;
	}
	static float g_MouseX(){
		return g_TouchPosX[0];
	}
	static float g_MouseY(){
		return g_TouchPosY[0];
	}
	/**
	 * Buttons other than 0 always read 0 in this stub, whereas mojo also reports the right (1) and
	 * middle (2) buttons.
	 */
	static int g_MouseDown(int t_button){
		if(t_button!=0){
			return 0;
		}
		return g_TouchState[0];
	}
	static int g_MouseHit(int t_button){
		if(t_button!=0){
			return 0;
		}
		return g_MouseHits;
	}
	static int g_TouchDown(int t_index){
		return g_TouchState[t_index];
	}
	static float g_TouchX(int t_index){
		return g_TouchPosX[t_index];
	}
	static float g_TouchY(int t_index){
		return g_TouchPosY[t_index];
	}
	static int g_JoyDown(int t_button,int t_unit){
		return 0;
	}
	static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	static float g_JoyX(int t_index,int t_unit){
		return 0.0f;
	}
	static float g_JoyY(int t_index,int t_unit){
		return 0.0f;
	}
	static float g_AccelX(){
		return 0.0f;
	}
	static float g_AccelY(){
		return 0.0f;
	}
}
