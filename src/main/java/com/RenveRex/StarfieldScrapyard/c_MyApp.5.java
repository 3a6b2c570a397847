package com.RenveRex.StarfieldScrapyard;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	int m_GameType=0;
	int m_n=0;
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	int m_J_MusicPlaying=0;
	int m_mx=0;
	int m_my=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_g=0;
	int m_y=0;
	int m_x=0;
	int m_mcx=0;
	int m_mcy=0;
	int m_u=0;
	int m_Score=0;
	int m_wr=0;
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	float m_ControlY2=.0f;
	float m_ControlX2=.0f;
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	String m_LastTune="";
	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}	
	public final int p_GC_Badges(){
		return 0;
	}
	public final int p_LoadMenu(){
		//// Score ////
		m_g=(m_GameType-1)*10;
		m_u=-1;
		m_n=0;
		while(m_n<=9){
			// Each game type owns ten best scores at (GameType-1)*10, highest first; only a
			// strictly higher score takes a place, so a tie lands below the existing entry.
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
			m_n=m_n+1;
		}
		if(m_u>-1){
			// Shift the lower entries down one place from the insertion point; the tenth score
			// falls off.
			m_n=9;
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+((m_n-1))];
				m_n=m_n-1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		
		// Posts the top entry after the insert, so a new best is sent at once.
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		
		// The ten most recent scores sit 30 slots past the best scores, e.g. game type 2 uses
		// 10..19 for bests and 40..49 for recent. With 150 slots this allows game types 1 to 12.
		m_g=m_g+30;
		m_n=9;
		// The recent list always shifts, so every score is kept there with the newest at index 0.
		while(m_n>=1){
			m_High[m_g+m_n]=m_High[m_g+((m_n-1))];
			m_n=m_n-1;
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}

		

	public final int p_OuyaQuit(){
		
		/////  Ouya Quit Dialogue ////
		p_CLS2D(220.0f,220.0f,200.0f,-1.0f);
		
		p_SetCol(0.0f,0.0f,128.0f,-3717.0f);	
		p_Rect(32.0f,32.0f,bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f);
		
		p_SetCol(255.0f,0.0f,0.0f,0.4f);
		p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,3.0f,3.0f);
		p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,2.0f,2.0f);
		p_Oval(bb_.g_jscrw-49.0f,bb_.g_jscrh-17.0f,1.0f,1.0f);
		p_SetSize(3.0f,-3717.0f);
		
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		
		p_SetSize(2.0f,-3717.0f);
		m_x=64;
		m_y=(int)((float)bb_.g_jscrh*.3f);
		p_SetSize(3.0f,-3717.0f);
		p_Text((float)m_x,(float)m_y,"Unexpected Quit",0.0f,1.0f,0);
		m_y=m_y+36;
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)m_x,(float)m_y,"The player is trying to quit",0.0f,1.0f,0);
		m_y=m_y+20;
		p_Text((float)m_x,(float)m_y,"without using the lovely",0.0f,1.0f,0);
		m_y=m_y+20;
		p_Text((float)m_x,(float)m_y,"quit button on the Menu.",0.0f,1.0f,0);
		
		m_y=m_y+28;
		m_y=m_y+18;
		p_Text((float)m_x,(float)m_y,"What should I do?",0.0f,1.0f,0);
		m_y=m_y+20;
		m_y=m_y+18;
		p_Text((float)m_x,(float)m_y,"Hit \u00acK to Quit",0.0f,1.0f,0);
		m_y=m_y+20;
		p_Text((float)m_x,(float)m_y,"or \u00acJ to Ignore",0.0f,1.0f,0);
		m_y=m_y+20;
		
		if(m_mdis==0 && m_kdis==0){
			if(p_PlayKeyAll(10,1)!=0){
				// Both input flags are set so the same press is not read again on the next screen.
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		
		return 0;
	}

	public final int p_WaitStart(int t_fn){
		p_DoBG(0,0,0,-123.0f);
		// The loading rings use the smaller screen side, so they fit on both orientations.
		m_u=(int)bb_.g_jscrw;
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)bb_.g_jscrh;
		}
		m_wr=m_wr+3;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(0.0f,125.0f,255.0f,(float)m_n/(float)10);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((float)((m_wr+m_n*4))*bb_std_lang.D2R)*(float)m_u*0.45f,bb_.g_jscrh*0.5f-(float)Math.cos((float)((m_wr+m_n*4))*bb_std_lang.D2R)*(float)m_u*0.45f,16.0f,16.0f);
				m_n=m_n+1;
			}
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		p_ResetDraw();
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(255.0f,125.0f,0.0f,(float)m_n/(float)10);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((float)((m_wr+120+m_n*4))*bb_std_lang.D2R)*(float)m_u*0.4f,bb_.g_jscrh*0.5f-(float)Math.cos((float)((m_wr+120+m_n*4))*bb_std_lang.D2R)*(float)m_u*.4f,12.0f,12.0f);
				m_n=m_n+1;
			}
			m_n=0;
			while(m_n<=10){
				p_SetCol(255.0f,125.0f,0.0f,(float)m_n/(float)10);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((float)((m_wr+240+m_n*4))*bb_std_lang.D2R)*(float)m_u*0.35f,bb_.g_jscrh*0.5f-(float)Math.cos((float)((m_wr+240+m_n*4))*bb_std_lang.D2R)*(float)m_u*.35f,8.0f,8.0f);
				m_n=m_n+1;
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(1.0f,-3717.0f);
		p_Text(bb_.g_jscrw*.5f,bb_.g_jscrh-32.0f,"Loading...",1.0f,1.0f,0);
		if(t_fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		
		return 0;
	}

	public final int p_DoStars(float t_movex,float t_movey){
		// Reseeds from the clock on every call, so stars that wrap get new random values each
		// frame.
		p_SeedRnd(bb_app.g_Millisecs());
		p_ResetDraw();
		p_SetSize(0.5f,-3717.0f);
		// The loop is inclusive: MostStars 100 updates 101 stars of 10 floats each.
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10+(1)]=m_Star[t_astar*10+(1)]+m_Star[t_astar*10+(3)]*t_movex;
			m_Star[t_astar*10+(2)]=m_Star[t_astar*10+(2)]+m_Star[t_astar*10+(3)]*t_movey;
			// A star that leaves one edge by more than 16 plus overscan jumps a full width plus 32
			// plus twice the overscan, so it comes back just off the other edge. Its cross
			// position, depth and field 0 are then randomised.
			if(m_Star[t_astar*10+(1)]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+(1)]=m_Star[t_astar*10+(1)]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+(2)]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+(3)]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10+(0)]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+(1)]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+(1)]=m_Star[t_astar*10+(1)]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+(2)]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+(3)]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10+(0)]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+(2)]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+(2)]=m_Star[t_astar*10+(2)]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+(1)]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+(3)]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10+(0)]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+(2)]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+(2)]=m_Star[t_astar*10+(2)]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+(1)]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+(3)]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10+(0)]=(float)p_Rand(0.0f,255.0f);
			}
			m_Star[t_astar*10+(5)]=m_Star[t_astar*10+(5)]+m_Star[t_astar*10+(6)];
			
			p_Alpha(m_Star[t_astar*10+(3)]);
			p_SetRot(m_Star[t_astar*10+(5)]);
			p_DrawImg(96,m_Star[t_astar*10+(1)],m_Star[t_astar*10+(2)],m_Star[t_astar*10]);
		}
		p_ResetDraw();
		return 0;
	}

	public final int p_Rand(float t_fa,float t_fb){
		// Adding 0.99 to the upper bound lets the floor reach t_fb itself, so Rand(0,255) can
		// return 255.
		return (int)(float)Math.floor(bb_random.g_Rnd2(t_fa,(0.99f+t_fb)));
	}

	public final int p_SeedRnd(int t_fseed){
		bb_random.g_Seed=t_fseed;
		// -37171650 asks for a seed from the clock.
		if(t_fseed==-37171650){
			bb_random.g_Seed=bb_app.g_Millisecs();
		}
		// Throws away the first 21 values after seeding.
		for(int t_fn=0;t_fn<=20;t_fn=t_fn+1){
			int t_v=(int)bb_random.g_Rnd2(0.0f,10.0f);
		}
		return 0;
	}

	public final int p_AnalogueControl(){
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		if(m_mdAll==0){
			m_mcx=-1;
		}
		if(m_mdAll>0){
			if(m_mcx>-1){
				// Touch works as a floating stick: the anchor is where the press began, and 72
				// pixels of drag gives full deflection. Moves under 0.1 on both axes count as
				// zero.
				m_ControlX=(float)((float)(m_mx-m_mcx)/(float)72);
				m_ControlY=(float)((float)(m_my-m_mcy)/(float)72);
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX=0.0f;
					m_ControlY=0.0f;
				}
				// Past 64 pixels the anchor trails the finger by 4 pixels per frame.
				if(m_mx<m_mcx-64){
					m_mcx=m_mcx-4;
				}
				if(m_mx>m_mcx+64){
					m_mcx=m_mcx+4;
				}
				if(m_my<m_mcy-64){
					m_mcy=m_mcy-4;
				}
				if(m_my>m_mcy+64){
					m_mcy=m_mcy+4;
				}
			}
			// A negative mcx marks a new press, so the anchor is placed under the finger.
			if(m_mcx<0){
				m_mcx=m_mx;
				m_mcy=m_my;
			}
			p_SetCol(0.0f,100.0f,250.0f,0.25f);
			p_Oval((float)m_mcx,(float)m_mcy,12.0f,12.0f);
			p_Oval((float)m_mx,(float)m_my,8.0f,8.0f);
		}
		// A gamepad stick past 0.2 replaces the touch value.
		if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);
		}
		if(p_PlayKey(0,0,0)!=0){
			// Keys ramp the value by 0.15 per frame and ease back by 0.2 once released. Holding a
			// key reaches full deflection in 7 frames (1.05, clamped to 1). Key checks come after
			// the stick, so a held key wins.
			m_ControlY2=m_ControlY2-0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(0,0,0)==0 && m_ControlY2<0.0f){
			m_ControlY2=m_ControlY2+0.2f;
			if(m_ControlY2>0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)!=0){
			m_ControlY2=m_ControlY2+0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)==0 && m_ControlY2>0.0f){
			m_ControlY2=m_ControlY2-0.2f;
			if(m_ControlY2<0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(3,0,0)!=0){
			m_ControlX2=m_ControlX2-0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(3,0,0)==0 && m_ControlX2<0.0f){
			m_ControlX2=m_ControlX2+0.2f;
			if(m_ControlX2>0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)!=0){
			m_ControlX2=m_ControlX2+0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)==0 && m_ControlX2>0.0f){
			m_ControlX2=m_ControlX2-0.2f;
			if(m_ControlX2<0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(m_ControlX<-1.0f){
			m_ControlX=-1.0f;
		}
		if(m_ControlX>1.0f){
			m_ControlX=1.0f;
		}
		if(m_ControlY<-1.0f){
			m_ControlY=-1.0f;
		}
		if(m_ControlY>1.0f){
			m_ControlY=1.0f;
		}
		if(m_ControlX2<-1.0f){
			m_ControlX2=-1.0f;
		}
		if(m_ControlX2>1.0f){
			m_ControlX2=1.0f;
		}
		if(m_ControlY2<-1.0f){
			m_ControlY2=-1.0f;
		}
		if(m_ControlY2>1.0f){
			m_ControlY2=1.0f;
		}
		if(bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f){
			if(bb_.g_DebugMode==1){
				p_SetCol(0.0f,180.0f,250.0f,0.5f);
				p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
				p_Oval(bb_.g_jscrw-64.0f+m_ControlX*52.0f,bb_.g_jscrh-64.0f+m_ControlY*52.0f,8.0f,8.0f);
			}
		}
		p_ResetDraw();
		return 0;
	}

	public final int p_FreeParticle(){
		int t_fc=-1;
		
		// Scans all slots and keeps the last free one it finds, not the first. A slot is free when
		// its type field is 0. Returns the slot's offset (slot*10), or -1 when every slot is busy.
		for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			if(m_Part[t_fn*10+(0)]==0.0f){
				t_fc=t_fn*10;
			}
		}
		
		return t_fc;
	}

	public final int p_AddParticle(int t_fType,float t_fx,float t_fy,float t_fgx,float t_fgy,int t_fparam,int t_fparam2,int t_flife){
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)t_fType;
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			m_Part[t_ff+3]=t_fgx;
			m_Part[t_ff+4]=t_fgy;
			m_Part[t_ff+5]=(float)p_Rand(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-7.0f,7.0f);
			
			// Stored one higher than asked, so a life of 0 still lasts one step.
			m_Part[t_ff+7]=(float)(t_flife+1);
			m_Part[t_ff+8]=(float)t_fparam2;
			m_Part[t_ff+9]=(float)t_fparam;
		}
		return 0;
	}

	public final int p_Gimme(int t_fScore,float t_fx,float t_fy){
		m_Score+=t_fScore;
		p_AddParticle(99,t_fx,t_fy,0.0f,-0.25f,t_fScore,3,0);
		return 0;
	}

	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		// -3717 means "pick at random" for direction and power.
		if(t_fdirection==-3717.0f){
			t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(t_fpower==-3717.0f){
			t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
		}
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)t_ftype;
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			// Direction 0 points up: x uses sin and y uses minus cos.
			m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			if(t_ftype==3){
				// Type 3 uses fields 5 and 6 as a y position near the start point with no spin,
				// not as a rotation.
				m_Part[t_ff+5]=m_Part[t_ff+2]+bb_random.g_Rnd2(-16.0f,16.0f);
				m_Part[t_ff+6]=0.0f;
			}
			m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[t_ff+8]=(float)t_fink;
			m_Part[t_ff+9]=(float)p_Rand(0.0f,255.0f);
		}
		return 0;
	}

	public final int p_PlayTune(String t_fname,int t_floop){
		if(bb_.g_HasMusicStream!=0){
			// "-1" replays the last tune. An empty name does nothing.
			if(t_fname.compareTo("-1")==0){
				if(m_LastTune.compareTo("")!=0){
					t_fname=m_LastTune;
				}
			}
			if(t_fname.compareTo("")!=0){
				m_LastTune=t_fname;
				t_fname="sfx/"+t_fname;
				t_fname=t_fname+".ogg";
				if(m_J_MusicPlaying!=0){
					bb_audio.g_StopMusic();
					m_J_MusicPlaying=0;
				}
				// Music plays only when Set[5] is 1 or 3. Set[7] picks the volume from 0 (full) to
				// 3 (silent).
				if(m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){
					bb_audio.g_PlayMusic(t_fname,t_floop);
					m_J_MusicPlaying=1;
					if(m_Set[7]==0){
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
		}
		return 0;
	}

	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}

	}
