package com.RenveRex.StarfieldScrapyard;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_TotalWords=0;
	int m_wlb=0;
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	int m_MenuSelect=0;
	float m_MenuScrollAim=.0f;
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;
	int m_GameMode=0;
	int m_J_WW=0;
	int m_J_WH=0;
	float m_J_AX_Level=.0f;
	float m_J_AY_Level=.0f;
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_J_Loader=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_ToSprites=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	int[] m_chan=new int[33];
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	float m_scaleX=.0f;
	float m_scaleY=.0f;
	int m_r=0;
	int m_Orientation=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_a=0;
	int m_BankLoader=0;
	c_DataBuffer m_BankFile=null;
	int m_BankLoaded=0;
	int m_e=0;
	int[] m_WordBank=new int[5];
	int m_wlbyte=0;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	float m_bgraim=.0f;
	float m_bggaim=.0f;
	float m_bgbaim=.0f;
	float m_bgr=.0f;
	float m_bgg=.0f;
	float m_bgb=.0f;
	float m_J_ClipA=.0f;
	float m_J_ClipB=.0f;
	float m_J_ClipC=.0f;
	float m_J_ClipD=.0f;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	float m_BadgesIn=.0f;
	float m_BarWide=.0f;
	int m_MenuTap=0;
	float m_dx=.0f;
	int m_CogOpt=1;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan=0;
	int m_g=0;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	float m_MenuAccel=.0f;
	float m_MenuScroll=.0f;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=.0f;
	int m_mcx=0;
	int m_mcy=0;
	int m_d=0;
	int m_u=0;
	float m_cx=.0f;
	float m_cy=.0f;
	float m_dy=.0f;
	int m_q=0;
	float[] m_plr=new float[512];
	int m_BadgeSel=0;
	float m_credscrA=.0f;
	int m_credscrB=0;
	int m_Score=0;
	int m_wr=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	float m_ControlY2=.0f;
	float m_ControlX2=.0f;
	int m_i=0;
	float[] m_grid=new float[5000000];
	int m_b=0;
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	String m_LastTune="";
	float[] m_obj=new float[5100];
	float[] m_Trail=new float[300];
	int m_EndofGame=0;
	int m_f=0;
	int m_ShowScore=0;
	int m_PausedMenu=0;
	int m_o=0;
	float m_PauseRot=.0f;
	float m_PauseRotB=.0f;
	float m_PausePulse=25.0f;
	float m_PauseRotC=.0f;
	float m_PauseWave=25.0f;
	float[] m_PauseBit=new float[512];
	int m_EndReason=0;
	int m_Ending=0;
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	int m_ToTileNum=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=.0f;
	float m_J_AX=.0f;
	float m_J_AY=.0f;
	float m_J_AXU=.0f;
	float m_J_AYU=.0f;
	int m_w=0;
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	public final int p_GetURL(String url,String data){
		// Resetting m_URLData to "N/A" keeps an earlier response from being read as this one.
		m_URLData="N/A";
		m_get_req=new c_HttpRequest().m_HttpRequest_new2("GET",url+"?"+data,(c_IOnHttpRequestComplete)(this));
		m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		m_GotURL=0;
		return 0;
	}
	public final int p_LoadImg(int fi,String file,int width,int height,int frames,int flags){
		if(m_J_Retina==2){
			file=file+"-hd";
		}
		if(m_J_Retina==4){
			file=file+"-hd2";
		}
		file=file+".png";
		m_img[fi]=null;
		// Frame sizes are given in 1x units and multiplied by the art scale. m_imgd holds three
		// ints per slot (width, height, frames), so 300 entries cover 100 slots.
		m_img[fi]=bb_graphics.g_LoadImage2(file,m_J_Retina*width,m_J_Retina*height,frames,flags);
		m_imgd[fi*3]=m_J_Retina*width;
		m_imgd[fi*3+1]=m_J_Retina*height;
		m_imgd[fi*3+2]=frames;
		return 0;
	}
	public final int p_LoadFont(int fi,String file,int fw,int fh){
		if(m_J_Retina==2){
			file=file+"-hd";
		}
		if(m_J_Retina==4){
			file=file+"-hd2";
		}
		file=file+".png";
		// Fonts are always 128 glyphs of 16x16 at 1x. The stored fw/fh are unscaled character
		// spacing, not glyph size.
		m_img[fi]=bb_graphics.g_LoadImage2(file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[fi*3]=fw;
		m_imgd[fi*3+1]=fh;
		m_imgd[fi*3+2]=128;
		m_J_Font=fi;
		return 0;
	}
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		// Either side over 630 selects 2x art, and over 1230 selects 4x. g_UseHDImages==0
		// overrides both.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		if(bb_.g_UseHDImages==0){
			m_J_Retina=1;
			m_J_RetinaD=1.0f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	public final int p_Load(){
		// The save string is '|'-separated integers in blocks, each followed by its checksum: 25
		// settings, 8 badge words, then three high-score tables. A missing block leaves the
		// current values, and a non-numeric field throws NumberFormatException.
		String out=bb_app.g_LoadState();
		int sum=0;
		int fc=0;
		int fn=0;
		int fg=0;
		int fh=0;
		int fb=0;
		int fw=0;
		int fv=0;
		String[] bits=bb_std_lang.split(out,"|");
		if((bb_.g_DebugMode)==1){
			bb_std_lang.print(out);
		}
		if(bb_std_lang.length(bits)>24){
			for(fn=0;fn<=24;fn=fn+1){
				m_Set[fn]=Integer.parseInt(bits[fn].trim());
				// Each setting is weighted by its index, so m_Set[0] never affects the checksum.
				// Example: settings 3, 5, 2 give 0*3 + 1*5 + 2*2 = 9.
				sum+=(m_Set[fn])*fn;
			}
			fc+=25;
			fv=Integer.parseInt(bits[fc].trim());
			fc+=1;
			if(sum==fv){
				bb_std_lang.print("Settings Loaded");
			}
			if(sum!=fv){
				bb_std_lang.print("Settings Checksum Invalid");
				for(fn=0;fn<=24;fn=fn+1){
					m_Set[fn]=0;
				}
				// On a bad checksum, fall back to the same defaults p_OnCreate sets.
				m_Set[5]=1;
			}
		}
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			// Values under 8 reset to 10, not to 8.
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		if((bb_.g_isOuya)==1){
			bb_.g_overscan=(float)m_Set[14]*1.0f;
		}
		if((bb_.g_isOuya)==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		// The strict '>' guarantees that index fc+8, the badge checksum, exists.
		if(bb_std_lang.length(bits)>fc+8){
			sum=0;
			for(fw=0;fw<=7;fw=fw+1){
				fv=Integer.parseInt(bits[fc+fw].trim());
				for(fb=0;fb<=31;fb=fb+1){
					// 8 words of 32 bits fill all 256 badge flags, with bit fb of word fw going to
					// badge fw*32+fb.
					m_Badge[fw*32+fb]=((fv>>fb)&1)!=0;
				}
				sum+=fv;
			}
			fc+=8;
			fv=Integer.parseInt(bits[fc].trim());
			fc+=1;
			if(sum==fv){
				bb_std_lang.print("Badges Loaded");
			}
			if(sum!=fv){
				bb_std_lang.print("Badge Checksum Invalid");
				for(fb=0;fb<=255;fb=fb+1){
					m_Badge[fb]=false;
				}
			}
		}
		for(fg=0;fg<=2;fg=fg+1){
			if(bb_std_lang.length(bits)>fc+20){
				sum=0;
				for(fh=0;fh<=9;fh=fh+1){
					// Scores and their paired values are interleaved in the file but stored 30
					// slots apart in m_High. Table fg uses slots fg*10..fg*10+9 and
					// fg*10+30..fg*10+39.
					m_High[fg*10+fh]=Integer.parseInt(bits[fh*2+fc].trim());
					sum+=(m_High[fg*10+fh])*(fh+4);
					m_High[fg*10+fh+30]=Integer.parseInt(bits[fh*2+fc+1].trim());
					sum+=(m_High[fg*10+fh+30])*(fg+fh+3);
				}
				fc+=20;
				fv=Integer.parseInt(bits[fc].trim());
				fc+=1;
				if(sum!=fv){
					for(fh=0;fh<=9;fh=fh+1){
						m_High[fg*10+fh]=0;
						m_High[fg*10+fh+30]=0;
					}
				}
			}
		}
		bb_std_lang.print("Highscores Loaded");
		return 0;
	}
	@Override
	public final int p_OnCreate(){
		m_TotalWords=0;
		m_wlb=0;
		if((bb_.g_isOuya)==1){
			bb_.g_overscan=64.0f;
			m_KeyPadMouse=1;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		m_MenuSelect=1;
		// The menu scroll target moves 32 units per menu entry.
		m_MenuScrollAim=-(m_MenuSelect*32.0f);
		if((bb_.g_J_On_Allow)==1){
			p_GetURL("http://game-portal.example/housecall.php","hello=1&gameID="+String.valueOf(bb_.g_GameNum));
		}
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		p_Reload();
		m_GameType=2;
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		m_n=0;
		while(m_n<=14){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
			m_n=m_n+1;
		}
		m_n=0;
		while(m_n<=127){
			m_Badge[m_n]=false;
			m_n=m_n+1;
		}
		m_n=0;
		while(m_n<=18){
			m_but[m_n]=0;
			m_n=m_n+1;
		}
		m_n=0;
		while(m_n<=24){
			m_Set[m_n]=0;
			m_n=m_n+1;
		}
		m_Set[5]=1;
		m_n=0;
		while(m_n<=30){
			m_High[m_n]=0;
			m_n=m_n+1;
		}
		// Defaults are set first so that any block p_Load cannot read keeps them.
		p_Load();
		m_n=0;
		while(m_n<=32){
			m_chan[m_n]=m_n;
			m_n=m_n+1;
		}
		return 0;
	}
	@Override
	public final int p_OnRender(){
		int fn=0;
		float rscaleY=.0f;
		float rscaleX=.0f;
		float o2=.0f;
		// Skipped when two renders fall in the same millisecond, to avoid dividing by zero.
		if((bb_app.g_Millisecs()-m_lmsr)>0){
			m_fpsr=(int)(1000.0f/(float)(bb_app.g_Millisecs()-m_lmsr));
		}
		// Running average weighted 9:1 toward history. Example: average 60 and a 30 fps frame give
		// (540+30)/10 = 57.
		m_fpsra=(int)((float)(m_fpsra*9+m_fpsr)/10.0f);
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R*1.0f,m_J_CLS_G*1.0f,m_J_CLS_B*1.0f);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// One pixel of margin on every side so no edge is left uncleared.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			// A size change sets the same flag p_Reload sets.
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){
		}
		float multi=1.0f;
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			// In portrait the divisor grows by 1.5, shrinking everything drawn.
			multi=1.5f;
		}
		m_scaleX=(float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f;
		m_scaleX=m_scaleX/(bb_.g_rawscrw*multi);
		m_scaleY=(float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f;
		m_scaleY=m_scaleY/(bb_.g_rawscrh*multi);
		rscaleX=(float)(bb_app.g_DeviceWidth())/(bb_.g_rawscrw*multi);
		rscaleY=(float)(bb_app.g_DeviceHeight())/(bb_.g_rawscrh*multi);
		m_r=1;
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		// When the axis scales differ, the larger one becomes the uniform scale. Example: a
		// 1280x720 device with no overscan and a 640x480 base gives 2.0 and 1.5, so both become
		// 2.0, and g_jscrw/g_jscrh become 640x360.
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		if(m_r==2){
			m_scaleX=m_scaleY;
			rscaleX=rscaleY;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/rscaleX;
		}
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// Vertical overscan is the horizontal amount scaled by height/width.
		o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
		if(m_sprtup>0){
			// Each sprite takes 15 floats; negative type codes are primitive shapes, others index m_img
			for(fn=0;fn<=m_sprtup-15;fn=fn+15){
				bb_graphics.g_SetAlpha(m_sprt[fn+7]);
				bb_graphics.g_SetColor(m_sprt[fn+10],m_sprt[fn+11],m_sprt[fn+12]);
				if(m_sprt[fn]==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[fn+1]*m_scaleX+bb_.g_overscan,m_sprt[fn+2]*m_scaleY+o2,m_sprt[fn+4]*m_scaleX,m_sprt[fn+5]*m_scaleY);
				}else if(m_sprt[fn]==-3716.0f){
					bb_graphics.g_DrawEllipse(m_sprt[fn+1]*m_scaleX+bb_.g_overscan,m_sprt[fn+2]*m_scaleY+o2,m_sprt[fn+4]*m_scaleX,m_sprt[fn+5]*m_scaleY);
				}else if(m_sprt[fn]==-3715.0f){
					// Both line endpoints are positions and get the offset. Rect and ellipse
					// width/height are sizes and do not.
					bb_graphics.g_DrawLine(m_sprt[fn+1]*m_scaleX+bb_.g_overscan,m_sprt[fn+2]*m_scaleY+o2,m_sprt[fn+4]*m_scaleX+bb_.g_overscan,m_sprt[fn+5]*m_scaleY+o2);
				}else if(m_sprt[fn]==-3714.0f){
					float[] verticesOut=new float[]{(m_sprt[fn+1])*m_scaleX+bb_.g_overscan,(m_sprt[fn+2])*m_scaleY+o2,(m_sprt[fn+3])*m_scaleX+bb_.g_overscan,(m_sprt[fn+4])*m_scaleY+o2,(m_sprt[fn+5])*m_scaleX+bb_.g_overscan,(m_sprt[fn+6])*m_scaleY+o2};
					bb_graphics.g_DrawPoly(verticesOut);
				}else if(m_sprt[fn]>-1.0f){
					if(m_img[(int)(m_sprt[fn])]!=null){
						// Multiplying by m_J_RetinaD cancels the HD art scale, so 2x or 4x images
						// draw at the same on-screen size as 1x.
						bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[fn])],m_sprt[fn+1]*m_scaleX+bb_.g_overscan,m_sprt[fn+2]*m_scaleY+o2,m_sprt[fn+3],m_sprt[fn+4]*m_scaleX*m_J_RetinaD,m_sprt[fn+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[fn+6]));
					}
				}
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
}
