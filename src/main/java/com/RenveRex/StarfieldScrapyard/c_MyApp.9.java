package com.RenveRex.StarfieldScrapyard;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	int m_GameType=0;
	int m_Paused=0;
	int m_n=0;
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	int m_Orientation=0;
	int m_a=0;
	int m_mdAll=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	int m_OptionsOn=0;
	float m_J_A=.0f;
	int m_t=0;
	int m_s=0;
	int m_m=0;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=.0f;
	float[] m_plr=new float[512];
	int m_Score=0;
	int m_b=0;
	int m_o=0;
	int m_EndReason=0;
	int m_Ending=0;
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	// Placing of the current score in this game type's high-score table; also leaves it in m_n (0 if not placed).
	public final String p_MyNth(){
		String t_fout="";
		m_n=0;
		m_m=0;
		while(m_m<=9){
			// Table layout is 10 entries per game type, so GameType must be 1 or more. A score
			// equal to an entry takes that slot.
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
			m_m+=1;
		}
		// A placing outside 1..10 returns an empty string.
		int t_=m_n;
		if(t_==1){
			t_fout="1st!";
		}else{
			if(t_==2){
				t_fout="2nd";
			}else{
				if(t_==3){
					t_fout="3rd";
				}else{
					if(t_==4){
						t_fout="4th";
					}else{
						if(t_==5){
							t_fout="5th";
						}else{
							if(t_==6){
								t_fout="6th";
							}else{
								if(t_==7){
									t_fout="7th";
								}else{
									if(t_==8){
										t_fout="8th";
									}else{
										if(t_==9){
											t_fout="9th";
										}else{
											if(t_==10){
												t_fout="10th";
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_fout;
	}
	public final int p_GameOver(){
		if(m_Ending>0){
			m_plr[21]=240.0f;
			m_kdis=1;
			m_mdis=1;
			// Alpha is Ending/40 capped at 0.7. For example, Ending 20 gives 0.5.
			float t_floaty=(float)(m_Ending)/40.0f;
			if(t_floaty>0.7f){
				t_floaty=0.7f;
			}
			int t_2=bb_.g_FadeOutStyle;
			if(t_2==1){
				p_SetCol(0.0f,0.0f,0.0f,t_floaty);
				p_Rect(-(bb_.g_overscan+1.0f),-(bb_.g_overscan+1.0f),bb_.g_jscrw+(bb_.g_overscan+1.0f)*2.0f,bb_.g_jscrh+(bb_.g_overscan+1.0f)*2.0f);
			}else{
				if(t_2==2){
					// Rotating fan of triangles sweeping over the screen
					p_SetCol(0.0f,0.0f,0.0f,t_floaty);
					int t_cx=(int)(bb_.g_jscrw/2.0f);
					int t_cy=(int)(bb_.g_jscrh+bb_.g_overscan);
					m_t=-12;
					m_b=12;
					if(m_GameMode>9){
						// While ending, the fan grows clockwise. At Ending 0 there is one triangle
						// (-12..-12). At Ending 48 b reaches 12, giving 25 triangles.
						m_b=m_Ending/2-12;
						if(m_b>12){
							m_b=12;
						}
					}
					if(m_GameMode<10){
						// While fading out, the left edge retracts instead. At Ending 75, t is
						// 12-18 = -6.
						m_t=12-m_Ending/4;
						if(m_t<-12){
							m_t=-12;
						}
					}
					// The loop bound is copied here because m_t is reused inside the loop as a
					// time offset. From the first pass on, m_t no longer holds the fan's start.
					int t_cn=m_t;
					while(t_cn<=m_b){
						// The time offset is 0..19 degrees and steps every 60 ms, so the fan
						// slowly drifts. Each triangle spans 10 degrees with an 800-pixel radius.
						m_t=(bb_app.g_Millisecs()/60)%20;
						int t_ca=(int)((float)(t_cx)+(float)(Math.sin((t_cn*10+m_t)*bb_std_lang.D2R))*800.0f);
						int t_cb=(int)((float)(t_cy)-(float)(Math.cos((t_cn*10+m_t)*bb_std_lang.D2R))*800.0f);
						int t_cc=(int)((float)(t_cx)+(float)(Math.sin(((t_cn+1)*10+m_t)*bb_std_lang.D2R))*800.0f);
						int t_cd=(int)((float)(t_cy)-(float)(Math.cos(((t_cn+1)*10+m_t)*bb_std_lang.D2R))*800.0f);
						m_J_A=t_floaty;
						// Abs is needed because Java's % keeps the sign, so -3%2 is -1. Even
						// segments get alpha squared, giving alternating shading.
						if((bb_math.g_Abs(t_cn%2))==0){
							m_J_A=t_floaty*t_floaty;
						}
						p_Tri((float)(t_cx),(float)(t_cy),(float)(t_ca),(float)(t_cb),(float)(t_cc),(float)(t_cd));
						t_cn+=1;
					}
				}else{
					p_SetCol(0.0f,0.0f,0.0f,t_floaty);
					p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
				}
			}
			// The banners widen by 12 pixels per Ending step, up to 45% of the screen height.
			m_y=m_Ending*12;
			if((float)(m_y)>bb_.g_jscrh*0.45f){
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,(float)(m_y*2),16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect((float)(bb_.g_jscrw-m_y*2),bb_.g_jscrh*0.55f-8.0f,(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			if(m_EndReason==-1){
				p_Text(bb_.g_jscrw*0.35f,(float)(m_y),"Quit",1.0f,1.0f,0);
				p_Text(bb_.g_jscrw*0.65f,(float)(bb_.g_jscrh-m_y),"Game",1.0f,1.0f,0);
			}else{
				p_Text(bb_.g_jscrw*0.35f,(float)(m_y),"GAME",1.0f,1.0f,0);
				p_Text(bb_.g_jscrw*0.65f,(float)(bb_.g_jscrh-m_y),"OVER",1.0f,1.0f,0);
			}
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect(bb_.g_jscrw*0.35f,(float)(bb_.g_jscrh)-(float)(m_y)/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				// The placing string is built by a second call, which sets m_n to the same value.
				p_Text(bb_.g_jscrw*0.5f,(float)(bb_.g_jscrh)-(float)(m_y)/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f,0);
			}
		}
		if(m_GameMode==10){
			m_Ending+=1;
			// The counter switches to mode 2 at 75, not 90. Since 75/40 exceeds 0.7, the overlay
			// stays at full alpha until Ending drops below 28 at 2 per call.
			if(m_Ending==90){
				m_GameMode=2;
				m_Ending=75;
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10){
			m_Ending-=2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
	// Draws the rectangle and returns 1 if any active touch lies within it (with a small margin).
	public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh){
		p_Rect(t_fx,t_fy,t_fw,t_fh);
		int t_fo=0;
		int t_fn=0;
		while(t_fn<=9){
			// The hit margin is 6 pixels on the left and top but 12 on the right and bottom. All
			// ten touch slots are tested.
			if(m_td[t_fn]!=0 && (float)(m_tx[t_fn])>t_fx-6.0f && (float)(m_ty[t_fn])>t_fy-6.0f && (float)(m_tx[t_fn])<t_fx+t_fw+12.0f && (float)(m_ty[t_fn])<t_fy+t_fh+12.0f){
				t_fo=1;
			}
			t_fn+=1;
		}
		return t_fo;
	}
	public final int p_OptionBox(){
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			p_Rect(0.0f,0.0f,16.0f,8.0f);
			p_Rect(0.0f,0.0f,8.0f,16.0f);
			p_Rect(0.0f,bb_.g_jscrh-8.0f,16.0f,8.0f);
			p_Rect(0.0f,bb_.g_jscrh-16.0f,8.0f,16.0f);
			p_Rect(bb_.g_jscrw-16.0f,0.0f,16.0f,8.0f);
			p_Rect(bb_.g_jscrw-8.0f,0.0f,8.0f,16.0f);
			p_Rect(bb_.g_jscrw-16.0f,bb_.g_jscrh-8.0f,16.0f,8.0f);
			p_Rect(bb_.g_jscrw-8.0f,bb_.g_jscrh-16.0f,8.0f,16.0f);
		}
		m_kdis=1;
		m_mdis=1;
		// Option input is held off until OptionsIn reaches 30, so nothing fires while the panel is
		// still sliding in.
		if(m_OptionsIn!=30){
			m_Okdis=1;
			m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,0.0f,0.85f);
		// The panel and the back cog are offset by (30-OptionsIn), so they slide into place as
		// OptionsIn rises.
		p_Rect(50.0f,(float)((30-m_OptionsIn)*24+0),bb_.g_jscrw-100.0f,(float)(bb_.g_jscrh));
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_CogSpin+=0.2f;
		p_SetSize(1.5f,-3717.0f);
		if(m_OptionsSelect==0){
			p_SetSize(2.0f,-3717.0f);
		}
		m_x=100-(30-m_OptionsIn)*12;
		m_y=60;
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		m_s=10;
		p_SetRot(m_CogSpin);
		m_a=p_Button(95,(float)(m_x),(float)(m_y),m_s);
		if(p_PlayKeyAll(99,1)!=0){
			m_a=1;
		}
		// Back needs both option debounce flags clear, so a held press or a press during the
		// slide-in cannot close the panel.
		if(m_a!=0 && m_Omdis==0 && m_Okdis==0){
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
			m_kdis=1;
			m_mdis=1;
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x+76),(float)(m_y),"<[BACK]",0.0f,1.0f,0);
		if(bb_.g_isOuya==1){
			m_y=92-(30-m_OptionsIn)*12;
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw*0.6f,(float)(m_y),"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw*0.6f-128.0f,(float)(m_y-5),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// 2.67 pixels per unit maps the range 1..96 onto the 256-pixel slider.
			p_Rect(bb_.g_jscrw*0.6f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_y-8),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw*0.6f,(float)(m_y-8),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				// Both checks read g_overscan before it is updated. A click sets overscan 32 or
				// more to 1, and below 32 to 96.
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_Okdis==0){
				m_Set[14]-=16;
				m_Okdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_Okdis==0){
				m_Set[14]+=16;
				m_Okdis=1;
			}
			// Arrow keys step by 16, and the result is clamped to 1..96 before being copied into
			// g_overscan every frame.
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		// m_o counts rows as they are drawn. Its final value limits how far the selection can move
		// down.
		m_o=1;
		m_Set[5]=1;
		m_x=100;
		m_y=(30-m_OptionsIn)*24+130;
		p_SetCol(0.0f,0.0f,160.0f,0.5f);
		if(m_OptionsSelect==m_o){
			p_SetCol(0.0f,180.0f,255.0f,0.5f);
		}
		m_a=p_Touch((float)(m_x-16),(float)(m_y-2),(float)(bb_.g_jscrw-(m_x-16)*2),24.0f);
		if(m_a==1){
			m_OptionsSelect=m_o;
		}
		// Any of keys 10..15 activates the selected row.
		if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
			m_a=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		// Text is drawn before the range check, so an out-of-range value shows no label for one
		// frame and then resets to 0.
		if(m_Set[6]==3){
			p_Text((float)(m_x),(float)(m_y),"Sound : [OFF  -  -  -]",0.0f,0.0f,0);
		}
		if(m_Set[6]==2){
			p_Text((float)(m_x),(float)(m_y),"Sound : [- Quiet -  -]",0.0f,0.0f,0);
		}
		if(m_Set[6]==1){
			p_Text((float)(m_x),(float)(m_y),"Sound : [-  - Normal-]",0.0f,0.0f,0);
		}
		if(m_Set[6]==0){
			p_Text((float)(m_x),(float)(m_y),"Sound : [-  -  - Loud]",0.0f,0.0f,0);
		}
		if(m_Set[6]<0 || m_Set[6]>3){
			m_Set[6]=0;
		}
		if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
			// The level cycles 0 Loud, 1 Normal, 2 Quiet, 3 Off, then wraps back to Loud.
			m_Set[6]=(m_Set[6]+1)%4;
			m_Okdis=1;
			m_Omdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(bb_.g_HasMusicStream==1){
			m_o=2;
			m_Set[5]=1;
			m_x=100;
			m_y+=40;
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),(float)(bb_.g_jscrw-(m_x-16)*2),24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
				m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			if(m_Set[7]==3){
				p_Text((float)(m_x),(float)(m_y),"Music : [OFF  -  -  -]",0.0f,0.0f,0);
			}
			if(m_Set[7]==2){
				p_Text((float)(m_x),(float)(m_y),"Music : [- Quiet -  -]",0.0f,0.0f,0);
			}
			if(m_Set[7]==1){
				p_Text((float)(m_x),(float)(m_y),"Music : [-  - Normal-]",0.0f,0.0f,0);
			}
			if(m_Set[7]==0){
				p_Text((float)(m_x),(float)(m_y),"Music : [-  -  - Loud]",0.0f,0.0f,0);
			}
			if(m_Set[7]<0 || m_Set[7]>3){
				m_Set[7]=0;
			}
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				m_Set[7]=(m_Set[7]+1)%4;
				m_Okdis=1;
				m_Omdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				if(m_Set[7]==0){
					// Music levels 0..3 map to volumes 1.0, 0.7, 0.4 and 0.0.
					bb_audio.g_SetMusicVolume(1.0f);
				}
				if(m_Set[7]==1){
					bb_audio.g_SetMusicVolume(0.7f);
				}
				if(m_Set[7]==2){
					bb_audio.g_SetMusicVolume(0.4f);
				}
				if(m_Set[7]==3){
					bb_audio.g_SetMusicVolume(0.0f);
				}
			}
		}
		if(m_Paused==0 && bb_.g_isOuya==1){
			// The Quit row exists only when not paused on Ouya. It becomes row 2 or 3, depending
			// on whether the music row is shown.
			m_o+=1;
			m_x=(int)(bb_.g_jscrw-264.0f);
			m_y+=40;
			if(m_Orientation==0){
				m_y+=40;
			}
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),180.0f,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
				m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(m_x),(float)(m_y),"Quit",0.0f,0.0f,0);
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				bb_std_lang.error("");
			}
		}
		// On the back row, keys 15, 10 and 11 also close the options and save.
		if(m_Okdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0) && m_OptionsSelect==0){
			m_Okdis=1;
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
		}
		if(m_Okdis==0 && (p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0) && m_OptionsSelect>0){
			m_OptionsSelect-=1;
			m_Okdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_Okdis==0 && (p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0) && m_OptionsSelect<m_o){
			m_OptionsSelect+=1;
			m_Okdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_mdAll==0){
			m_Omdis=0;
		}
		// Re-enable key input only once every navigation key has been released
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
}
