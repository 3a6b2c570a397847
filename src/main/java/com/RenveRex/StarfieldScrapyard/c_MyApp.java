package com.RenveRex.StarfieldScrapyard;

/**
 * Holds all app state in fields; it is also the listener that p_GetURL passes to each HTTP
 * request.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_TotalWords=0;
	int m_wlb=0;
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	int m_MenuSelect=0;
	/**
	 * Target angle for the menu wheel; m_MenuScroll eases toward it, and since entries are 32
	 * units apart, selecting entry s aims it at -32 times s.
	 */
	float m_MenuScrollAim=.0f;
	/**
	 * Reads N/A from each p_GetURL call until the matching reply arrives, then holds the reply
	 * text.
	 */
	String m_URLData="N/A";
	/**
	 * Most recent request; p_OnHttpRequestComplete ignores any completed request that is not this
	 * one.
	 */
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;
	/**
	 * State for p_OnUpdate: 1 menu, 2 record the score and go back to the menu, 4 quit prompt, 5
	 * reload screen, 10 playing, 11 set up a new game. Values below 10 count as out of game in
	 * p_OnSuspend, p_OnResume and p_GameOver.
	 */
	int m_GameMode=0;
	/**
	 * Device size seen at the last render; p_OnRender compares against it to notice a resize.
	 */
	int m_J_WW=0;
	int m_J_WH=0;
	/**
	 * Accelerometer readings taken as level when the calibrate button is pressed; later readings
	 * are measured from them.
	 */
	float m_J_AX_Level=.0f;
	float m_J_AY_Level=.0f;
	/**
	 * Clear colour and alpha that p_OnRender fills the whole device with each frame; p_CLS2D sets
	 * them.
	 */
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	/**
	 * Asset scale picked from the device size: 1, 2 or 4, and 1 whenever bb_.g_UseHDImages is 0.
	 * It chooses the -hd or -hd2 file and multiplies loaded frame sizes.
	 */
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;//Scaling for Retina devices
	//Images
	c_Image[] m_img=new c_Image[100];
	/**
	 * Three ints per slot at fi*3: width, height, frame count. For images the sizes are already
	 * multiplied by m_J_Retina; for fonts they are the glyph advance and line height.
	 */
	int[] m_imgd=new int[300];//Dimensions for the images, width and height per image slot
	//Fonts
	int m_J_Font=0;
	/**
	 * Loading step; while above 0 p_OnUpdate calls p_Loader each update, which loads one group and
	 * moves to the next step, and 0 means loading is done.
	 */
	int m_J_Loader=0;
	/**
	 * Chosen game, 1 to 3; it selects a ten-score block in m_High and sets how fast enemy counts
	 * grow in p_Refill.
	 */
	int m_GameType=0;
	/**
	 * Menu slide-in offset, counting from -32 up to 0.
	 */
	int m_MenuIn=0;
	int m_ToSprites=0;
	/**
	 * Pause state: m_Paused is set while the panel is shown, m_PausedMove is 1 when sliding in and
	 * -1 when sliding out, and m_PausedIn is the panel offset in virtual pixels.
	 */
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	/**
	 * Badge pop-up rows: the badge id shown on each row and a frame tick, where a tick above 0
	 * means the row is animating.
	 */
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	/**
	 * Earned-badge flags; p_Save packs them into eight 32-bit words.
	 */
	boolean[] m_Badge=new boolean[256];
	/**
	 * Virtual button states by action code. Character input writes 2 (held) or 0; on-screen
	 * buttons write 1, which p_OnUpdate clears each update; index 19 is rewritten from a key or
	 * joystick hit every update.
	 */
	int[] m_but=new int[20];
	/**
	 * Settings. Slots used here: 5 audio mode (1 or 2 allow effects, 1 or 3 allow music), 6 effect
	 * volume step, 7 music volume step, 10 and 11 on-screen pad position, 12 pad size in tenths,
	 * 14 overscan.
	 */
	int[] m_Set=new int[25];
	/**
	 * Scores in blocks of ten: best scores for game type t start at (t-1)*10, the most recent ones
	 * 30 entries later.
	 */
	int[] m_High=new int[150];
	//Audio
	int[] m_chan=new int[33];
	/**
	 * Render timing: time of the last render, instant frames per second, and a smoothed rate.
	 */
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	/**
	 * Virtual-to-device scale, computed in p_OnRender; p_OnUpdate divides pointer positions by it
	 * to get virtual coordinates.
	 */
	float m_scaleX=.0f;
	float m_scaleY=.0f;
	/**
	 * Records which axis decided the scale (1 x, 2 y); p_PauseMenu reuses it as a colour channel.
	 */
	int m_r=0;
	/**
	 * 1 when the virtual screen is wider than tall, 0 otherwise.
	 */
	int m_Orientation=0;
	//Sprite queue, 15 values per entry
	int m_sprtup=0;
	/**
	 * Queue of 2500 records of 15 floats: 0 type (image slot or negative primitive code), 1 x, 2
	 * y, 3 angle, 4 and 5 scale or size, 6 frame, 7 alpha, 10 to 12 colour, 13 blend. The queuing
	 * methods stop adding once m_sprtup passes 37485, so extra draws in a frame are dropped.
	 */
	float[] m_sprt=new float[37500];
	int m_a=0;
	/**
	 * While 1, p_OnUpdate calls p_BankLoad every update.
	 */
	int m_BankLoader=0;
	c_DataBuffer m_BankFile=null;
	int m_BankLoaded=0;
	int m_e=0;
	int[] m_WordBank=new int[5];
	int m_wlbyte=0;
	/**
	 * Toggled by a key hit in p_OnUpdate; when on, the score display and the pause button are not
	 * drawn.
	 */
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	/**
	 * Update timing, counted like the render timing fields.
	 */
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	/**
	 * Pointer position in virtual pixels; m_mwx and m_mwy keep the previous update's value.
	 */
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	/**
	 * Mouse button state from the last update, used to detect a new press.
	 */
	int m_md=0;
	int m_mdAll=0;//Touchscreen down state
	int m_mdAll2=0;
	//Touches
	int[] m_td=new int[10];
	int[] m_tx=new int[10];//Place holders for multi-touch events
	int[] m_ty=new int[10];
	/**
	 * Input latches. After an action takes a press it sets these to 1 so the same press is not
	 * read again; m_mdis clears when nothing is pressed, m_kdis when every action key is released.
	 * The menu drag sets them to -1.
	 */
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	/**
	 * Menu overlays; while any is on, most menu actions are ignored.
	 */
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	/**
	 * Background colour: the aim values are targets and m_bgr, m_bgg, m_bgb move an eighth of the
	 * way toward them on each p_DoBG call.
	 */
	float m_bgraim=.0f;
	float m_bggaim=.0f;
	float m_bgbaim=.0f;
	float m_bgr=.0f;
	float m_bgg=.0f;
	float m_bgb=.0f;
	/**
	 * Clip rectangle covering the full virtual screen, set on each p_CLS2D.
	 */
	float m_J_ClipA=.0f;
	float m_J_ClipB=.0f;
	float m_J_ClipC=.0f;
	float m_J_ClipD=.0f;
	//Draw state
	float m_J_Scale_X=.0f;//Image scaler in X
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;//Rotation of images when you need to rotate them
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;//Alpha levels to control transparency of images
	int m_J_Blend=0;
	/**
	 * Extra width of the menu side panel while the badges panel is open, eased in p_OnUpdate
	 * toward bb_.g_jscrw-140.
	 */
	float m_BadgesIn=.0f;
	float m_BarWide=.0f;
	/**
	 * Set after a tap picks a wheel entry, so the same press cannot also start that entry.
	 */
	int m_MenuTap=0;
	float m_dx=.0f;//Maths helpers
	/**
	 * Focused menu column: 0 options cog, 1 selection wheel, 2 side panel.
	 */
	int m_CogOpt=1;
	/**
	 * Loaded sound effects by number; p_LoadSFX fills them and p_PlaySFX skips empty slots.
	 */
	c_Sound[] m_sfx=new c_Sound[100];
	/**
	 * Channel used by the last effect; p_PlaySFX cycles it through 24 channels.
	 */
	int m_LChan=0;
	int m_g=0;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	/**
	 * Wheel spin speed from dragging, added to m_MenuScrollAim and decayed each frame.
	 */
	float m_MenuAccel=.0f;
	float m_MenuScroll=.0f;
	int m_y=0;//Row number loop on grid
	int m_x=0;//Column number loop on grid
	/**
	 * Angle in degrees for the animated cog images.
	 */
	float m_CogSpin=.0f;
	/**
	 * Anchor of a drag in virtual pixels, -1 while no drag is under way; the menu wheel and
	 * p_AnalogueControl both use it.
	 */
	int m_mcx=0;
	int m_mcy=0;
	int m_d=0;
	int m_u=0;//Which particle do you fling out?
	float m_cx=.0f;
	float m_cy=.0f;
	float m_dy=.0f;//Second maths helper, used alongside m_dx
	int m_q=0;//How many particles to throw out at once?
	/**
	 * Slots used: 1 and 2 position, 3 and 4 steering vector, 5 heading, 6 target heading, 9
	 * squares left, 11 and 12 target cell, 18 hit timer, 20 wave, 21 and 22 menu key-repeat
	 * timers, 28 teleport countdown, 29 wave timer, 99 lives.
	 */
	float[] m_plr=new float[512];//A whole big holder for player data
	int m_BadgeSel=0;
	float m_credscrA=.0f;
	int m_credscrB=0;
	/**
	 * Score of the current game; p_LoadMenu files it into m_High afterwards.
	 */
	int m_Score=0;
	/**
	 * Spinner angle on the loading screen, 3 degrees more per call.
	 */
	int m_wr=0;
	float m_scrx=.0f;//Background elements
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	/**
	 * Highest star index; loops run 0 to m_MostStars inclusive, so 100 means 101 stars.
	 */
	int m_MostStars=100;
	/**
	 * Ten floats per star: 0 frame, 1 x, 2 y, 3 speed (also used as alpha), 5 angle, 6 spin per
	 * frame.
	 */
	float[] m_Star=new float[5100];
	float m_ControlX=.0f;//X coord of the analogue stick calc
	float m_ControlY=.0f;//Y coord of analogue stick calc
	float m_ControlY2=.0f;
	float m_ControlX2=.0f;
	int m_i=0;//Each item on the grid uses 10 array slots.
	/**
	 * Cell index is ((y*32)+x)*10; slot 0 is 1 while the square is present.
	 */
	float[] m_grid=new float[5000000];//Contains all variables for each square on the grid.
	int m_b=0;//Collision radius
	/**
	 * Highest particle index, used inclusively like m_MostStars.
	 */
	int m_MostParticles=250;
	/**
	 * Ten floats per particle: 0 type (0 free), 1 and 2 position, 3 and 4 velocity, 5 angle, 6
	 * spin, 7 life (also alpha), 8 ink colour, 9 frame or shown number.
	 */
	float[] m_Part=new float[5100];
	/**
	 * Name of the last requested tune, so p_PlayTune("-1") can start it again.
	 */
	String m_LastTune="";
	/**
	 * Entries are ten floats; slot 0 is the kind: 0 free, 1 enemy, 10 shot.
	 */
	float[] m_obj=new float[5100];//Holds all data and parameters for objects and their shots.
	/**
	 * 100 points of three values; the newest point is written at 297 to 299 and everything shifts
	 * down one point per frame.
	 */
	float[] m_Trail=new float[300];//Player trail: X, Y and rotation for each point.
	int m_EndofGame=0;//Signals end of the game
	int m_f=0;//Free object slot
	/**
	 * Score shown on screen, easing toward m_Score.
	 */
	int m_ShowScore=0;
	/**
	 * Keyboard focus in the pause panel: -1 quit, 0 resume, 1 options.
	 */
	int m_PausedMenu=0;
	int m_o=0;//Is the button pressed?
	float m_PauseRot=.0f;
	float m_PauseRotB=.0f;
	float m_PausePulse=25.0f;
	float m_PauseRotC=.0f;
	float m_PauseWave=25.0f;
	/**
	 * Endpoints of 101 line segments for the pause screen pattern; slots 202 and 203 hold the
	 * newest point.
	 */
	float[] m_PauseBit=new float[512];
	/**
	 * -1 when the player quit from the pause panel; the game-over banner then reads Quit Game.
	 */
	int m_EndReason=0;
	/**
	 * Frame counter for the game-over banner: it rises during a game's end and falls in the menu.
	 */
	int m_Ending=0;
	/**
	 * Options panel slide, 0 hidden to 30 fully shown, one step per update.
	 */
	int m_OptionsIn=0;
	/**
	 * The options panel's own input latches, kept apart from m_kdis and m_mdis, which stay locked
	 * while the panel is open.
	 */
	int m_Okdis=0;
	int m_Omdis=0;
	/**
	 * Selected options row; 0 is the back cog.
	 */
	int m_OptionsSelect=0;
	int m_ToTileNum=0;
	/**
	 * On-screen pad centre in virtual pixels and its scale, worked out from m_Set each update.
	 */
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=.0f;
	/**
	 * Accelerometer offsets from the level readings; the U versions are smoothed.
	 */
	float m_J_AX=.0f;
	float m_J_AY=.0f;
	float m_J_AXU=.0f;
	float m_J_AYU=.0f;
	int m_w=0;
	/**
	 * Runs the base initialiser and returns this, so creation can be chained.
	 */
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Sends an asynchronous GET for url?data with this app as listener and clears m_GotURL.
	 * p_OnHttpRequestComplete later stores the reply and sets m_GotURL to 1; until then m_URLData
	 * reads N/A.
	 */
	public final int p_GetURL(String url,String data){
		m_URLData="N/A";
		m_get_req=new c_HttpRequest().m_HttpRequest_new2("GET",url+"?"+data,this);
		m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		m_GotURL=0;
		return 0;
	}
	/**
	 * Loads an image sheet for the current m_J_Retina. The name gets -hd (factor 2) or -hd2
	 * (factor 4) and .png, frame sizes are multiplied by the factor, and m_imgd keeps the scaled
	 * size. Example: factor 2, gfx, 36 by 36, 49 frames loads gfx-hd.png with 72 by 72 frames and
	 * stores 72, 72, 49.
	 */
	public final int p_LoadImg(int fi,String file,int width,int height,int frames,int flags){
		if(m_J_Retina==2){
			file=file+"-hd";
		}
		if(m_J_Retina==4){
			file=file+"-hd2";
		}
		file=file+".png";
		m_img[fi]=null;
		m_img[fi]=bb_graphics.g_LoadImage2(file,m_J_Retina*width,m_J_Retina*height,frames,flags);
		m_imgd[fi*3]=m_J_Retina*width;
		m_imgd[fi*3+1]=m_J_Retina*height;
		m_imgd[fi*3+2]=frames;
		return 0;
	}
	/**
	 * Loads a font sheet of 128 frames, each 16 by 16 times m_J_Retina, and makes it the current
	 * font. fw and fh are stored as the advance and line height p_Text uses, not as the frame
	 * size.
	 */
	public final int p_LoadFont(int fi,String file,int fw,int fh){
		if(m_J_Retina==2){
			file=file+"-hd";
		}
		if(m_J_Retina==4){
			file=file+"-hd2";
		}
		file=file+".png";
		m_img[fi]=bb_graphics.g_LoadImage2(file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[fi*3]=fw;
		m_imgd[fi*3+1]=fh;
		m_imgd[fi*3+2]=128;
		m_J_Font=fi;
		return 0;
	}
	/**
	 * Resets the clear colour to opaque black and picks the asset scale from the device size:
	 * above 630 in either dimension gives 2, above 1230 gives 4, and bb_.g_UseHDImages 0 forces 1.
	 * For example 1280 by 720 gives 4. It then loads the logo and font the loading screen needs
	 * and sets m_J_Loader to 1, so the next update starts loading everything else.
	 */
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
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
		// The saved string has three sections, each ending with its checksum: 25 settings, 8
		// packed badge words, then score groups of ten best/recent pairs. fc counts the fields
		// already read.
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
		// Settings are read only when there are more than 24 fields; a short or empty string
		// leaves the defaults p_OnCreate set.
		if(bb_std_lang.length(bits)>24){
			for(fn=0;fn<=24;fn=fn+1){
				// Each field is trimmed and parsed with Integer.parseInt, which throws
				// NumberFormatException on a non-numeric field; nothing here catches it.
				m_Set[fn]=Integer.parseInt(bits[fn].trim());
				// Checksum weights each setting by its index: with only m_Set[5]=1 and
				// m_Set[14]=64 set, the sum is 5 + 896 = 901.
				sum+=(m_Set[fn])*fn;
			}
			fc+=25;
			fv=Integer.parseInt(bits[fc].trim());
			fc+=1;
			if(sum==fv){
				bb_std_lang.print("Settings Loaded");
			}
			// On a mismatch all settings drop to 0 except m_Set[5], set to 1 so effects and music
			// stay enabled.
			if(sum!=fv){
				bb_std_lang.print("Settings Checksum Invalid");
				for(fn=0;fn<=24;fn=fn+1){
					m_Set[fn]=0;
				}
				m_Set[5]=1;
			}
		}
		// These clamps run whether or not anything loaded: pad position at least 64, pad size
		// below 8 becomes 10, overscan below 1 becomes 64.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		// The overscan setting only takes effect when bb_.g_isOuya is 1; otherwise it is pinned to
		// 1 and the overscan margin is 0.
		if((bb_.g_isOuya)==1){
			bb_.g_overscan=(float)m_Set[14]*1.0f;
		}
		if((bb_.g_isOuya)==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		// Each of the eight ints holds 32 flags: bit b of word w is badge w*32+b, so a word value
		// of 5 sets the first and third badge of that word.
		if(bb_std_lang.length(bits)>fc+8){
			sum=0;
			for(fw=0;fw<=7;fw=fw+1){
				fv=Integer.parseInt(bits[fc+fw].trim());
				for(fb=0;fb<=31;fb=fb+1){
					m_Badge[fw*32+fb]=((fv>>fb)&1)!=0;
				}
				// The badge checksum is the plain sum of the eight words.
				sum+=fv;
			}
			fc+=8;
			fv=Integer.parseInt(bits[fc].trim());
			fc+=1;
			if(sum==fv){
				bb_std_lang.print("Badges Loaded");
			}
			// A mismatch clears all 256 badge flags.
			if(sum!=fv){
				bb_std_lang.print("Badge Checksum Invalid");
				for(fb=0;fb<=255;fb=fb+1){
					m_Badge[fb]=false;
				}
			}
		}
		// Three score groups are read. Each is 20 fields alternating best and recent score for
		// ranks 0 to 9, then a checksum, and a group is skipped when fewer than 21 fields remain.
		for(fg=0;fg<=2;fg=fg+1){
			if(bb_std_lang.length(bits)>fc+20){
				sum=0;
				for(fh=0;fh<=9;fh=fh+1){
					m_High[fg*10+fh]=Integer.parseInt(bits[fh*2+fc].trim());
					// Best scores weigh (rank+4) and recent scores (group+rank+3); in group 0 a
					// lone best score of 100 at rank 0 adds 400.
					sum+=(m_High[fg*10+fh])*(fh+4);
					m_High[fg*10+fh+30]=Integer.parseInt(bits[fh*2+fc+1].trim());
					sum+=(m_High[fg*10+fh+30])*(fg+fh+3);
				}
				fc+=20;
				fv=Integer.parseInt(bits[fc].trim());
				fc+=1;
				// A bad checksum zeroes both lists of that group only; the other groups keep their
				// values.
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
	/**
	 * Runs once at start. It sets input defaults for bb_.g_isOuya, optionally sends a request when
	 * bb_.g_J_On_Allow is 1, sets 60 updates per second, starts loading through p_Reload, and
	 * zeroes badges, buttons, settings and scores before p_Load overwrites them. The defaults must
	 * come first because p_Load only replaces sections whose checksum matches.
	 */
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
		// Entries sit 32 units apart on the wheel, so selection 1 aims the scroll at -32.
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
		// Panels start off screen: m_MenuIn slides from -32 to 0, and -64 is the closed pause
		// position p_PauseMenu slides back to.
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
		// m_Set[5] of 1 allows both effects and music.
		m_Set[5]=1;
		m_n=0;
		while(m_n<=30){
			m_High[m_n]=0;
			m_n=m_n+1;
		}
		p_Load();
		m_n=0;
		// Channel table from index to channel number, here each index maps to itself; p_PlaySFX
		// plays through it.
		while(m_n<=32){
			m_chan[m_n]=m_n;
			m_n=m_n+1;
		}
		return 0;
	}
	/**
	 * Draws the frame from the queue built during update. It fills the device with the p_CLS2D
	 * colour, recomputes the scale and the virtual screen size bb_.g_jscrw by bb_.g_jscrh, then
	 * replays each 15-float record in queue order. The queue is left as it is; the next p_CLS2D
	 * empties it.
	 */
	@Override
	public final int p_OnRender(){
		int fn=0;
		float rscaleY=.0f;
		float rscaleX=.0f;
		float o2=.0f;
		// The instant rate is only updated when at least 1 ms has passed, so a zero gap keeps the
		// old value and avoids dividing by zero.
		if((bb_app.g_Millisecs()-m_lmsr)>0){
			m_fpsr=(int)(1000.0f/(float)(bb_app.g_Millisecs()-m_lmsr));
		}
		// The smoothed rate keeps nine tenths of the old value: from 50 with a new 60 it becomes
		// (450+60)/10 = 51.
		m_fpsra=(int)((float)(m_fpsra*9+m_fpsr)/10.0f);
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R*1.0f,m_J_CLS_G*1.0f,m_J_CLS_B*1.0f);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// The fill rectangle reaches one pixel past each edge, so the overscan border is cleared
		// as well.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A change in device size sets m_J_Loader back to 1, so p_OnUpdate runs every loading step
		// again for the new size.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){
		}
		// In portrait the raw virtual size is taken as 1.5 times larger, so the scale shrinks and
		// more virtual space fits on a tall screen.
		float multi=1.0f;
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			multi=1.5f;
		}
		// Per-axis scale that maps the raw virtual size onto the device minus overscan on both
		// sides; rscale is the same without overscan and sets the virtual screen size.
		m_scaleX=(float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f;
		m_scaleX=m_scaleX/(bb_.g_rawscrw*multi);
		m_scaleY=(float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f;
		m_scaleY=m_scaleY/(bb_.g_rawscrh*multi);
		rscaleX=(float)(bb_app.g_DeviceWidth())/(bb_.g_rawscrw*multi);
		rscaleY=(float)(bb_app.g_DeviceHeight())/(bb_.g_rawscrh*multi);
		m_r=1;
		// This first choice is overwritten by the two comparisons below whenever the scales
		// differ.
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		// The larger scale is used for both axes, and jscrw and jscrh become the device size
		// divided by the matching raw-scale factor. With a raw size of 480 by 320 on a 960 by 800
		// device without overscan: scaleX 2, scaleY 2.5, so scale 2.5 and a virtual screen of 384
		// by 320.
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
		// Orientation is judged on the virtual size: 1 when at least as wide as tall, 0 when
		// taller.
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// Vertical overscan offset, scaled by height over width: an overscan of 64 on a 1920 by
		// 1080 device gives 36.
		o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
		if(m_sprtup>0){
			// Each sprite takes 15 floats; negative type codes are primitive shapes, others index m_img
			for(fn=0;fn<=m_sprtup-15;fn=fn+15){
				// Each record carries its own alpha and colour, so the draw state when it was
				// queued decides how it looks, not the state now.
				bb_graphics.g_SetAlpha(m_sprt[fn+7]);
				bb_graphics.g_SetColor(m_sprt[fn+10],m_sprt[fn+11],m_sprt[fn+12]);
				// Negative type codes are primitives: -3717 rectangle, -3716 ellipse, -3715 line,
				// -3714 triangle. Slots 4 and 5 are width and height, or the end point for a line,
				// which gets the same offsets as the start.
				if(m_sprt[fn]==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[fn+1]*m_scaleX+bb_.g_overscan,m_sprt[fn+2]*m_scaleY+o2,m_sprt[fn+4]*m_scaleX,m_sprt[fn+5]*m_scaleY);
				}else if(m_sprt[fn]==-3716.0f){
					bb_graphics.g_DrawEllipse(m_sprt[fn+1]*m_scaleX+bb_.g_overscan,m_sprt[fn+2]*m_scaleY+o2,m_sprt[fn+4]*m_scaleX,m_sprt[fn+5]*m_scaleY);
				}else if(m_sprt[fn]==-3715.0f){
					bb_graphics.g_DrawLine(m_sprt[fn+1]*m_scaleX+bb_.g_overscan,m_sprt[fn+2]*m_scaleY+o2,m_sprt[fn+4]*m_scaleX+bb_.g_overscan,m_sprt[fn+5]*m_scaleY+o2);
				}else if(m_sprt[fn]==-3714.0f){
					// For triangles slots 1 to 6 are three x,y pairs, so slot 3 holds a vertex
					// here rather than an angle.
					float[] verticesOut=new float[]{(m_sprt[fn+1])*m_scaleX+bb_.g_overscan,(m_sprt[fn+2])*m_scaleY+o2,(m_sprt[fn+3])*m_scaleX+bb_.g_overscan,(m_sprt[fn+4])*m_scaleY+o2,(m_sprt[fn+5])*m_scaleX+bb_.g_overscan,(m_sprt[fn+6])*m_scaleY+o2};
					bb_graphics.g_DrawPoly(verticesOut);
				}else if(m_sprt[fn]>-1.0f){
					// Empty image slots are skipped, so a queued image that is not loaded draws
					// nothing.
					if(m_img[(int)(m_sprt[fn])]!=null){
						bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[fn])],m_sprt[fn+1]*m_scaleX+bb_.g_overscan,m_sprt[fn+2]*m_scaleY+o2,m_sprt[fn+3],m_sprt[fn+4]*m_scaleX*m_J_RetinaD,m_sprt[fn+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[fn+6]));
					}
				}
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}

	/**
	 * Turns character-driven input on (1) or off (0). Turning it off also clears m_but 0 to 18, so
	 * no button stays held from a character whose release never came.
	 */
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// Drain any characters already waiting in the keyboard buffer
			do{
				// Reads characters until GetChar returns 0, so characters typed before switching
				// on are not taken as input.
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			for(int t_fr=0;t_fr<=18;t_fr=t_fr+1){
				m_but[t_fr]=0;
			}
		}
		return 0;
	}
	/**
	 * Writes settings, badges and scores in the layout p_Load reads, using the same checksum
	 * weights. Eight score groups are written, each 20 values followed by its checksum.
	 */
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		for(int t_fn=0;t_fn<=24;t_fn=t_fn+1){
			t_out=t_out+String.valueOf(m_Set[t_fn])+"|";
			// Same weighting as p_Load: each setting times its index.
			t_sum+=m_Set[t_fn]*t_fn;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		for(int t_fw=0;t_fw<=7;t_fw=t_fw+1){
			int t_fv=0;
			for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
				// Badge w*32+b goes to bit b of word w. A set bit 31 makes the word negative,
				// which String.valueOf and Integer.parseInt carry across, and the int checksum
				// wraps the same way on both sides.
				t_fv+=((m_Badge[t_fw*32+t_fb])?1:0)<<t_fb;
			}
			t_out=t_out+String.valueOf(t_fv)+"|";
			t_sum+=t_fv;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		// A string stack gathers the score fields and joins them once at the end.
		c_StringStack t_buf=(new c_StringStack()).m_StringStack_new2();
		for(int t_fg=0;t_fg<=7;t_fg=t_fg+1){
			for(int t_fh=0;t_fh<=9;t_fh=t_fh+1){
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh]));
				t_buf.p_Push7("|");
				t_sum+=m_High[t_fg*10+t_fh]*(t_fh+4);
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh+30]));
				t_buf.p_Push7("|");
				// Recent scores weigh (group+rank+3), best scores (rank+4), matching p_Load.
				t_sum+=m_High[t_fg*10+t_fh+30]*(t_fg+t_fh+3);
			}
			t_buf.p_Push7(String.valueOf(t_sum));
			t_buf.p_Push7("|");
			// Each group's checksum starts again from 0.
			t_sum=0;
		}
		String t_result=t_buf.p_Join("");
		t_out=t_out+t_result;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		// Outside a game any pause state is cleared, so nothing slides open on return.
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume(){
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	/**
	 * Returns 0 with no other effect; p_OnUpdate calls it while m_BankLoader is 1, and p_Loader
	 * calls it when loading ends.
	 */
	public final int p_BankLoad(){
		return 0;
	}
	/**
	 * Returns 0 with no other effect; p_OnUpdate calls it on a key hit.
	 */
	public final int p_FullscreenFlip(){
		return 0;
	}
	/**
	 * Y axis of a stick, or 0 when the controller index is negative; p_PlayKey passes -1 for
	 * keyboard-only checks.
	 */
	public final float p_StickY(int t_fStick,int t_fController){
		float t_Out=0.0f;
		if(t_fController>-1){
			t_Out=bb_input.g_JoyY(t_fStick,t_fController);
		}
		return t_Out;
	}
	/**
	 * X axis counterpart of p_StickY, also 0 for a negative controller index.
	 */
	public final float p_StickX(int t_fStick,int t_fController){
		float t_Out=0.0f;
		if(t_fController>-1){
			t_Out=bb_input.g_JoyX(t_fStick,t_fController);
		}
		return t_Out;
	}
	// Returns 1 while the given action is held on the keyboard, the on-screen buttons or the given controller (-1: no controller)
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		// The result stays 0 unless a branch below sets it: unknown action codes, controller
		// indices below -1 and g_iCadeControls values other than 0 and 1 all return 0.
		int t_fout=0;
		// Controller given and character input off: an action is down if any of its keys, its
		// joystick button on that controller, the matching stick direction past 0.4 (only when
		// t_fAllowStick is 1) or its m_but entry is set. Actions 0 and 8 follow the stick's Y
		// axis, 3 and 5 its X axis.
		if(t_fController>-1){
			if(bb_.g_iCadeControls==0){
				int t_9=t_fn;
				if(t_9==0){
					if(!(bb_input.g_KeyDown(38)!=0) && !(bb_input.g_KeyDown(87)!=0) && !(bb_input.g_JoyDown(9,t_fController)!=0) && !(p_StickY(0,t_fController)<-0.4f && t_fAllowStick==1) && m_but[0]==0){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else{
					if(t_9==3){
						if(!(bb_input.g_KeyDown(37)!=0) && !(bb_input.g_KeyDown(65)!=0) && !(bb_input.g_JoyDown(8,t_fController)!=0) && !(p_StickX(0,t_fController)<-0.4f && t_fAllowStick==1) && m_but[3]==0){
							t_fout=0;
						}else{
							t_fout=1;
						}
					}else{
						if(t_9==5){
							if(!(bb_input.g_KeyDown(39)!=0) && !(bb_input.g_KeyDown(68)!=0) && !(bb_input.g_JoyDown(10,t_fController)!=0) && !(p_StickX(0,t_fController)>0.4f && t_fAllowStick==1) && m_but[5]==0){
								t_fout=0;
							}else{
								t_fout=1;
							}
						}else{
							if(t_9==8){
								if(!(bb_input.g_KeyDown(40)!=0) && !(bb_input.g_KeyDown(83)!=0) && !(bb_input.g_JoyDown(11,t_fController)!=0) && !(p_StickY(0,t_fController)>0.4f && t_fAllowStick==1) && m_but[8]==0){
									t_fout=0;
								}else{
									t_fout=1;
								}
							}else{
								if(t_9==10){
									if(!(bb_input.g_KeyDown(90)!=0) && !(bb_input.g_KeyDown(74)!=0) && !(bb_input.g_KeyDown(32)!=0) && !(bb_input.g_KeyDown(13)!=0) && !(bb_input.g_JoyDown(0,t_fController)!=0) && m_but[10]==0){
										t_fout=0;
									}else{
										t_fout=1;
									}
								}else{
									if(t_9==11){
										if(!(bb_input.g_KeyDown(88)!=0) && !(bb_input.g_KeyDown(75)!=0) && !(bb_input.g_KeyDown(17)!=0) && !(bb_input.g_JoyDown(1,t_fController)!=0) && m_but[11]==0){
											t_fout=0;
										}else{
											t_fout=1;
										}
									}else{
										if(t_9==12){
											if(!(bb_input.g_KeyDown(67)!=0) && !(bb_input.g_KeyDown(76)!=0) && !(bb_input.g_KeyDown(16)!=0) && !(bb_input.g_JoyDown(2,t_fController)!=0) && m_but[12]==0){
												t_fout=0;
											}else{
												t_fout=1;
											}
										}else{
											if(t_9==13){
												if(!(bb_input.g_KeyDown(86)!=0) && !(bb_input.g_KeyDown(73)!=0) && !(bb_input.g_JoyDown(3,t_fController)!=0) && m_but[13]==0){
													t_fout=0;
												}else{
													t_fout=1;
												}
											}else{
												if(t_9==14){
													if(!(bb_input.g_KeyDown(66)!=0) && !(bb_input.g_KeyDown(85)!=0) && !(bb_input.g_JoyDown(4,t_fController)!=0) && m_but[14]==0){
														t_fout=0;
													}else{
														t_fout=1;
													}
												}else{
													if(t_9==15){
														if(!(bb_input.g_KeyDown(78)!=0) && !(bb_input.g_KeyDown(79)!=0) && !(bb_input.g_JoyDown(5,t_fController)!=0) && m_but[15]==0){
															t_fout=0;
														}else{
															t_fout=1;
														}
													}else{
														// With bb_.g_isOuya 0, actions 98 and 99 test the
														// same inputs; with it 1, action 98 leaves out
														// joystick button 7, which action 99 includes.
														if(t_9==98){
															if(bb_.g_isOuya==0){
																if(!(bb_input.g_KeyDown(27)!=0) && !(bb_input.g_KeyDown(192)!=0) && !(bb_input.g_KeyDown(46)!=0) && !(bb_input.g_KeyDown(8)!=0) && !(bb_input.g_JoyDown(6,t_fController)!=0) && !(bb_input.g_JoyDown(7,t_fController)!=0) && !(bb_input.g_JoyDown(14,t_fController)!=0) && m_but[16]==0 && m_but[17]==0 && m_but[19]==0){
																	t_fout=0;
																}else{
																	t_fout=1;
																}
															}else{
																if(bb_.g_isOuya==1){
																	if(!(bb_input.g_KeyDown(27)!=0) && m_but[19]==0 && !(bb_input.g_JoyDown(6,t_fController)!=0)){
																		t_fout=0;
																	}else{
																		t_fout=1;
																	}
																}
															}
														}else{
															if(t_9==99){
																if(bb_.g_isOuya==0){
																	if(!(bb_input.g_KeyDown(27)!=0) && !(bb_input.g_KeyDown(192)!=0) && !(bb_input.g_KeyDown(46)!=0) && !(bb_input.g_KeyDown(8)!=0) && !(bb_input.g_JoyDown(6,t_fController)!=0) && !(bb_input.g_JoyDown(7,t_fController)!=0) && !(bb_input.g_JoyDown(14,t_fController)!=0) && m_but[16]==0 && m_but[17]==0 && m_but[19]==0){
																		t_fout=0;
																	}else{
																		t_fout=1;
																	}
																}else{
																	if(bb_.g_isOuya==1){
																		if(!(bb_input.g_KeyDown(27)!=0) && m_but[19]==0 && !(bb_input.g_JoyDown(6,t_fController)!=0) && !(bb_input.g_JoyDown(7,t_fController)!=0)){
																			t_fout=0;
																		}else{
																			t_fout=1;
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
								}
							}
						}
					}
				}
			}
		}
		// Character input with a controller: fewer keys per action and no stick; action 98 has no
		// branch here, so it reads 0.
		if(t_fController>-1){
			if(bb_.g_iCadeControls==1){
				int t_10=t_fn;
				if(t_10==0){
					if(!(bb_input.g_KeyDown(38)!=0) && !(bb_input.g_JoyDown(9,t_fController)!=0) && m_but[0]==0){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else{
					if(t_10==3){
						if(!(bb_input.g_KeyDown(37)!=0) && !(bb_input.g_JoyDown(8,t_fController)!=0) && m_but[3]==0){
							t_fout=0;
						}else{
							t_fout=1;
						}
					}else{
						if(t_10==5){
							if(!(bb_input.g_KeyDown(39)!=0) && !(bb_input.g_JoyDown(10,t_fController)!=0) && m_but[5]==0){
								t_fout=0;
							}else{
								t_fout=1;
							}
						}else{
							if(t_10==8){
								if(!(bb_input.g_KeyDown(40)!=0) && !(bb_input.g_JoyDown(11,t_fController)!=0) && m_but[8]==0){
									t_fout=0;
								}else{
									t_fout=1;
								}
							}else{
								if(t_10==10){
									if(!(bb_input.g_KeyDown(32)!=0) && !(bb_input.g_KeyDown(13)!=0) && !(bb_input.g_JoyDown(0,t_fController)!=0) && m_but[10]==0){
										t_fout=0;
									}else{
										t_fout=1;
									}
								}else{
									if(t_10==11){
										if(!(bb_input.g_KeyDown(17)!=0) && !(bb_input.g_JoyDown(1,t_fController)!=0) && m_but[11]==0){
											t_fout=0;
										}else{
											t_fout=1;
										}
									}else{
										if(t_10==12){
											if(!(bb_input.g_KeyDown(16)!=0) && !(bb_input.g_JoyDown(2,t_fController)!=0) && m_but[12]==0){
												t_fout=0;
											}else{
												t_fout=1;
											}
										}else{
											if(t_10==13){
												if(!(bb_input.g_JoyDown(3,t_fController)!=0) && m_but[13]==0){
													t_fout=0;
												}else{
													t_fout=1;
												}
											}else{
												if(t_10==14){
													if(!(bb_input.g_JoyDown(4,t_fController)!=0) && m_but[14]==0){
														t_fout=0;
													}else{
														t_fout=1;
													}
												}else{
													if(t_10==15){
														if(!(bb_input.g_JoyDown(5,t_fController)!=0) && m_but[15]==0){
															t_fout=0;
														}else{
															t_fout=1;
														}
													}else{
														if(t_10==99){
															if(!(bb_input.g_KeyDown(27)!=0) && !(bb_input.g_KeyDown(46)!=0) && !(bb_input.g_KeyDown(8)!=0) && !(bb_input.g_JoyDown(7,t_fController)!=0) && !(bb_input.g_JoyDown(6,t_fController)!=0) && !(bb_input.g_JoyDown(14,t_fController)!=0) && m_but[16]==0 && m_but[17]==0 && m_but[19]==0){
																t_fout=0;
															}else{
																t_fout=1;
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
					}
				}
			}
		}
		// No controller: only keys and m_but count; with bb_.g_isOuya 1, action 99 is just
		// m_but[19].
		if(t_fController==-1){
			if(bb_.g_iCadeControls==0){
				int t_11=t_fn;
				if(t_11==0){
					if(!(bb_input.g_KeyDown(38)!=0) && !(bb_input.g_KeyDown(87)!=0) && m_but[0]==0){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else{
					if(t_11==3){
						if(!(bb_input.g_KeyDown(37)!=0) && !(bb_input.g_KeyDown(65)!=0) && m_but[3]==0){
							t_fout=0;
						}else{
							t_fout=1;
						}
					}else{
						if(t_11==5){
							if(!(bb_input.g_KeyDown(39)!=0) && !(bb_input.g_KeyDown(68)!=0) && m_but[5]==0){
								t_fout=0;
							}else{
								t_fout=1;
							}
						}else{
							if(t_11==8){
								if(!(bb_input.g_KeyDown(40)!=0) && !(bb_input.g_KeyDown(83)!=0) && m_but[8]==0){
									t_fout=0;
								}else{
									t_fout=1;
								}
							}else{
								if(t_11==10){
									if(!(bb_input.g_KeyDown(90)!=0) && !(bb_input.g_KeyDown(74)!=0) && !(bb_input.g_KeyDown(32)!=0) && !(bb_input.g_KeyDown(13)!=0) && m_but[10]==0){
										t_fout=0;
									}else{
										t_fout=1;
									}
								}else{
									if(t_11==11){
										if(!(bb_input.g_KeyDown(88)!=0) && !(bb_input.g_KeyDown(75)!=0) && !(bb_input.g_KeyDown(17)!=0) && m_but[11]==0){
											t_fout=0;
										}else{
											t_fout=1;
										}
									}else{
										if(t_11==12){
											if(!(bb_input.g_KeyDown(67)!=0) && !(bb_input.g_KeyDown(76)!=0) && !(bb_input.g_KeyDown(16)!=0) && m_but[12]==0){
												t_fout=0;
											}else{
												t_fout=1;
											}
										}else{
											if(t_11==13){
												if(!(bb_input.g_KeyDown(86)!=0) && !(bb_input.g_KeyDown(73)!=0) && m_but[13]==0){
													t_fout=0;
												}else{
													t_fout=1;
												}
											}else{
												if(t_11==14){
													if(!(bb_input.g_KeyDown(66)!=0) && !(bb_input.g_KeyDown(85)!=0) && m_but[14]==0){
														t_fout=0;
													}else{
														t_fout=1;
													}
												}else{
													if(t_11==15){
														if(!(bb_input.g_KeyDown(78)!=0) && !(bb_input.g_KeyDown(79)!=0) && m_but[15]==0){
															t_fout=0;
														}else{
															t_fout=1;
														}
													}else{
														if(t_11==99){
															if(bb_.g_isOuya==0){
																if(!(bb_input.g_KeyDown(27)!=0) && !(bb_input.g_KeyDown(192)!=0) && !(bb_input.g_KeyDown(46)!=0) && !(bb_input.g_KeyDown(8)!=0) && m_but[16]==0 && m_but[17]==0 && m_but[19]==0){
																	t_fout=0;
																}else{
																	t_fout=1;
																}
															}else{
																if(bb_.g_isOuya==1){
																	t_fout=m_but[19];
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
						}
					}
				}
			}
		}
		// No controller with character input: actions 13 to 15 return the m_but value itself,
		// which is 2 while a character holds the button.
		if(t_fController==-1){
			if(bb_.g_iCadeControls==1){
				int t_12=t_fn;
				if(t_12==0){
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
						t_fout=1;
					}else{
						t_fout=0;
					}
				}else{
					if(t_12==3){
						if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
							t_fout=1;
						}else{
							t_fout=0;
						}
					}else{
						if(t_12==5){
							if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
								t_fout=1;
							}else{
								t_fout=0;
							}
						}else{
							if(t_12==8){
								if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
									t_fout=1;
								}else{
									t_fout=0;
								}
							}else{
								if(t_12==10){
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
										t_fout=1;
									}else{
										t_fout=0;
									}
								}else{
									if(t_12==11){
										if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
											t_fout=1;
										}else{
											t_fout=0;
										}
									}else{
										if(t_12==12){
											if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
												t_fout=1;
											}else{
												t_fout=0;
											}
										}else{
											if(t_12==13){
												t_fout=m_but[13];
											}else{
												if(t_12==14){
													t_fout=m_but[14];
												}else{
													if(t_12==15){
														t_fout=m_but[15];
													}else{
														if(t_12==99){
															if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																t_fout=1;
															}else{
																t_fout=0;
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
					}
				}
			}
		}
		return t_fout;
	}
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		// Sums p_PlayKey over controllers 0 to 3, and the keyboard is checked once per controller,
		// so one held key adds 4. Callers only test for non-zero.
		int t_fout=0;
		for(int t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	/**
	 * Default draw state for later queued records: scale 1, no rotation, white, opaque, blend 1.
	 */
	public final int p_ResetDraw(){
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	/**
	 * Starts a frame's drawing: resets the clip to the whole virtual screen, sets the clear colour
	 * unless the first argument is -3717 or lower, resets the draw state and empties the sprite
	 * queue. Anything queued earlier in the update is dropped, so the mode routines call this
	 * (through p_DoBG) before queuing.
	 */
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=bb_.g_jscrw;
		m_J_ClipD=bb_.g_jscrh;
		if(t_fr>-3717.0f){
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	/**
	 * Background for the frame. Channel arguments above -123 set new targets, and each call moves
	 * the current colour an eighth of the way: from 0 toward 160 it goes 20, then 37.5. Alpha -123
	 * means 1, and other values are clamped to 0 to 1 before p_CLS2D.
	 */
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa){
		if(t_fr>-123){
			m_bgraim=(float)(t_fr);
		}
		if(t_fg>-123){
			m_bggaim=(float)(t_fg);
		}
		if(t_fb>-123){
			m_bgbaim=(float)(t_fb);
		}
		m_bgr-=(m_bgr-m_bgraim)/8.0f;
		m_bgg-=(m_bgg-m_bggaim)/8.0f;
		m_bgb-=(m_bgb-m_bgbaim)/8.0f;
		if(t_fa==-123.0f){
			t_fa=1.0f;
		}
		if(t_fa<0.0f){
			t_fa=0.0f;
		}
		float t_fb2=0.0f;
		if(t_fa>1.0f){
			t_fb2=1.0f;
		}else{
			t_fb2=t_fa;
		}
		p_CLS2D(m_bgr,m_bgg,m_bgb,t_fb2);
		return 0;
	}
	/**
	 * Sets a uniform scale unless a second value above -3717 is given for Y.
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}

	public final int p_Alpha(float tv1) {
		m_J_A=tv1;
		return 0;
	}

	public final int p_DrawImg(int tv1,float tv2,float tv3,float tv4) {
		// 37485 is the last start index where a 15-float record still fits in 37500; when the
		// queue is full the image is dropped without notice.
		if(m_sprtup<=37485){	//room
			m_sprt[m_sprtup+0]=tv1;//pic
			m_sprt[m_sprtup+1]=tv2;//x
			m_sprt[m_sprtup+2]=tv3;//y
			m_sprt[m_sprtup+6]=tv4;//f
			m_sprt[m_sprtup+4]=m_J_Scale_X;//scx
			m_sprt[m_sprtup+5]=m_J_Scale_Y;//scy
			m_sprt[m_sprtup+3]=m_J_Rot;//ang
			m_sprt[m_sprtup+7]=m_J_A;//a
			m_sprt[m_sprtup+10]=m_J_R;//r
			m_sprt[m_sprtup+11]=m_J_G;//g
			m_sprt[m_sprtup+12]=m_J_B;//b
			m_sprt[m_sprtup+13]=m_J_Blend;//blend
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}

	public final int p_SetCol(float tv1,float tv2,float tv3,float tv4) {
		m_J_R=tv1;
		m_J_G=tv2;
		m_J_B=tv3;
		if(tv4>-3717.0f){//-3717 leaves alpha unchanged
			m_J_A=tv4;
		}
		return 0;
	}

	/**
	 * Queues a rectangle record; position is the top-left corner and the width and height go in
	 * the scale slots.
	 */
	public final int p_Rect(float tv1,float tv2,float tv3,float tv4) {
		if(m_sprtup<=37485){	//room
			m_sprt[m_sprtup+0]=-3717;//pic
			m_sprt[m_sprtup+1]=tv1;//x
			m_sprt[m_sprtup+2]=tv2;//y
			m_sprt[m_sprtup+6]=0;//f
			m_sprt[m_sprtup+4]=tv3;//scx
			m_sprt[m_sprtup+5]=tv4;//scy
			m_sprt[m_sprtup+3]=m_J_Rot;//ang
			m_sprt[m_sprtup+7]=m_J_A;//a
			m_sprt[m_sprtup+10]=m_J_R;//r
			m_sprt[m_sprtup+11]=m_J_G;//g
			m_sprt[m_sprtup+12]=m_J_B;//b
			m_sprt[m_sprtup+13]=m_J_Blend;//blend
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}

	/**
	 * Returns 1 if any of the ten touch slots filled by p_OnUpdate lies strictly inside the
	 * rectangle x..x+w by y..y+h; points on the edges do not count.
	 */
	public final int p_MouseIn(float tv1,float tv2,float tv3,float tv4) {
		int tr1;
		tr1=0;
		for(int tv5=0;tv5<=9;tv5++){
			if(m_td[tv5]!=0){
				if(m_tx[tv5]>tv1){
					if(m_ty[tv5]>tv2){
						if(m_tx[tv5]<tv1+tv3){
							if(m_ty[tv5]<tv2+tv4){
								tr1=1;
							}
						}
					}
				}
			}
		}
		return tr1;
	}

	/**
	 * Plays an effect only when m_Set[5] is 1 or 2 and the sound is loaded. Volume step m_Set[6]
	 * scales the volume: 0 full, 1 to 0.75, 2 to 0.4, 3 skips playing. Example: step 1 and volume
	 * 1 plays at 0.75.
	 */
	public final int p_PlaySFX(int tv1,float tv2,float tv3,float tv4) {
		if(m_Set[5]==1||m_Set[5]==2){
			if(m_sfx[tv1]!=null){
				float tempvol=1.0f;
				if(m_Set[6]==1){
					tempvol=0.75f;
				}else if(m_Set[6]==2){
					tempvol=0.4f;
				}else if(m_Set[6]==3){
					return 0;
				}
				// Rotates through channels 0 to 23 and stops whatever that channel was playing, so
				// at most 24 effects overlap and the oldest is cut.
				m_LChan=(m_LChan+1)%24;
				if(m_LChan<0){
					m_LChan=0;
				}
				if(m_LChan>31){
					m_LChan=0;
				}
				bb_audio.g_StopChannel(m_chan[m_LChan]);
				bb_audio.g_PlaySound(m_sfx[tv1],m_chan[m_LChan],0);
				bb_audio.g_SetChannelRate(m_chan[m_LChan],tv2);
				bb_audio.g_SetChannelVolume(m_chan[m_LChan],tv3*tempvol);
				bb_audio.g_SetChannelPan(m_chan[m_LChan],tv4);
			}
		}
		return 0;
	}

	/**
	 * Like p_MouseIn, but the rectangle is w by h centred on x,y.
	 */
	public final int p_MouseIn_Centered(float tv1,float tv2,float tv3,float tv4) {
		int tr1;
		tr1=0;
		for(int tv5=0;tv5<=9;tv5++){
			if(m_td[tv5]!=0){
				if(m_tx[tv5]>tv1-tv3*0.5f){
					if(m_ty[tv5]>tv2-tv4*0.5f){
						if(m_tx[tv5]<tv3*0.5f+tv1){
							if(m_ty[tv5]<tv4*0.5f+tv2){
								tr1=1;
							}
						}
					}
				}
			}
		}
		return tr1;
	}

	/**
	 * Pads a number with tv2 and keeps the last tv1 characters: p_rstr(42,8,"0") gives 00000042. A
	 * number longer than tv1 digits loses its leading digits.
	 */
	public final String p_rstr(int tv5,int tv1,String tv2) {
		int tv3;
		String tr1;
		String tv4;
		tv4=tv2;
		for(tv3=1;tv3<=tv1;tv3=tv3+1){
			tv4=tv4+tv2;
		}
		tv4=tv4+String.valueOf(tv5);
		tr1=bb_std_lang.slice(tv4,-tv1);
		return tr1;
	}

	/**
	 * Queues a string glyph by glyph from the current font at x,y. tv2 aligns across the line (0
	 * starts at x, 1 centres, 2 ends at x) and tv5 along the line height (1 keeps y, 0 moves down
	 * half a line, 2 up half a line); both follow the current rotation. tv18 is added to the
	 * font's image slot.
	 */
	public final int p_Text(float tv3,float tv4,String tv1,float tv2,float tv5,int tv18) {
		String tword;
		float tx;
		float ty;
		float tax;
		int tv7;
		float tv8x;
		float tv9x;
		float tv9y;
		int tv10;
		int tkey;
		int twidth;
		// The leading space has key 0, so it is never drawn but it does move the pen; the first
		// visible glyph sits one advance past the start.
		tword=" "+tv1;
		tv10=0;
		twidth=0;
		//measure the text width
		for(tv7=0;tv7<tword.length()-1;tv7++){
			// Keys are character codes minus 32 and index the 128 frames of the font sheet.
			tkey=tword.charAt(tv7)-32;
			tv8x=0.0f;
			// Key 140 (character 172) introduces a button glyph; the code after it is skipped
			// during measuring and the glyph counts 2 wider.
			if(tkey==140){
				tv7=tv7+1;
				tv8x=2.0f;
			}
			// Per-glyph width tweaks added to the font advance; the drawing loop below applies the
			// same table.
			if(tkey==77||tkey==87){
				tv8x=2.0f;
			}
			if(tkey==45||tkey==55){
				tv8x=1.0f;
			}
			if(tkey==70||tkey==73||tkey==76){
				tv8x=-3.0f;
			}
			if(tkey==83||tkey==74||tkey==75||tkey==82||tkey==84||tkey==78||tkey==90){
				tv8x=-1.0f;
			}
			// The width is truncated to an int after every glyph, at the current X scale.
			twidth=(int)(twidth+(m_imgd[m_J_Font*3]+tv8x)*m_J_Scale_X);
		}
		// tax is tv5-1, so tv5 of 1 gives no vertical shift.
		tax=tv5-1.0f;
		tx=tv3+(float)Math.sin((-m_J_Rot-90)*bb_std_lang.D2R)*twidth*(tv2/2);
		ty=tv4-(float)Math.cos((-m_J_Rot-90)*bb_std_lang.D2R)*twidth*(tv2/2);
		tx=tx+(float)Math.sin((-m_J_Rot)*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(tax/2);
		ty=ty-(float)Math.cos((-m_J_Rot)*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(tax/2);
		tv9x=tx;//begx
		tv9y=ty;//begy
		for(tv7=0;tv7<=tword.length()-1;tv7++){
			tkey=tword.charAt(tv7)-32;
			tv8x=0.0f;
			//character 172 is followed by a code for a button glyph
			if(tkey==140){
				// Here tkey is the raw code of the character after 172, not minus 32. It picks a
				// glyph frame from 96 to 108: for example K is frame 97. When m_KeyPadMouse is 1
				// some glyphs flash another frame for the first 200 ms of every 500, and when it
				// is 0 all move 16 frames on.
				tv7=tv7+1;
				tv8x=4.0f;
				tkey=tword.charAt(tv7);
				if(tkey==74){
					tkey=96;
					if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){
						tkey=109;
					}
				}else if(tkey==75){
					tkey=97;
					if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){
						tkey=109;
					}
				}else if(tkey==76){
					tkey=98;
					if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){
						tkey=109;
					}
				}else if(tkey==73){
					tkey=99;
					if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){
						tkey=109;
					}
				}else if(tkey==85){
					tkey=100;
					tv8x=6.0f;
					if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){
						tkey=110;
					}
				}else if(tkey==79){
					tkey=101;
					tv8x=6.0f;
					if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){
						tkey=110;
					}
				}else if(tkey==81){
					tkey=102;
				}else if(tkey==69){
					tkey=103;
				}else if(tkey==70){
					tkey=104;
				}else if(tkey==87){
					tkey=105;
					if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){
						tkey=104;
					}
				}else if(tkey==83){
					tkey=106;
					if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){
						tkey=104;
					}
				}else if(tkey==65){
					tkey=107;
					if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){
						tkey=104;
					}
				}else if(tkey==68){
					tkey=108;
					if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){
						tkey=104;
					}
				}
				if(m_KeyPadMouse==0){
					tkey=tkey+16;
				}
			}
			if(tkey==77||tkey==87){
				tv8x=2.0f;
			}
			if(tkey==45||tkey==55){
				tv8x=1.0f;
			}
			if(tkey==70||tkey==73||tkey==76){
				tv8x=-3.0f;
			}
			if(tkey==83||tkey==74||tkey==75||tkey==82||tkey==84||tkey==78||tkey==90){
				tv8x=-1.0f;
			}
			//"\n" starts a new line
			if(tword.charAt(tv7)=='\\'&&tword.charAt(tv7+1)=='n'){
				// The n is consumed and tkey set to -32, so the marker neither draws nor moves the
				// pen. The next line starts from the recorded start point, tv10 line heights down
				// and one advance across, matching the leading space on the first line.
				tv7=tv7+1;
				tkey=-32;
				tv10=tv10+1;
				tx=tv9x+(float)Math.sin((-m_J_Rot+180)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+tv8x)*m_J_Scale_Y*tv10)+(float)Math.sin((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+tv8x)*m_J_Scale_X);
				ty=tv9y-(float)Math.cos((-m_J_Rot+180)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+tv8x)*m_J_Scale_Y*tv10);
			}
			if(tkey>0&&tkey<128){
				// Only keys 1 to 127 are drawn; the font sheet has 128 frames.
				p_DrawImg(m_J_Font+tv18,tx,ty,tkey);
			}
			// The pen moves along the rotated baseline by the glyph advance plus its tweak.
			if(tkey>-32){
				tx=tx+(float)Math.sin((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+tv8x)*m_J_Scale_X);
				ty=ty-(float)Math.cos((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+tv8x)*m_J_Scale_X);
			}
		}
		return 0;
	}

	/**
	 * Stores the negated angle. p_Game also writes m_J_Rot directly, and those values are not
	 * negated.
	 */
	public final int p_SetRot(float tv1) {
		m_J_Rot=-tv1;
		return 0;
	}

	/**
	 * Returns 1 if any active touch lies within a circle around tv3,tv4 whose squared radius is
	 * (tv5/2)² + (tv6/2)²; 64 by 64 gives a radius of about 45. Points on the circle count.
	 */
	public final int p_MouseIn_Radius(float tv3,float tv4,float tv5,float tv6) {
		int tr1;
		int tv1;
		float tv7x;
		float tv7y;
		float tdis;
		tr1=0;
		tv7x=tv5/2;
		tv7y=tv6/2;
		tdis=tv7x*tv7x+tv7y*tv7y;
		for(tv1=0;tv1<=9;tv1++){
			if(m_td[tv1]!=0){
				if((m_tx[tv1]-tv3)*(m_tx[tv1]-tv3)+(m_ty[tv1]-tv4)*(m_ty[tv1]-tv4)<=tdis){
					tr1=1;
				}
			}
		}
		return tr1;
	}

	/**
	 * Sets only the draw colour from a palette index: 1 to 9 are fixed colours and anything else
	 * is dark grey. Each channel is multiplied by tv2 and 255 and clamped to 0 to 255, so ink 2 at
	 * 1.0 gives 255, 127.5, 25.5. Alpha is untouched.
	 */
	public final int p_Ink(int tv1,float tv2) {
		float tr;
		float tg;
		float tb;
		if(tv1==1){
			tr=1.0f;
			tg=0.1f;
			tb=0.1f;
		}else if(tv1==2){
			tr=1.0f;
			tg=0.5f;
			tb=0.1f;
		}else if(tv1==3){
			tr=1.0f;
			tg=1.0f;
			tb=0.1f;
		}else if(tv1==4){
			tr=0.1f;
			tg=1.0f;
			tb=0.1f;
		}else if(tv1==5){
			tr=0.1f;
			tg=1.0f;
			tb=1.0f;
		}else if(tv1==6){
			tr=0.1f;
			tg=0.1f;
			tb=1.0f;
		}else if(tv1==7){
			tr=0.5f;
			tg=0.1f;
			tb=1.0f;
		}else if(tv1==8){
			tr=1.0f;
			tg=0.1f;
			tb=0.5f;
		}else if(tv1==9){
			tr=1.0f;
			tg=1.0f;
			tb=1.0f;
		}else{
			tr=0.3f;
			tg=0.3f;
			tb=0.3f;
		}
		tr=tr*tv2*255.0f;
		tg=tg*tv2*255.0f;
		tb=tb*tv2*255.0f;
		if(tr<0){
			tr=0;
		}
		if(tr>255){
			tr=255.0f;
		}
		if(tg<0){
			tg=0;
		}
		if(tg>255){
			tg=255.0f;
		}
		if(tb<0){
			tb=0;
		}
		if(tb>255){
			tb=255.0f;
		}
		m_J_R=tr;
		m_J_G=tg;
		m_J_B=tb;
		return 0;
	}

	/**
	 * Queues an ellipse record; the width and height go in the scale slots.
	 */
	public final int p_Oval(float tv1,float tv2,float tv3,float tv4) {
		if(m_sprtup<=37485){	//room
			m_sprt[m_sprtup+0]=-3716;//pic
			m_sprt[m_sprtup+1]=tv1;//x
			m_sprt[m_sprtup+2]=tv2;//y
			m_sprt[m_sprtup+6]=0;//f
			m_sprt[m_sprtup+4]=tv3;//scx
			m_sprt[m_sprtup+5]=tv4;//scy
			m_sprt[m_sprtup+3]=m_J_Rot;//ang
			m_sprt[m_sprtup+7]=m_J_A;//a
			m_sprt[m_sprtup+10]=m_J_R;//r
			m_sprt[m_sprtup+11]=m_J_G;//g
			m_sprt[m_sprtup+12]=m_J_B;//b
			m_sprt[m_sprtup+13]=m_J_Blend;//blend
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}

	/**
	 * Returns name and detail joined by a pipe; id 0 is a test badge and every other id gets the
	 * same placeholder.
	 */
	public final String p_BadgeID(int tv1) {
		String tr1;
		if(tv1==0){
			tr1="Test Badge|This is a Test Badge which has no purpose.";
		}else{
			tr1="Odd Badge|This badge hasn't been defined!";
		}
		return tr1;
	}
	/**
	 * Splits p_BadgeID on the pipe and keeps the part before it.
	 */
	public final String p_BadgeName(int tv1){
		return bb_std_lang.split(p_BadgeID(tv1),"|")[0];
	}
	public final String p_BadgeDetail(int tv1){
		return bb_std_lang.split(p_BadgeID(tv1),"|")[1];
	}

    /**
     * Runs one menu frame: queues background, title, side panel, score lists, options cog and the
     * selection wheel, and turns taps, drags and keys into a choice. m_CogOpt is the focused
     * column (0 cog, 1 wheel, 2 side panel) and t_Play collects a confirm from any input; the
     * block near the end acts on it for the focused column. Each action sets m_kdis and/or m_mdis,
     * so the same press is not read again until released.
     */
    public final int p_Menu(){
        // Three game entries exist, 0 to 2, so the selection is capped at 2.
        if(m_MenuSelect>2){
            m_MenuSelect=2;
        }
        p_DoBG(20,80,160,-123.0f);
        if(m_MenuIn<0){
            // The cast truncates toward zero, so -32 + 0.25 = -31.75 becomes -31: the slide gains
            // 1 per frame and ends at 0 after 32 frames.
            m_MenuIn=(int)(m_MenuIn+0.25f);
        }
        m_BarWide=140.0f+m_BadgesIn;
        // Action 99 calls bb_std_lang.error with an empty message unless bb_.g_isOuya is 1; the
        // exit entry and quit rows below do the same.
        if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0){
            if(bb_.g_isOuya==0){
                bb_std_lang.error("");
            }
        }
        // With bb_.g_isOuya 1, action 98 or that key opens the quit prompt (mode 4) instead.
        if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0)){
            if(bb_.g_isOuya==1){
                m_GameMode=4;
                m_kdis=1;
                m_mdis=1;
            }
        }
        // m_MenuTap only clears once the pointer latch is free, that is after release.
        if(m_mdis==0){
            m_MenuTap=0;
        }
        p_ResetDraw();
        // Only the last scale and alpha set before the draw count, so the title draws at scale 1.5
        // and alpha 1.
        p_SetSize(3.0f,-3717);
        p_SetSize(1.5f,-3717);
        p_Alpha(0.75f);
        p_SetSize(2.0f,-3717);
        p_Alpha(0.5f);
        p_SetSize(1.5f,-3717);
        p_Alpha(1.0f);
        // The title sits centred in the space left of the side panel and moves with m_MenuIn while
        // sliding in.
        p_DrawImg(98,(bb_.g_jscrw-m_BarWide)*0.5f,96.0f+(float)(m_MenuIn)*12.0f,0);
        p_ResetDraw();
        // Left edge of the side panel; it moves 8 pixels per step of m_MenuIn while sliding.
        m_dx=bb_.g_jscrw-m_BarWide-(float)(m_MenuIn)*8.0f;
        p_SetCol(255.0f,255.0f,255.0f,0.2f);
        if(m_CogOpt==2){
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
        }
        // Thin divider and dark panel, drawn brighter and darker while the panel has focus.
        p_Rect(m_dx-2.0f,-128.0f,3.0f,bb_.g_jscrh+128.0f);
        p_SetCol(0.0f,0.0f,0.0f,0.45f);
        if(m_CogOpt==2){
            p_SetCol(0.0f,0.0f,0.0f,0.75f);
        }
        p_Rect(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh+128.0f);
        // Touching the panel while it lacks focus moves focus to it and locks both latches.
        if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh)!=0){
            if(m_CogOpt!=2){
                if(m_mdis==0){
                    if(m_kdis==0){
                        p_PlaySFX(99,1.0f,1.0f,0.0f);
                        m_CogOpt=2;
                        m_kdis=1;
                        m_mdis=1;
                    }
                }
            }
        }
        int t_Play=0;
        p_SetCol(100.0f,255.0f,100.0f,0.5f);
        if(m_CogOpt!=1){
            p_SetCol(100.0f,255.0f,100.0f,0.0f);
        }
        p_SetSize(3.0f,3);
        p_DrawImg(97,bb_.g_jscrw-m_BarWide/2.0f,bb_.g_jscrh-48.0f,3);
        // The play button at the bottom of the panel confirms and moves focus to the wheel, so the
        // confirm block starts the game on the selected entry.
        if(p_MouseIn_Centered(bb_.g_jscrw-m_BarWide/2.0f,bb_.g_jscrh-48.0f,128.0f,128.0f)!=0){
            if(m_mdis==0){
                if(m_kdis==0){
                    if(m_CreditsOn==0){
                        if(m_OptionsOn==0){
                            if(m_BadgesOn==0){
                                t_Play=1;
                                m_CogOpt=1;
                                m_mdis=1;
                                p_PlaySFX(98,1.0f,1.0f,0.0f);
                            }
                        }
                    }
                }
            }
        }
        // Tapping the panel when it already has focus confirms with focus 2, which opens the
        // badges panel. The latches set by the first tap stop this from firing in the same update,
        // so a second tap is needed.
        if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh)!=0){
            if(m_CogOpt==2){
                if(m_mdis==0){
                    if(m_kdis==0){
                        if(m_CreditsOn==0){
                            if(m_OptionsOn==0){
                                if(m_BadgesOn==0){
                                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                                    m_CogOpt=2;
                                    m_kdis=1;
                                    m_mdis=1;
                                    t_Play=1;
                                }
                            }
                        }
                    }
                }
            }
        }
        if(m_GameType>0){
            p_SetCol(255.0f,200.0f,100.0f,1.0f);
            p_SetSize(1.5f,-3717);
            m_g=(m_GameType-1)*10;
            m_t=(int)((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y);
            m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
            // number of score lines that fit in half the screen
            m_l=(int)((float)Math.floor((float)(m_s/m_t)));
            if(m_l<1){
                m_l=1;
            }
            if(m_l>10){
                m_l=10;
            }
            String t_ftxto="Top "+String.valueOf(m_l);
            if(m_l==1){
                t_ftxto="Highscore";
            }
            m_m=0;
            while(m_m<=m_l-1){
                // The \n marker is the line break p_Text reads; each score is padded to 11
                // characters so the column lines up.
                t_ftxto=t_ftxto+("\\n")+p_rstr(m_High[m_g+m_m],11," ");
                m_m=m_m+1;
            }
            if(m_CreditsOn==0 && m_OptionsOn==0){
                if(m_MenuSelect<4){
                    p_Text(20.0f+(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn)*4),60.0f,t_ftxto,0.0f,0.0f,0);
                }
            }
            p_SetCol(200.0f,255.0f,100.0f,1.0f);
            p_SetSize(1.5f,-3717);
            // Same list for recent scores, 30 entries on.
            m_g=m_g+30;
            t_ftxto="Last "+String.valueOf(m_l);
            if(m_l==1){
                t_ftxto="Last";
            }
            m_m=0;
            while(m_m<=m_l-1){
                t_ftxto=t_ftxto+("\\n")+p_rstr(m_High[m_g+m_m],11," ");
                m_m=m_m+1;
            }
            if(m_CreditsOn==0 && m_OptionsOn==0){
                if(m_MenuSelect<4){
                    p_Text(20.0f+(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn)*4),20.0f+bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f,0);
                }
            }
        }
        p_ResetDraw();
        // Spin speed from dragging is added to the target and decays to three quarters each frame,
        // reaching 0 once below 1: 40, 30, 22.5 and so on.
        if(m_MenuAccel!=0.0f){
            m_MenuScrollAim+=m_MenuAccel;
            m_MenuAccel*=0.75f;
            if(bb_math.g_Abs2(m_MenuAccel)<1.0f){
                m_MenuAccel=0.0f;
            }
        }
        // The wheel moves an eighth of the gap per frame and snaps to the target once within 0.5.
        if(m_MenuScrollAim!=m_MenuScroll){
            m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
            if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<0.5f){
                m_MenuScroll=m_MenuScrollAim;
            }
        }
        // Wheel centre near the bottom-left, moving with the slide-in.
        m_y=(int)(bb_.g_jscrh-64.0f-(float)(m_MenuIn)*8.0f);
        m_x=m_MenuIn*12+38;
        if(m_OptionsOn==0){
            if(m_CreditsOn==0){
                if(m_BadgesOn==0){
                    p_SetCol(255.0f,255.0f,255.0f,0.25f);
                    if(m_CogOpt==0){
                        p_SetCol(255.0f,255.0f,255.0f,0.8f);
                    }
                    p_SetRot(0.0f);
                    p_SetSize(0.5f,-3717);
                    p_DrawImg(85,m_x,m_y,1.0f);
                    p_ResetDraw();
                    p_SetCol(255.0f,255.0f,255.0f,1.0f);
                    p_SetSize(1.5f,-3717);
                    if(m_CogOpt==0){
                        // The cog only spins while it has focus.
                        m_CogSpin=(m_CogSpin+0.3f)%360.0f;
                    }
                    p_SetRot(m_CogSpin);
                    p_DrawImg(95,m_x,m_y,8);
                    // The three gear layers turn at different speeds and directions, using the
                    // same angle.
                    p_SetRot(-m_CogSpin*2.0f);
                    p_DrawImg(95,m_x,m_y,9);
                    p_SetRot(m_CogSpin*4.0f);
                    p_DrawImg(95,m_x,m_y,10);
                    if(p_MouseIn_Centered((float)(m_x),(float)(m_y),64.0f,64.0f)!=0){
                        if(m_mdis==0){
                            if(m_kdis==0){
                                if(m_OptionsOn==0){
                                    if(m_CreditsOn==0){
                                        if(m_BadgesOn==0){
                                            m_OptionsOn=1;
                                            m_mdis=1;
                                            p_PlaySFX(99,1.0f,1.0f,0.0f);
                                            m_CogOpt=0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    p_SetCol(255.0f,255.0f,255.0f,0.25f);
                    if(m_CogOpt==1){
                        p_SetCol(255.0f,255.0f,255.0f,0.8f);
                    }
                    p_SetSize(1.5625f,-3717);
                    p_SetRot(m_MenuScroll);
                    p_DrawImg(85,m_x,m_y,3);
                    // A release resets the drag anchor, so the next press starts a new drag.
                    if(m_mdAll==0){
                        m_mcx=-1;
                    }
                    // dragging around the wheel spins the menu
                    if(p_MouseIn_Centered((float)(m_x),(float)(m_y),500.0f,500.0f)!=0){
                        // The drag covers the wheel area but not its hub. Movement since the last
                        // frame, x and y added together and quartered, spins the wheel, clamped to
                        // plus or minus 40. A move larger than 1 sets both latches to -1: taps
                        // need 0 and are blocked, while dragging only needs below 1 and carries
                        // on.
                        if(p_MouseIn_Centered((float)(m_x),(float)(m_y),64.0f,64.0f)==0){
                            if(m_mdis<1){
                                if(m_mcx==-1){
                                    m_mcx=m_mx;
                                    m_mcy=m_my;
                                }
                                if(m_mcx>-1){
                                    m_dx=(float)(m_mcx-m_mx+(m_mcy-m_my))*0.25f;
                                    m_MenuAccel-=m_dx;
                                    if(m_MenuAccel<-40.0f){
                                        m_MenuAccel=-40.0f;
                                    }
                                    if(m_MenuAccel>40.0f){
                                        m_MenuAccel=40.0f;
                                    }
                                    if(bb_math.g_Abs2(m_dx)>1.0f){
                                        m_mdis=-1;
                                        m_kdis=-1;
                                    }
                                    m_CogOpt=1;
                                    m_mcx=m_mx;
                                    m_mcy=m_my;
                                }
                            }
                        }
                    }
                    // g_MenuSet holds name and description pairs, so entries are half its length.
                    int t_topmen=bb_std_lang.length(bb_.g_MenuSet)/2;
                    // Only entries with index above this are drawn. Normally that is 0 and up;
                    // with bb_.g_isOuya 1 it also shows the exit entry at -1.
                    int t_MenuExit=-1;
                    if(bb_.g_isOuya==1){
                        t_MenuExit=-2;
                    }
                    m_e=m_MenuSelect;
                    p_ResetDraw();
                    // Entries within 3 of the selection are visited; only indices below 3 exist.
                    m_d=m_MenuSelect-3;
                    while(m_d<=m_MenuSelect+3){
                        if(m_d>t_MenuExit){
                            if(m_d<3){
                                m_u=m_d%t_topmen;
                                // Angle on the wheel: the selected entry, with the scroll settled
                                // at -32 times its index, sits at 48. m_cy bulges entries near 45
                                // outward by up to 67.5.
                                m_cx=(float)(m_d*32)+48.0f+m_MenuScroll;
                                m_cy=bb_math.g_Abs2(m_cx-45.0f);
                                if(m_cy>45.0f){
                                    m_cy=45.0f;
                                }
                                m_cy=45.0f-m_cy;
                                m_cy*=1.5f;
                                // While the wheel spins it is pushed back at either end, and an
                                // entry passing the 30 to 60 window becomes the selection. After a
                                // tap pick, only a jump of more than one entry changes it.
                                if(bb_math.g_Abs2(m_MenuAccel)>0.05f){
                                    if((m_cx<30.0f || m_cx>200.0f) && m_d==2){
                                        m_MenuAccel=4.0f;
                                    }
                                    if(m_cx>60.0f && m_cx<200.0f && m_d==0){
                                        m_MenuAccel=-4.0f;
                                    }
                                    if(m_cx>30.0f && m_cx<60.0f){
                                        if(m_d!=m_e){
                                            if(m_MenuTap==0 || bb_math.g_Abs(m_MenuSelect-m_d)>1){
                                                m_MenuSelect=m_d;
                                                p_PlaySFX(99,1.0f,1.0f,0.0f);
                                            }
                                        }
                                    }
                                }
                                // Places the entry on a circle around the wheel centre, radius 116
                                // plus the bulge, with 0 degrees pointing up.
                                m_dx=(float)(m_x)+(float)(Math.sin((double)((m_cx*bb_std_lang.D2R))))*(116.0f+m_cy);
                                m_dy=(float)(m_y)-(float)(Math.cos((double)((m_cx*bb_std_lang.D2R))))*(116.0f+m_cy);
                                p_SetSize(0.75f,-3717);
                                p_Alpha(1.0f);
                                // The selected entry ends up at scale 1.75; the two calls before
                                // that are overwritten.
                                if(m_MenuSelect==m_d){
                                    p_SetSize(1.0f+m_cy/60.0f,-3717);
                                    p_Alpha(1.0f);
                                    p_SetSize(1.75f,-3717);
                                }
                                if(m_CogOpt!=1){
                                    p_Alpha(0.3f);
                                }
                                p_SetRot((m_cx-55.0f)/2.0f);
                                m_s=m_d%6;
                                if(m_d>-1){
                                    p_DrawImg(95,m_dx,m_dy,m_s);
                                    // The label is drawn at 1.5 times the icon scale.
                                    p_SetSize(m_J_Scale_X*1.5f,-3717);
                                    p_Text(m_dx,m_dy,bb_.g_MenuSet[m_u*2],1.0f,1.0f,0);
                                }
                                if(m_d==-1){
                                    p_SetSize(m_J_Scale_X*2.0f,-3717);
                                    p_SetCol(255.0f,180.0f,180.0f,-3717);
                                    p_DrawImg(97,m_dx,m_dy,1.0f);
                                    p_SetCol(255.0f,255.0f,255.0f,-3717);
                                }
                                if(m_d==m_MenuSelect){
                                    // Index of the selected entry's description in g_MenuSet.
                                    m_q=m_u*2+1;
                                }
                                // A press on the selected entry while the wheel is within 2 units
                                // of its target starts it: focus goes to the wheel and t_Play is
                                // set.
                                if(p_MouseIn_Radius(m_dx,m_dy,64.0f,64.0f)!=0){
                                    if(m_mdis==0){
                                        if(m_mdAll>0){
                                            if(m_MenuTap==0){
                                                if(m_MenuSelect==m_d){
                                                    if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f){
                                                        if(m_CreditsOn==0){
                                                            if(m_OptionsOn==0){
                                                                if(m_BadgesOn==0){
                                                                    m_MenuSelect=m_d;
                                                                    m_MenuScrollAim=-((float)(m_MenuSelect)*32.0f);
                                                                    m_CogOpt=1;
                                                                    m_mdis=1;
                                                                    p_PlaySFX(98,1.0f,1.0f,0.0f);
                                                                    t_Play=1;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // A press within the smaller radius of another entry selects it
                                // and scrolls there. m_mdis -1 and m_MenuTap 1 keep the same press
                                // from also starting it.
                                if(p_MouseIn_Radius(m_dx,m_dy,52.0f,52.0f)!=0){
                                    if(m_mdis<1){
                                        if(m_MenuTap==0){
                                            if(m_mdAll>0){
                                                if(m_MenuSelect!=m_d){
                                                    if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f){
                                                        if(m_CreditsOn==0){
                                                            if(m_OptionsOn==0){
                                                                if(m_BadgesOn==0){
                                                                    m_MenuSelect=m_d;
                                                                    m_MenuScrollAim=-((float)(m_MenuSelect)*32.0f);
                                                                    m_CogOpt=1;
                                                                    m_mdis=-1;
                                                                    m_MenuTap=1;
                                                                    p_PlaySFX(99,1.0f,1.0f,0.0f);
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
                        }
                        m_d+=1;
                    }
                    p_ResetDraw();
                    // Key repeat for up and down: with neither held, the countdown is 0 and the
                    // delay 30. While held the countdown runs down, and below 0 it frees m_kdis so
                    // another step can happen.
                    if(p_PlayKey(0,1,0)==0){
                        if(p_PlayKey(8,1,0)==0){
                            m_plr[21]=0.0f;
                            m_plr[22]=30.0f;
                        }
                    }
                    if(p_PlayKey(0,1,0)!=0 || p_PlayKey(8,1,0)!=0){
                        m_plr[21]=m_plr[21]-1.0f;
                        if(m_plr[21]<0.0f){
                            m_kdis=0;
                        }
                    }
                    if(m_CogOpt==1){
                        if(bb_.g_jscrw>600.0f){
                            if(m_MenuSelect>-1){
                                p_SetSize(1.5f,-3717);
                                // The description only shows on screens wider than 600 virtual
                                // pixels.
                                p_Text(240.0f,bb_.g_jscrh-64.0f-(float)(m_MenuIn)*3.0f,bb_.g_MenuSet[m_q]+"\\n\\n"+("  Game Suggested by Kestrel"),0.0f,0.0f,0);
                            }
                        }
                        if(p_PlayKey(0,1,0)!=0){
                            if(m_kdis==0){
                                if(m_mdis==0){
                                    // The lowest selection is t_MenuExit+1: 0 normally, -1 with
                                    // bb_.g_isOuya 1.
                                    if(m_MenuSelect>t_MenuExit+1){
                                        if(m_plr[21]<1.0f){
                                            if(m_CreditsOn==0){
                                                if(m_OptionsOn==0){
                                                    if(m_BadgesOn==0){
                                                        // Each repeat shortens the next delay by 12, down to
                                                        // 3. The first step is immediate, then the next
                                                        // comes after about 30 frames, then 18, 6, and from
                                                        // then on every 3.
                                                        m_plr[21]=m_plr[22];
                                                        m_plr[22]=m_plr[22]-12.0f;
                                                        if(m_plr[22]<3.0f){
                                                            m_plr[22]=3.0f;
                                                        }
                                                        m_kdis=1;
                                                        m_mdis=1;
                                                        m_MenuSelect-=1;
                                                        p_PlaySFX(99,1.0f,1.0f,0.0f);
                                                        m_MenuScrollAim=-((float)(m_MenuSelect)*32.0f);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if(p_PlayKey(8,1,0)!=0){
                            if(m_kdis==0){
                                if(m_mdis==0){
                                    if(m_MenuSelect<2){
                                        if(m_CreditsOn==0){
                                            if(m_OptionsOn==0){
                                                if(m_BadgesOn==0){
                                                    m_plr[21]=m_plr[22];
                                                    m_plr[22]=m_plr[22]-12.0f;
                                                    if(m_plr[22]<3.0f){
                                                        m_plr[22]=3.0f;
                                                    }
                                                    m_kdis=1;
                                                    m_mdis=1;
                                                    m_MenuSelect+=1;
                                                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                                                    m_MenuScrollAim=-((float)(m_MenuSelect)*32.0f);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Actions 3 and 5 move focus between the three columns, clamped to 0 to 2.
                    if(p_PlayKey(3,1,0)!=0){
                        if(m_CogOpt>0){
                            if(m_kdis==0){
                                if(m_mdis==0){
                                    if(m_CreditsOn==0){
                                        if(m_OptionsOn==0){
                                            if(m_BadgesOn==0){
                                                m_CogOpt-=1;
                                                m_mdis=1;
                                                m_kdis=1;
                                                p_PlaySFX(99,1.0f,1.0f,0.0f);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if(p_PlayKey(5,1,0)!=0){
                        if(m_CogOpt<2){
                            if(m_kdis==0){
                                if(m_mdis==0){
                                    if(m_CreditsOn==0){
                                        if(m_OptionsOn==0){
                                            if(m_BadgesOn==0){
                                                m_CogOpt+=1;
                                                m_mdis=1;
                                                m_kdis=1;
                                                p_PlaySFX(99,1.0f,1.0f,0.0f);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Any of the three fire actions confirms; what happens depends on the focused
                    // column.
                    if(p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0){
                        if(m_kdis==0){
                            if(m_CreditsOn==0){
                                if(m_OptionsOn==0){
                                    if(m_BadgesOn==0){
                                        t_Play=1;
                                        p_PlaySFX(98,1.0f,1.0f,0.0f);
                                        m_kdis=1;
                                    }
                                }
                            }
                        }
                    }
                    // Game type follows the wheel: entry 0 is type 1, clamped to 1 to 3.
                    m_GameType=m_MenuSelect+1;
                    if(m_GameType<1){
                        m_GameType=1;
                    }
                    if(m_GameType>3){
                        m_GameType=3;
                    }
                    if(m_CreditsOn==0){
                        if(m_OptionsOn==0){
                            if(m_BadgesOn==0){
                                if(t_Play==1){
                                    // Confirm on the cog opens the options panel.
                                    if(m_CogOpt==0){
                                        m_OptionsOn=1;
                                        m_mdis=1;
                                        p_PlaySFX(99,1.0f,1.0f,0.0f);
                                        m_CogOpt=0;
                                        m_kdis=1;
                                    }
                                }
                                if(t_Play==1){
                                    if(m_CogOpt==1){
                                        // Confirm on the exit entry calls bb_std_lang.error with
                                        // an empty message.
                                        if(m_MenuSelect==-1){
                                            bb_std_lang.error("");
                                        }
                                        // m_KeyPadMouse records how the game was started: 2 by
                                        // pointer, 1 by keys or stick, 0 if a face button was held
                                        // on the keyboard alone. It later sets the pause button
                                        // alpha and the button glyphs p_Text draws.
                                        if(m_mdAll>0){
                                            m_KeyPadMouse=2;
                                        }
                                        if(m_mdAll==0){
                                            m_KeyPadMouse=1;
                                            if(p_PlayKey(10,0,-1)!=0 || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0 || p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){
                                                m_KeyPadMouse=0;
                                            }
                                        }
                                        m_MenuScrollAim=-((float)(m_MenuSelect)*32.0f);
                                        m_mdis=1;
                                        m_kdis=1;
                                        // Mode 11 makes the next update run p_LoadGame.
                                        m_GameMode=11;
                                    }
                                }
                                if(t_Play==1){
                                    // Confirm on the side panel opens the badges panel.
                                    if(m_CogOpt==2){
                                        m_mdis=1;
                                        m_kdis=1;
                                        m_BadgesOn=1;
                                        m_mdis=1;
                                        p_PlaySFX(99,1.0f,1.0f,0.0f);
                                        m_kdis=1;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        p_ResetDraw();
        p_SetSize(0.25f,-3717);
        if(m_CogOpt==2){
            p_SetSize(0.35f,-3717);
        }
        // The logo is drawn larger while the side panel has focus.
        p_DrawImg(93,bb_.g_jscrw-m_BarWide/2.0f,32.0f,0);
        p_ResetDraw();
        if(m_BadgesOn==0){
            m_BadgeSel=0;
        }
        if(m_BadgesOn==1){
            // Credits scroll: the offset falls 0.3 per frame (1.8 while up or down is held), and
            // every 16 units the first line index moves on one.
            m_credscrA-=0.3f;
            if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
                m_credscrA-=1.5f;
            }
            if(m_credscrA<-16.0f){
                m_credscrA+=16.0f;
                m_credscrB+=1;
            }
            // Line indices wrap within 0 to m_t-1.
            m_t=bb_std_lang.length(bb_.g_CreditText)-1;
            int t_cgap=16;
            int t_ml=40;
            int t_fadegap=24;
            int t_stagger=24;
            m_n=-3;
            while(m_n<=4){
                float t_fp=bb_math.g_Abs2((m_n*t_cgap+m_credscrA)/(float)(t_ml))-0.3f;
                if(t_fp<0.0f){
                    t_fp=0.0f;
                }
                if(t_fp>1.0f){
                    t_fp=1.0f;
                }
                p_Alpha(1.0f-t_fp);
                m_m=(m_n+m_credscrB)%m_t;
                if(m_m<0){
                    m_m=m_t+m_m;
                }
                p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-160.0f),bb_.g_jscrh/2.0f+(float)(t_stagger)-(float)(t_fadegap)*t_fp+(float)(m_n*t_cgap)+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f,0);
                m_n=m_n+1;
            }
            p_ResetDraw();
            p_SetSize(1.0f,-3717);
            m_y=16;
            // x is the panel position plus the screen width less 20, aligned right. Once the panel
            // has opened fully m_BarWide equals jscrw, so the text ends 20 pixels from the right
            // edge.
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),"Debug Stats",2.0f,1.0f,0);
            m_y=m_y+16;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),"Engine",2.0f,1.0f,0);
            m_y=m_y+12;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),String.valueOf((int)((float)Math.floor(bb_.g_jscrw)))+"x"+String.valueOf((int)((float)Math.floor(bb_.g_jscrh))),2.0f,1.0f,0);
            m_y=m_y+16;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),"Screen",2.0f,1.0f,0);
            m_y=m_y+12;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),String.valueOf((int)((float)Math.floor((float)(bb_app.g_DeviceWidth()))))+"x"+String.valueOf((int)((float)Math.floor((float)(bb_app.g_DeviceHeight())))),2.0f,1.0f,0);
            m_y=m_y+16;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),"FPS",2.0f,1.0f,0);
            m_y=m_y+12;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),String.valueOf((int)((float)Math.floor((float)(m_fpsua))))+" : "+String.valueOf((int)((float)Math.floor((float)(m_fpsra)))),2.0f,1.0f,0);
            m_y=m_y+12;
            m_n=0;
            while(m_n<=10){
                p_Ink(m_n,1.0f);
                p_Alpha(0.3f);
                // Eleven circles in ink colours 0 to 10 orbit at radius 100, spaced 24 degrees
                // apart and driven by the credits scroll.
                float t_tdx=bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-150.0f)+(float)(Math.sin((double)((4.0f*((float)(m_credscrB)+-m_credscrA/16.0f+(float)(m_n*6))*bb_std_lang.D2R))))*100.0f;
                float t_tdy=bb_.g_jscrh/2.0f+-(float)(Math.cos((double)((4.0f*((float)(m_credscrB)+-m_credscrA/16.0f+(float)(m_n*6))*bb_std_lang.D2R))))*100.0f;
                p_Oval(t_tdx,t_tdy,32.0f,32.0f);
                m_n=m_n+1;
            }
            // Any fire action or a press closes the panel.
            if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || m_mdAll>0){
                if(m_kdis==0){
                    if(m_mdis==0){
                        m_BadgesOn=0;
                        p_PlaySFX(99,1.0f,1.0f,0.0f);
                        m_kdis=1;
                        m_mdis=1;
                    }
                }
            }
            float t_tdx=bb_.g_jscrw-m_BarWide+bb_.g_jscrw*0.3f;
            float t_tdy=bb_.g_jscrh-64.0f;
            p_ResetDraw();
            p_DrawImg(95,t_tdx,t_tdy,12.0f);
            p_Text(t_tdx+32.0f,t_tdy+16.0f,"Coded in",0.0f,0.0f,0);
            p_Text(t_tdx+32.0f,t_tdy+28.0f,"Monkey-X.com",0.0f,0.0f,0);
        }
        return 0;
    }

	/**
	 * Returns 0 with no other effect; p_LoadMenu calls it with the game type and best score.
	 */
	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}	
	public final int p_GC_Badges(){
		return 0;
	}
	public final int p_LoadMenu(){
		//// Score ////
		m_g=(m_GameType-1)*10;
		// Finds the first best score the new score strictly beats, shifts the rest down and drops
		// the tenth. With [500, 300, 100, 0...] and 300, index 2 is chosen, giving [500, 300, 300,
		// 100...]; a tie goes below the equal entry.
		m_u=-1;
		m_n=0;
		while(m_n<=9){
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
			m_n=m_n+1;
		}
		if(m_u>-1){
			m_n=9;
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+((m_n-1))];
				m_n=m_n-1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		
		// The recent list always takes the new score at the front and drops its tenth entry; the
		// result is then saved.
		m_g=m_g+30;
		m_n=9;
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
		
		// A blue box over the cleared screen; the small ovals near the corner are drawn with
		// fractional sizes.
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
		m_y=(int)(bb_.g_jscrh*.3f);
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
		// Character 172 followed by K or J makes p_Text draw a button glyph instead of the letter.
		p_Text((float)m_x,(float)m_y,"Hit \u00acK to Quit",0.0f,1.0f,0);
		m_y=m_y+20;
		p_Text((float)m_x,(float)m_y,"or \u00acJ to Ignore",0.0f,1.0f,0);
		m_y=m_y+20;
		
		// Fire returns to the menu; the other face buttons or action 99 call bb_std_lang.error
		// with an empty message.
		if(m_mdis==0 && m_kdis==0){
			if(p_PlayKeyAll(10,1)!=0){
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

	/**
	 * Loading screen. With t_fn 1 it draws three rings of eleven dots, alpha rising to 1 to form
	 * fading tails, at radii of 0.45, 0.4 and 0.35 of the smaller screen side, 120 degrees apart.
	 * With t_fn 0 it is the mode-5 path: back to the menu, assets reloaded through p_Reload and 60
	 * updates per second restored.
	 */
	public final int p_WaitStart(int t_fn){
		p_DoBG(0,0,0,-123.0f);
		m_u=(int)bb_.g_jscrw;
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)bb_.g_jscrh;
		}
		// The spinner angle gains 3 degrees per call.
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

	/**
	 * Moves and queues the star field. Each star moves by its speed times the given delta, so
	 * slower stars drift less. A star more than 16 plus overscan past an edge jumps to the
	 * opposite side, keeping its overshoot, and gets a new other coordinate, speed and frame.
	 */
	public final int p_DoStars(float t_movex,float t_movey){
		// The generator is seeded from the clock on every call, before any stars respawn.
		p_SeedRnd(bb_app.g_Millisecs());
		p_ResetDraw();
		p_SetSize(0.5f,-3717.0f);
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10+(1)]=m_Star[t_astar*10+(1)]+m_Star[t_astar*10+(3)]*t_movex;
			m_Star[t_astar*10+(2)]=m_Star[t_astar*10+(2)]+m_Star[t_astar*10+(3)]*t_movey;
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
			// Spin accumulates into the angle; the speed slot doubles as alpha.
			m_Star[t_astar*10+(5)]=m_Star[t_astar*10+(5)]+m_Star[t_astar*10+(6)];
			
			p_Alpha(m_Star[t_astar*10+(3)]);
			p_SetRot(m_Star[t_astar*10+(5)]);
			p_DrawImg(96,m_Star[t_astar*10+(1)],m_Star[t_astar*10+(2)],m_Star[t_astar*10]);
		}
		p_ResetDraw();
		return 0;
	}

	/**
	 * Random int in [a, b] inclusive: floor of a draw below b+0.99, so p_Rand(1,9) gives 1 to 9.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)(float)Math.floor(bb_random.g_Rnd2(t_fa,(0.99f+t_fb)));
	}

	/**
	 * Seeds the shared generator; the value -37171650 is replaced by the clock. Then 21 numbers
	 * are drawn and discarded.
	 */
	public final int p_SeedRnd(int t_fseed){
		bb_random.g_Seed=t_fseed;
		if(t_fseed==-37171650){
			bb_random.g_Seed=bb_app.g_Millisecs();
		}
		for(int t_fn=0;t_fn<=20;t_fn=t_fn+1){
			int t_v=(int)bb_random.g_Rnd2(0.0f,10.0f);
		}
		return 0;
	}

	/**
	 * Builds m_ControlX and m_ControlY in -1 to 1 from three sources, later ones overriding
	 * earlier ones: a touch drag, stick 0, then the digital directions. Directions ramp 0.15 per
	 * frame while held and return 0.2 per frame when released, so holding up 4 frames gives -0.6
	 * and release steps it to -0.4, -0.2, then 0.
	 */
	public final int p_AnalogueControl(){
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		if(m_mdAll==0){
			m_mcx=-1;
		}
		if(m_mdAll>0){
			if(m_mcx>-1){
				// 72 virtual pixels from the anchor is full deflection, and readings below 0.1 on
				// both axes count as centred.
				m_ControlX=(float)(m_mx-m_mcx)/(float)72;
				m_ControlY=(float)(m_my-m_mcy)/(float)72;
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX=0.0f;
					m_ControlY=0.0f;
				}
				// When the finger gets more than 64 pixels from the anchor, the anchor follows it
				// 4 pixels per frame.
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
			// The first frame of a press sets the anchor at the finger.
			if(m_mcx<0){
				m_mcx=m_mx;
				m_mcy=m_my;
			}
			p_SetCol(0.0f,100.0f,250.0f,0.25f);
			p_Oval((float)m_mcx,(float)m_mcy,12.0f,12.0f);
			p_Oval((float)m_mx,(float)m_my,8.0f,8.0f);
		}
		// The stick overrides touch only beyond 0.2 on either axis.
		if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);
		}
		if(p_PlayKey(0,0,0)!=0){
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
		// Outputs and ramps are both clamped to -1 to 1, so a long hold does not need a long
		// release.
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
		// In debug mode a small stick indicator is drawn at the bottom-right.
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
		// Scans every slot and keeps the last free one, returning its base index (slot times 10),
		// or -1 when all are busy.
		int t_fc=-1;
		
		for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			if(m_Part[t_fn*10+(0)]==0.0f){
				t_fc=t_fn*10;
			}
		}
		
		return t_fc;
	}

	/**
	 * Fills a free particle slot and does nothing when none is free. t_fparam2 goes to slot 8
	 * (ink) and t_fparam to slot 9 (frame or number); life is t_flife+1.
	 */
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
			
			m_Part[t_ff+7]=(float)(t_flife+1);
			m_Part[t_ff+8]=(float)t_fparam2;
			m_Part[t_ff+9]=(float)t_fparam;
		}
		return 0;
	}

	/**
	 * Adds to the score and shows the amount as a type-99 number that drifts up 0.25 per frame in
	 * ink 3.
	 */
	public final int p_Gimme(int t_fScore,float t_fx,float t_fy){
		m_Score+=t_fScore;
		p_AddParticle(99,t_fx,t_fy,0.0f,-0.25f,t_fScore,3,0);
		return 0;
	}

	/**
	 * Fires a particle from x,y. Direction or power -3717 picks one at random; 0 degrees is up.
	 * Type 3 takes its angle from its y position plus a small random amount and does not spin.
	 * Life is 0.7 to 1.3.
	 */
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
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
			m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			if(t_ftype==3){
				m_Part[t_ff+5]=m_Part[t_ff+2]+bb_random.g_Rnd2(-16.0f,16.0f);
				m_Part[t_ff+6]=0.0f;
			}
			m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[t_ff+8]=(float)t_fink;
			m_Part[t_ff+9]=(float)p_Rand(0.0f,255.0f);
		}
		return 0;
	}

	/**
	 * Plays sfx/name.ogg only when music streaming is available. The name -1 replays the last
	 * tune, and an empty name does nothing. Any playing tune stops first; a new one starts only
	 * when m_Set[5] is 1 or 3, at the volume step in m_Set[7].
	 */
	public final int p_PlayTune(String t_fname,int t_floop){
		if(bb_.g_HasMusicStream!=0){
			if(t_fname.compareTo("-1")==0){
				if(m_LastTune.compareTo("")!=0){
					t_fname=m_LastTune;
				}
			}
			if(t_fname.compareTo("")!=0){
				// The bare name is kept so -1 can repeat it.
				m_LastTune=t_fname;
				t_fname="sfx/"+t_fname;
				t_fname=t_fname+".ogg";
				if(m_J_MusicPlaying!=0){
					bb_audio.g_StopMusic();
					m_J_MusicPlaying=0;
				}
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

	/**
	 * Stops music and clears the playing flag, so p_PlayTune can start again.
	 */
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}

    /**
     * Starts the next wave: the wave number goes up and the wave timer goes to -60 so the grid
     * fades in. Each of the 12 by 12 cells gets a square with roughly even odds, and the target is
     * cleared. Enemy slots 0 to m_t are filled, so there are m_t+1 enemies.
     */
    public final int p_Refill(){
        this.m_plr[20]=this.m_plr[20]+1.0f;
        this.m_plr[29]=-60.0f;
        m_x=0;
        while(m_x<=11){
            m_y=0;
            while(m_y<=11){
                this.m_grid[(m_y*32+m_x)*10]=(float)p_Rand(0.0f,1.0f);
                this.m_grid[(m_y*32+m_x)*10+1]=0.0f;
                m_y+=1;
            }
            m_x+=1;
        }
        this.m_plr[11]=-1.0f;
        this.m_plr[12]=-1.0f;
        // Enemy growth by type: type 1 (wave-1)/3, type 2 wave-1, type 3 wave*2+1, clamped 0 to
        // 15. Example: type 1 at wave 4 gives 1, so 2 enemies.
        m_t=(int)((this.m_plr[20]-1.0f)/3.0f);
        if(this.m_GameType==2){
            m_t=(int)(this.m_plr[20]-1.0f);
        }
        if(this.m_GameType==3){
            m_t=(int)(this.m_plr[20]*2.0f+1.0f);
        }
        if(m_t<0){
            m_t=0;
        }
        if(m_t>15){
            m_t=15;
        }
        m_n=0;
        while(m_n<=m_t){
            // Enemies start 600 from the centre at a random angle and close in by 1.4 to 2.8 per
            // frame.
            this.m_obj[m_n*10]=1.0f;
            this.m_obj[m_n*10+1]=600.0f;
            this.m_obj[m_n*10+2]=bb_random.g_Rnd2(1.4f,2.8f);
            this.m_obj[m_n*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
            this.m_obj[m_n*10+6]=0.0f;
            m_n+=1;
        }
        return 0;
    }
    /**
     * Sets a hue-wheel colour: each channel is sin(phase)*sat+dark, clamped 0 to 2, times 127.5,
     * with phases 120 degrees apart. At hue 0, sat 1, dark 1 the colour is about 238, 17, 127.5.
     * Alpha is unchanged.
     */
    public final int p_RotInk(float t_fn,float t_fsat,float t_fdark){
        float t_fr=0.0f;
        float t_fg=0.0f;
        float t_fb=0.0f;
        t_fn=120.0f-t_fn;
        t_fr=(float)Math.sin((240.0f+t_fn)*bb_std_lang.D2R)*t_fsat+t_fdark;
        if(t_fr<0.0f){
            t_fr=0.0f;
        }
        if(t_fr>2.0f){
            t_fr=2.0f;
        }
        t_fr*=127.5f;
        t_fb=t_fr;
        t_fr=(float)Math.sin((t_fn+120.0f)*bb_std_lang.D2R)*t_fsat+t_fdark;
        if(t_fr<0.0f){
            t_fr=0.0f;
        }
        if(t_fr>2.0f){
            t_fr=2.0f;
        }
        t_fr*=127.5f;
        t_fg=t_fr;
        t_fr=(float)Math.sin(bb_std_lang.D2R*t_fn)*t_fsat+t_fdark;
        if(t_fr<0.0f){
            t_fr=0.0f;
        }
        if(t_fr>2.0f){
            t_fr=2.0f;
        }
        t_fr*=127.5f;
        p_SetCol(t_fr,t_fg,t_fb,-3717.0f);
        return 0;
    }
    /**
     * Shortest signed step from t_ImAt to t_WantToGo on a circular range t_BotLimit to t_TopLimit.
     * On 0 to 359, from 350 to 10 gives 20 and from 10 to 350 gives -20; a difference above half
     * the range, 179 here, goes the other way round.
     */
    public static int m_WhichWayDoIGo(float t_ImAt,float t_WantToGo,int t_BotLimit,int t_TopLimit){
        float t_Difference=0.0f;
        int t_out=0;
        float t_dip=t_TopLimit-t_BotLimit+1;
        // wrap both positions into the range [0, t_dip)
        t_ImAt=t_ImAt%t_dip;
        // Float % keeps the sign of the dividend, so negative results are shifted up by the range.
        if(t_ImAt<0.0f){
            t_ImAt=t_ImAt+t_dip;
        }
        t_WantToGo=t_WantToGo%t_dip;
        if(t_WantToGo<0.0f){
            t_WantToGo=t_WantToGo+t_dip;
        }
        t_Difference=t_WantToGo-t_ImAt;
        t_Difference=t_Difference%t_dip;
        if(t_Difference<0.0f){
            t_Difference=t_Difference+t_dip;
        }
        t_Difference=t_Difference+(float)t_BotLimit;
        t_out=(int)t_Difference;
        if(t_Difference>(t_TopLimit-t_BotLimit)/2+t_BotLimit){
            t_out=(int)-(t_dip-t_Difference);
        }
        return t_out;
    }
    /**
     * Moves, draws and ages every live particle at scale t_fz, offset by the screen scroll. Type 2
     * falls with gravity 0.2 and loses x speed, type 3 slows on both axes, types 1 to 9 draw parts
     * frames, 16 a square snapped to 16 pixels and 99 its number. Life drops 0.01 per frame (0.03
     * for type 5, 0.013 for type 16, 0.003 for type 4), and a slot frees once life is below 0.
     */
    public final int p_DoParticles(float t_fz){
        this.p_ResetDraw();
        for(int t_apart=0;t_apart<=this.m_MostParticles;t_apart=t_apart+1){
            int t_ID2=t_apart*10;
            if(this.m_Part[t_ID2]>0.0f){
                this.m_Part[t_ID2+1]=this.m_Part[t_ID2+1]+this.m_Part[t_ID2+3];
                this.m_Part[t_ID2+2]=this.m_Part[t_ID2+2]+this.m_Part[t_ID2+4];
                this.m_Part[t_ID2+5]=this.m_Part[t_ID2+5]+this.m_Part[t_ID2+6];
                this.p_SetRot(this.m_Part[t_ID2+5]);
                // Type 99 numbers always stay upright.
                if(this.m_Part[t_ID2]==99.0f){
                    this.p_SetRot(0.0f);
                }
                if(this.m_Part[t_ID2]==2.0f){
                    this.m_Part[t_ID2+3]=this.m_Part[t_ID2+3]*0.95f;
                    this.m_Part[t_ID2+4]=this.m_Part[t_ID2+4]+0.2f;
                }
                if(this.m_Part[t_ID2]==3.0f){
                    this.m_Part[t_ID2+3]=this.m_Part[t_ID2+3]*0.95f;
                    this.m_Part[t_ID2+4]=this.m_Part[t_ID2+4]*0.95f;
                }
                // Life doubles as alpha, capped at 1.
                this.p_Alpha(this.m_Part[t_ID2+7]);
                if(this.m_Part[t_ID2+7]>1.0f){
                    this.p_Alpha(1.0f);
                }
                this.m_J_Scale_X=t_fz;
                this.m_J_Scale_Y=t_fz;
                this.m_J_R=255.0f;
                this.m_J_G=255.0f;
                this.m_J_B=255.0f;
                // Types 3, 5 and 6 draw at half size whatever t_fz is.
                if(this.m_Part[t_ID2]==5.0f || this.m_Part[t_ID2]==6.0f || this.m_Part[t_ID2]==3.0f){
                    this.m_J_Scale_X=0.5f;
                    this.m_J_Scale_Y=0.5f;
                }
                this.p_Ink((int)this.m_Part[t_ID2+8],1.0f);
                if(this.m_Part[t_ID2]>0.0f && this.m_Part[t_ID2]<10.0f){
                    this.p_DrawImg(96,this.m_Part[t_ID2+1]-this.m_scrx,this.m_Part[t_ID2+2]-this.m_scry,this.m_Part[t_ID2+9]);
                }
                if(this.m_Part[t_ID2]==16.0f){
                    this.p_Ink((int)this.m_Part[t_ID2+8],1.0f);
                    this.p_Rect((float)Math.floor((this.m_Part[t_ID2+1]-this.m_scrx)/16.0f)*16.0f,(float)Math.floor((this.m_Part[t_ID2+2]-this.m_scry)/16.0f)*16.0f,16.0f,16.0f);
                }
                if(this.m_Part[t_ID2]==99.0f){
                    this.p_Text(this.m_Part[t_ID2+1]-this.m_scrx,this.m_Part[t_ID2+2]-this.m_scry,String.valueOf((int)this.m_Part[t_ID2+9]),1.0f,1.0f,0);
                }
                if(this.m_Part[t_ID2]==5.0f){
                    this.m_Part[t_ID2+7]=this.m_Part[t_ID2+7]-0.02f;
                }
                if(this.m_Part[t_ID2]!=4.0f){
                    this.m_Part[t_ID2+7]=this.m_Part[t_ID2+7]-0.01f;
                }
                if(this.m_Part[t_ID2]==4.0f || this.m_Part[t_ID2]==16.0f){
                    this.m_Part[t_ID2+7]=this.m_Part[t_ID2+7]-0.003f;
                }
                if(this.m_Part[t_ID2+7]<0.0f){
                    this.m_Part[t_ID2]=0.0f;
                }
            }
        }
        this.p_ResetDraw();
        return 0;
    }
    /**
     * Ordinal text for 1 to 30; any other value gives an empty string.
     */
    public final String p_Nth(int t_fn){
        String t_fout="";
        int rank=t_fn;
        if(rank==1){
            t_fout="1st";
        }else{
            if(rank==2){
                t_fout="2nd";
            }else{
                if(rank==3){
                    t_fout="3rd";
                }else{
                    if(rank==4){
                        t_fout="4th";
                    }else{
                        if(rank==5){
                            t_fout="5th";
                        }else{
                            if(rank==6){
                                t_fout="6th";
                            }else{
                                if(rank==7){
                                    t_fout="7th";
                                }else{
                                    if(rank==8){
                                        t_fout="8th";
                                    }else{
                                        if(rank==9){
                                            t_fout="9th";
                                        }else{
                                            if(rank==10){
                                                t_fout="10th";
                                            }else{
                                                if(rank==11){
                                                    t_fout="11th";
                                                }else{
                                                    if(rank==12){
                                                        t_fout="12th";
                                                    }else{
                                                        if(rank==13){
                                                            t_fout="13th";
                                                        }else{
                                                            if(rank==14){
                                                                t_fout="14th";
                                                            }else{
                                                                if(rank==15){
                                                                    t_fout="15th";
                                                                }else{
                                                                    if(rank==16){
                                                                        t_fout="16th";
                                                                    }else{
                                                                        if(rank==17){
                                                                            t_fout="17th";
                                                                        }else{
                                                                            if(rank==18){
                                                                                t_fout="18th";
                                                                            }else{
                                                                                if(rank==19){
                                                                                    t_fout="19th";
                                                                                }else{
                                                                                    if(rank==20){
                                                                                        t_fout="20th";
                                                                                    }else{
                                                                                        if(rank==21){
                                                                                            t_fout="21st";
                                                                                        }else{
                                                                                            if(rank==22){
                                                                                                t_fout="22nd";
                                                                                            }else{
                                                                                                if(rank==23){
                                                                                                    t_fout="23rd";
                                                                                                }else{
                                                                                                    if(rank==24){
                                                                                                        t_fout="24th";
                                                                                                    }else{
                                                                                                        if(rank==25){
                                                                                                            t_fout="25th";
                                                                                                        }else{
                                                                                                            if(rank==26){
                                                                                                                t_fout="26th";
                                                                                                            }else{
                                                                                                                if(rank==27){
                                                                                                                    t_fout="27th";
                                                                                                                }else{
                                                                                                                    if(rank==28){
                                                                                                                        t_fout="28th";
                                                                                                                    }else{
                                                                                                                        if(rank==29){
                                                                                                                            t_fout="29th";
                                                                                                                        }else{
                                                                                                                            if(rank==30){
                                                                                                                                t_fout="30th";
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
    public final int p_ScoreDisplay(){
        // The shown score eases a sixth of the gap per frame with integer division and snaps
        // within 6: from 0 toward 100 it shows 16, then 30.
        this.m_ShowScore-=(this.m_ShowScore-this.m_Score)/6;
        if(bb_math.g_Abs(this.m_ShowScore-this.m_Score)<6){
            this.m_ShowScore=this.m_Score;
        }
        if(this.m_ScreenshotMode!=1){
            this.p_ResetDraw();
            this.p_SetCol(100.0f,255.0f,100.0f,0.8f);
            this.p_SetSize(2.0f,-3717.0f);
            this.p_Text(bb_.g_jscrw-64.0f,28.0f,this.p_rstr(this.m_ShowScore,8,"0"),1.0f,1.0f,0);
            this.p_SetSize(1.0f,-3717.0f);
            this.p_SetCol(255.0f,255.0f,100.0f,0.8f);
            // Finds the next place to beat: scanning ranks 9 down to 1, each rank the score beats
            // (or that is empty) moves the target to the rank above. With best [500, 300, 100,
            // 0...] and 150 it shows 2nd 00000300; if no rank qualifies it shows 11th and the
            // tenth score.
            this.m_a=10;
            this.m_b=this.m_High[(this.m_GameType-1)*10+9];
            this.m_m=9;
            while(this.m_m>=1){
                if(this.m_Score>this.m_High[(this.m_GameType-1)*10+this.m_m] || this.m_High[(this.m_GameType-1)*10+this.m_m]==0){
                    this.m_a=this.m_m-1;
                    this.m_b=this.m_High[(this.m_GameType-1)*10+(this.m_m-1)];
                }
                this.m_m-=1;
            }
            this.p_SetSize(1.0f,-3717.0f);
            this.p_Text(bb_.g_jscrw-64.0f,10.0f,this.p_Nth(this.m_a+1)+" "+this.p_rstr(this.m_b,8,"0"),1.0f,1.0f,0);
            this.p_SetCol(255.0f,255.0f,255.0f,0.8f);
            m_x=(int)(bb_.g_jscrw-80.0f);
            this.p_SetSize(0.75f,-3717.0f);
            m_n=1;
            // One life icon per remaining life, 16 pixels apart.
            while(m_n<=this.m_plr[99]){
                this.p_DrawImg(97,(float)m_x,48.0f,11.0f);
                m_x+=16;
                m_n+=1;
            }
            this.p_ResetDraw();
        }
        return 0;
    }

	public final int p_Game(){
		//Scrolling back drop
		p_DoBG(0, 0, 0, -123);
		// The scroll eases an eighth toward its aim; that step, plus a steady 0.25 downward drift,
		// moves the stars.
		m_dx = ((m_scrx - m_aimx)) / 8;
		m_dy = ((m_scry - m_aimy)) / 8;
		//Move it back.
		m_scrx = m_scrx - m_dx;
		m_scry = m_scry - m_dy;
		//Do stars
		p_DoStars(m_dx, m_dy + 0.25f);
		//Do controls
		p_AnalogueControl();
		//Game Grid
		float t_cx = bb_.g_jscrw / 2.0f - 92;
		// Cell (0,0) is drawn 92 pixels left of and above the screen centre, and cells are 16
		// apart.
		float t_cy = bb_.g_jscrh / 2.0f - 92;
		m_d = 0;
		m_plr[9] = 0;//Count squares left
		p_Alpha(1);
		// Wave intro: the timer runs from -60 to 0, a sound plays at -40, and the grid fades in
		// with alpha (timer+60)/60, so -30 gives 0.5.
		if (m_plr[29] == -40){
			p_PlaySFX(1, 1, 1, 0);
		}
		if (m_plr[29] < 0){
			m_dx = (m_plr[29] + 60) / 60;
			p_Alpha(m_dx);
		}
		for (m_x = 0; m_x <= 11; m_x = m_x + 1){
			for (m_y = 0; m_y <= 11; m_y = m_y + 1){
				m_dx = (m_x * 16) + t_cx;
				m_dy = (m_y * 16) + t_cy;
				m_i = ((m_y * 32) + m_x) * 10;//Grid rows are 32 cells wide, 10 values per cell.
				if (m_grid[m_i] == 1){
					m_plr[9] = m_plr[9] + 1;//Squares left in the zone
					m_s = 0;
					// The target cell draws smaller and spinning and has a larger pick-up
					// distance, 13 against 10.
					if ((m_plr[11] == m_x) && (m_plr[12] == m_y)){
						m_s = 1;//Target square
						m_d = 1;//Targeted item is here.
					}
					if (m_s == 0){
						m_J_Rot = 0;
						m_J_Scale_X = 1;
						m_J_Scale_Y = 1;
						p_DrawImg(1, m_dx, m_dy, 2 + m_s);
					}
					if (m_s == 1){
						m_J_Rot = (float)(bb_app.g_Millisecs() / 10);
						m_J_Scale_X = 0.5f;
						m_J_Scale_Y = 0.5f;
						p_DrawImg(1, m_dx, m_dy, 0 + m_s);
					}
					m_b = 10;//Radius of square collision distance
					if (m_s == 1){
						m_b = 13;
					}
					// Pick-up is a square test on both axes around the cell centre, not a distance
					// check.
					if (((bb_math.g_Abs2(m_plr[1] - m_dx) < m_b) && (bb_math.g_Abs2(m_plr[2] - m_dy) < m_b)) == true){
						m_grid[m_i] = 0;//Collect the square
						// A normal square scores 5 and throws 5 particles; the target goes through
						// p_Gimme for 100 and throws 16 pairs, one slow and one fast.
						if (m_s == 0){
							m_Score = m_Score + 5;
							m_q = 4;
							m_u = 5;
							p_PlaySFX(4, bb_random.g_Rnd2(0.7f, 1.4f), 1, 0);
						}
						if (m_s == 1){
							p_Gimme(100, m_dx, m_dy);
							m_q = 15;
							m_u = 6;
							p_PlaySFX(3, bb_random.g_Rnd2(0.7f, 1.4f), 1, 0);
						}
						for (m_m = 0; m_m <= m_q; m_m = m_m + 1){
							p_ThrowParticle(m_dx, m_dy, m_u, p_Rand(1, 9), bb_random.g_Rnd2(0, 360), bb_random.g_Rnd2(0.25f, 0.75f));
							if (m_s == 1){
								p_ThrowParticle(m_dx, m_dy, m_u, p_Rand(1, 9), bb_random.g_Rnd2(0, 360), bb_random.g_Rnd2(1.25f, 2.75f));
							}
						}
					}
				}
			}
		}
		//Special flash square to guide the player
		m_x = (int)(m_plr[11]);
		m_y = (int)(m_plr[12]);
		p_ResetDraw();
		m_J_A = 0.5f;
		m_J_Scale_X = 0.75f;
		m_J_Scale_Y = 0.75f;
		m_dx = (m_x * 16) + t_cx;
		m_dy = (m_y * 16) + t_cy;
		// A guide flash draws over the target cell while that cell still holds a square.
		if ((m_x > -1) && (m_y > -1) && (m_x < 13) && (m_y < 13) && (m_grid[(((m_y * 32) + m_x) * 10)] == 1)){
			m_J_Rot = (float)(-(bb_app.g_Millisecs() / 30));
			p_DrawImg(1, m_dx, m_dy, 0);
		}
		// If no drawn square was the target, up to 26 random cells are tried and the last present
		// one becomes the new target; if none hits, the next frame tries again.
		if (m_d == 0){
			for (m_t = 0; m_t <= 25; m_t = m_t + 1){
				m_x = p_Rand(0, 11);
				m_y = p_Rand(0, 11);
				if (m_grid[(((m_y * 32) + m_x) * 10)] == 1){
					m_plr[11] = m_x;
					m_plr[12] = m_y;
				}
			}
		}
		//Some monitoring of wave and cleared squares
		if (m_plr[29] < 0){
			m_plr[29] = m_plr[29] + 1;
			// The intro timer counts up to 0 and then starts the wave music.
			if (m_plr[29] > -2){
				m_plr[29] = 0;
				p_PlayTune("clustered", 1);//Start the music
			}
		}
		// A cleared grid stops the music and plays a sound on the first frame, then counts to 180
		// before p_Refill starts the next wave.
		if (m_plr[9] == 0){
			if (m_plr[29] == 0){
				p_StopTune();
				p_PlaySFX(2, 1, 1, 0);
			}
			m_plr[29] = m_plr[29] + 1;
			if (m_plr[29] > 180){
				p_Refill();//Wave complete, get the next one ready.
			}
		}
		//Cursor Area
		p_ResetDraw();
		//Draw cursor area ring: boundary marker of the gameplay area.
		for (m_n = 0; m_n <= 71; m_n = m_n + 1){
			// Ring of 72 dots, 5 degrees apart, with colours cycling over time. The radius is 160
			// minus 4 times the wave timer: 400 at the intro start, 160 in play, and shrinking
			// after a clear.
			p_RotInk((m_n * 5) + 0 + (bb_app.g_Millisecs() / 20), 1, 1);
			m_dx = (bb_.g_jscrw / 2.0f + ((float)Math.sin(((m_n * 5) + m_plr[29]) * bb_std_lang.D2R) * (160 - (m_plr[29] * 4))));
			m_dy = (bb_.g_jscrh / 2.0f - ((float)Math.cos(((m_n * 5) + m_plr[29]) * bb_std_lang.D2R) * (160 - (m_plr[29] * 4))));
			p_DrawImg(1, m_dx, m_dy, 3);
		}
		p_SetCol(100, 100, 100, 0.3f);
		//Cursor Controller
		m_plr[3] = m_plr[3] + (m_ControlX * 0.4f);
		// Control input builds the steering vector by 0.4 times per frame, clamped to plus or
		// minus 4; an axis with input below 0.25 drifts back to 0 by 0.25 per frame.
		m_plr[4] = m_plr[4] + (m_ControlY * 0.4f);
		if (m_plr[3] < -4){
			m_plr[3] = -4;
		}
		if (m_plr[3] > 4){
			m_plr[3] = 4;
		}
		if (m_plr[4] < -4){
			m_plr[4] = -4;
		}
		if (m_plr[4] > 4){
			m_plr[4] = 4;
		}
		if (bb_math.g_Abs2(m_ControlX) < 0.25f){
			if (m_plr[3] > 0){
				m_plr[3] = m_plr[3] - 0.25f;
				if (m_plr[3] < 0){
					m_plr[3] = 0;
				}
			}
			if (m_plr[3] < 0){
				m_plr[3] = m_plr[3] + 0.25f;
				if (m_plr[3] > 0){
					m_plr[3] = 0;
				}
			}
		}
		if (bb_math.g_Abs2(m_ControlY) < 0.25f){
			if (m_plr[4] > 0){
				m_plr[4] = m_plr[4] - 0.25f;
				if (m_plr[4] < 0){
					m_plr[4] = 0;
				}
			}
			if (m_plr[4] < 0){
				m_plr[4] = m_plr[4] + 0.25f;
				if (m_plr[4] > 0){
					m_plr[4] = 0;
				}
			}
		}
		//Teleport burst at the cursor to show the player where they are
		if (m_plr[28] < 0){
			// Teleport countdown from -60; reaching 0 throws a fan of 25 particles within about 36
			// degrees either side of the heading.
			m_plr[28] = m_plr[28] + 1;
			if (m_plr[28] > -1){
				m_plr[28] = 0;
				for (m_e = -12; m_e <= 12; m_e = m_e + 1){
					float t_5 = m_plr[1];
					float t_6 = m_plr[2];
					int t_7 = p_Rand(3, 5);
					float t_8 = m_e * 3 + bb_random.g_Rnd2(-3, 3);
					p_ThrowParticle(t_5, t_6, 3, t_7, m_plr[5] + t_8, bb_random.g_Rnd2(0.5f, 1.5f));
				}
			}
		}
		//Move Cursor
		if ((m_plr[18] == 0) && (m_plr[28] == 0)){
			// The ship moves 2 pixels per frame opposite its heading, and only while not hit and
			// not teleporting.
			m_plr[1] = (m_plr[1] + ((float)Math.sin((m_plr[5] + 180) * bb_std_lang.D2R) * 2));
			m_plr[2] = (m_plr[2] - ((float)Math.cos((m_plr[5] + 180) * bb_std_lang.D2R) * 2));
		}
		// Positions more than 160 from the centre are pulled back to 159.9 along the same angle,
		// keeping the ship inside the ring.
		m_dx = ((m_plr[1] - (bb_.g_jscrw / 2.0f)));
		m_dy = ((bb_.g_jscrh / 2.0f - m_plr[2]));
		float t_ang = (float)(Math.atan2(m_dx, m_dy) * bb_std_lang.R2D);
		if ((float)Math.sqrt(m_dx * m_dx + m_dy * m_dy) > 160){
			m_plr[1] = (bb_.g_jscrw / 2.0f + ((float)Math.sin(t_ang * bb_std_lang.D2R) * 159.9f));
			m_plr[2] = (bb_.g_jscrh / 2.0f - ((float)Math.cos(t_ang * bb_std_lang.D2R) * 159.9f));
		}
		//Rotate Cursor
		if ((bb_math.g_Abs2(m_plr[3]) + bb_math.g_Abs2(m_plr[4])) > 0.25f){
			// New target heading whenever the steering is above 0.25: atan2(-x, y) points the
			// heading so that motion, which runs opposite the heading, follows the steering
			// vector.
			m_plr[6] = (float)(Math.atan2(-m_plr[3], m_plr[4]) * bb_std_lang.R2D);
		}
		// Turning takes the shortest way, at most 8 degrees per frame. The heading is never
		// wrapped, but m_WhichWayDoIGo wraps both values.
		m_d = m_WhichWayDoIGo(m_plr[5], m_plr[6], 0, 359);
		if (m_d < -8){
			m_d = -8;
		}
		if (m_d > 8){
			m_d = 8;//Limit rotation speed
		}
		// A step smaller than 5 either way snaps the heading straight to the target instead of turning.
		if (bb_math.g_Abs(m_d) < 5){
			m_plr[5] = m_plr[6];
			m_d = 0;
		}
		m_plr[5] = m_plr[5] + m_d;
		//Draw Trail
		m_Trail[297] = m_plr[1];
		// Trail history: each frame the ship state enters at the end and every point moves down
		// one, keeping 100 frames. Ghosts draw at points 64, 72, 80, 88 and 96.
		m_Trail[298] = m_plr[2];
		m_Trail[299] = m_plr[5];
		p_ResetDraw();
		p_Alpha(0.25f);
		for (m_n = 0; m_n <= 98; m_n = m_n + 1){
			m_Trail[(m_n * 3) + 0] = m_Trail[((m_n + 1) * 3) + 0];
			m_Trail[(m_n * 3) + 1] = m_Trail[((m_n + 1) * 3) + 1];
			m_Trail[(m_n * 3) + 2] = m_Trail[((m_n + 1) * 3) + 2];
			p_SetRot(m_Trail[(m_n * 3) + 2] + 180);
			if (((m_n % 8) == 0) && (m_n > 60) && (m_plr[18] == 0)){
				p_DrawImg(1, m_Trail[m_n * 3], m_Trail[(m_n * 3) + 1], 4);
			}
		}
		p_Alpha(1);
		p_SetRot(m_plr[5] + 180);
		// After a hit the ship is hidden for frames 1 to 90, then fades in with alpha (t-90)/30
		// while lives remain; with none left the alpha is 0.
		if (m_plr[99] > 0){
			m_dx = ((m_plr[18] - 90) / 30);
		}
		if (m_plr[99] < 1){
			m_dx = 0;
		}
		if (m_plr[18] > 90){
			p_Alpha(m_dx);
		}
		if ((m_plr[18] < 1) || (m_plr[18] > 90)){
			p_DrawImg(1, m_plr[1], m_plr[2], 4);
		}
		p_ResetDraw();
		//Power state
		if (m_plr[18] > 0){
			// The hit timer runs while above 0: sparks for the first 29 frames, and after 120
			// either the game ends (no lives) or a life is lost, the timer cleared and the
			// teleport fan thrown.
			m_plr[18] = m_plr[18] + 1;
			if (m_plr[18] < 30){
				for (m_n = 0; m_n <= 3; m_n = m_n + 1){
					p_ThrowParticle(m_plr[1], m_plr[2], 3, p_Rand(1, 2), bb_random.g_Rnd2(0, 360), bb_random.g_Rnd2(3, 8));
					p_ThrowParticle(m_plr[1], m_plr[2], 3, p_Rand(1, 2), bb_random.g_Rnd2(0, 360), bb_random.g_Rnd2(0.75f, 2.5f));
				}
			}
			if (m_plr[18] > 120){
				if (m_plr[99] < 1){
					m_EndofGame = 1;
				}
				if (m_plr[99] > 0){
					m_plr[99] = m_plr[99] - 1;
					m_plr[18] = 0;
					for (m_e = -12; m_e <= 12; m_e = m_e + 1){
						float t_5_1 = m_plr[1];
						float t_6_1 = m_plr[2];
						int t_7_1 = p_Rand(3, 5);
						float t_8_1 = m_e * 3 + bb_random.g_Rnd2(-3, 3);
						p_ThrowParticle(t_5_1, t_6_1, 3, t_7_1, m_plr[5] + t_8_1, bb_random.g_Rnd2(0.5f, 1.5f));
					}
				}
			}
		}
		//Do particles
		p_DoParticles(1);
		//Object Routine
		m_f = -1;
		p_ResetDraw();
		// Walking slots downward keeps m_f at the lowest free slot seen so far times 10, -1 while
		// none is, so a new shot lands above the current slot and first moves next frame.
		for (m_n = 50; m_n >= 0; m_n = m_n + -1){
			// Enemies spin their angle, move inward by their speed, then stop at 160 and orbit
			// there. A turn timer of 120 to 240 frames picks a new spin, and their fire countdown
			// only runs while the ship is not hit.
			m_i = m_n * 10;
			if (m_obj[m_i] == 0){
				m_f = m_n * 10;
			}
			if (m_obj[m_i] == 1){
				m_obj[m_i + 5] = (m_obj[m_i + 5] + m_obj[m_i + 6]) % 360;
				m_obj[m_i + 1] = m_obj[m_i + 1] - m_obj[m_i + 2];//Do forward movement
				if ((m_obj[m_i + 1] < 160)){
					m_obj[m_i + 4] = m_obj[m_i + 4] - 1;//Turn timer
					if (m_obj[m_i + 4] < 0){
						m_obj[m_i + 4] = bb_random.g_Rnd2(120, 240);
						m_obj[m_i + 6] = bb_random.g_Rnd2(-0.75f, 0.75f);
					}
					m_obj[m_i + 1] = 160;
					//Fire back unless just been hit
					if (m_plr[18] < 1){
						m_obj[m_i + 3] = m_obj[m_i + 3] - 1;//Count down to the next shot
					}
					m_dx = (bb_.g_jscrw / 2.0f + ((float)Math.sin(m_obj[m_i + 5] * bb_std_lang.D2R) * m_obj[(m_i + 1)]));
					m_dy = (bb_.g_jscrh / 2.0f - ((float)Math.cos(m_obj[m_i + 5] * bb_std_lang.D2R) * m_obj[(m_i + 1)]));
					p_SetRot(m_obj[(m_i + 5)]);
					// A shot needs a free slot seen earlier in this downward loop and no wave
					// clear under way. It starts at the enemy and moves 3 per frame toward the
					// screen centre.
					if ((m_obj[m_i + 3] < 0) && (((m_f > -1 && m_plr[29] < 1)))){
						m_obj[m_i + 3] = bb_random.g_Rnd2(120, 240);//Fire again
						m_obj[m_f] = 10;
						m_obj[m_f + 1] = m_dx;
						m_obj[m_f + 2] = m_dy;
						m_obj[m_f + 3] = (float)Math.sin((m_obj[(m_i + 5)] + 180) * bb_std_lang.D2R) * 3;
						m_obj[m_f + 4] = -(float)Math.cos((m_obj[(m_i + 5)] + 180) * bb_std_lang.D2R) * 3;
						m_obj[m_f + 5] = m_obj[(m_i + 5)];
						p_PlaySFX(7, 1, 1, 0);
					}
					
				}
				//Draw Object
				m_dx = (bb_.g_jscrw / 2.0f + ((float)Math.sin(m_obj[m_i + 5] * bb_std_lang.D2R) * m_obj[(m_i + 1)]));
				m_dy = (bb_.g_jscrh / 2.0f - ((float)Math.cos(m_obj[m_i + 5] * bb_std_lang.D2R) * m_obj[(m_i + 1)]));
				// Enemies are hidden once the wave is cleared; during its first 29 frames they
				// throw particles instead.
				if (m_plr[29] < 1){
					p_SetRot(m_obj[(m_i + 5)]);
					p_DrawImg(1, m_dx, m_dy, 5);
				}
				if (m_plr[29] > 0 && m_plr[29] < 30){
					p_ThrowParticle(m_dx, m_dy, 5, p_Rand(3, 5), bb_random.g_Rnd2(0, 360), bb_random.g_Rnd2(2, 4));
				}
			}
			if ((m_obj[m_i] == 10)){
				// Shots move in a straight line and animate 4 frames, one step every 250 ms,
				// offset by slot.
				m_obj[m_i + 1] = m_obj[m_i + 1] + m_obj[m_i + 3];
				m_obj[m_i + 2] = m_obj[m_i + 2] + m_obj[m_i + 4];
				p_SetRot(m_obj[(m_i + 5)] + 180);
				m_s = (m_n + (bb_app.g_Millisecs() / 250)) % 4;
				if (m_s < 0){
					m_s = m_s + 4;
				}
				m_dx = m_obj[(m_i + 1)];
				m_dy = m_obj[(m_i + 2)];
				p_DrawImg(1, m_dx, m_dy, 7 + m_s);//Draw shot
				// The shot hits when within 10 pixels on both axes of an unhit ship. The hit timer
				// starts, and with no lives left the music stops and an extra sound plays.
				if (((bb_math.g_Abs2(m_obj[m_i + 1] - m_plr[1]) < 10) && (bb_math.g_Abs2(m_obj[m_i + 2] - m_plr[2]) < 10) && (m_plr[18] < 1)) == true){
					m_plr[18] = 1;
					p_PlaySFX(5, 1, 1, 0);
					if (m_plr[99] == 0){
						p_StopTune();
						p_PlaySFX(6, 1, 1, 0);
					}
				}
				// Shots more than 64 pixels off screen free their slot.
				if (m_obj[m_i + 1] < -64 || m_obj[m_i + 2] < -64 || m_obj[m_i + 1] > (bb_.g_jscrw + 64) || m_obj[m_i + 2] > (bb_.g_jscrh + 64)){
					m_obj[m_i] = 0;
				}
			}
		}
		p_ScoreDisplay();
		return 0;
	}
	/**
	 * Queues the image and returns 1, also left in m_o, while the pointer is down and any touch
	 * lies inside the image's scaled box centred on x,y. Inactive slots hold -3717, so they fall
	 * outside. Example: slot 97 loaded at 32 by 32 with factor 2 stores 64, times 0.5 is 32, and
	 * at scale 2 the box spans 32 either side of x.
	 */
	public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff){
		p_DrawImg(t_fi, t_fx, t_fy, t_ff);
		m_o = 0;
		for (int t_fn = 0; t_fn <= 9; t_fn = t_fn + 1){
			if ((((((m_tx[t_fn] > (t_fx - (((m_imgd[(t_fi * 3)]) * m_J_RetinaD) * (m_J_Scale_X) * 0.5f))) && (m_tx[t_fn] < (((m_imgd[(t_fi * 3)]) * m_J_RetinaD) * (m_J_Scale_X) * 0.5f + t_fx))) && (m_ty[t_fn] > (t_fy - (((m_imgd[(t_fi * 3) + 1]) * m_J_RetinaD) * (m_J_Scale_Y) * 0.5f))) && (m_ty[t_fn] < (((m_imgd[(t_fi * 3) + 1]) * m_J_RetinaD) * (m_J_Scale_Y) * 0.5f + t_fy))) && (m_mdAll > 0)) == true)){
				m_o = 1;
			}
		}
		return m_o;
	}

	// Queues a line sprite (type -3715) with the current draw state.
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		// Same capacity rule as p_DrawImg; slots 4 and 5 carry the end point.
		if(m_sprtup<=37485){
			m_sprt[m_sprtup]=-3715.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Draws the pause panel over the frozen game. The background targets are kept (-123), the dark
	 * overlay grows with the slide, and the panel slides 24 pixels per frame to half height, or
	 * back to -64, clearing m_Paused once below -32. Up and down change the pattern's circle
	 * offset, left and right its pulse speed.
	 */
	public final int p_PauseMenu(){
		p_DoBG(-123,-123,-123,(float)-123.0);
		p_ResetDraw();
		p_SetCol(0.0f,0.0f, 0.0f, bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		if(m_PausedMove==1 && m_PausedIn<bb_.g_jscrh/2.0f){
			m_PausedIn+=24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=24;
		}
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		float t_fx=bb_.g_jscrw/2.0f + 96.0f;
		float t_fy=bb_.g_jscrh/2.0f;
		// The pattern radius is the smaller of 45% of the height and 45% of the width less 96.
		float t_fd=bb_.g_jscrh*0.45f;
		if((bb_.g_jscrw-96.0f)*0.45f<t_fd){
			t_fd=(bb_.g_jscrw-96.0f)*0.45f;
		}
		m_PauseRot=(m_PauseRot+1.0f) % 360.0f;
		m_PauseRotB=(m_PauseRotB+m_PausePulse) % 360.0f;
		m_PauseRotC=(m_PauseRotC+1.5f) % 360.0f;
		// The pattern point moves on a circle of radius fd minus wave, plus a smaller circle of
		// radius wave spun by the pulse speed.
		t_fx+=(float)Math.sin(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fy-=((float)Math.cos(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave));
		t_fx+=((float)Math.sin(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave);
		t_fy-=((float)Math.cos(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave);
		if(p_PlayKeyAll(0,1)!=0){
			m_PauseWave-=1.0f;
		}
		if(p_PlayKeyAll(8,1)!=0){
			m_PauseWave+=1.0f;
		}
		if(m_PauseWave<0.0f){
			m_PauseWave=0.0f;
		}
		if(m_PauseWave>t_fd){
			m_PauseWave=t_fd;
		}
		if(p_PlayKeyAll(3,1)!=0){
			m_PausePulse-=0.25f;
		}
		if(p_PlayKeyAll(5,1)!=0){
			m_PausePulse+=0.25f;
		}
		if(m_PausePulse<0.0f){
			m_PausePulse=0.0f;
		}
		if(m_PausePulse>128.0f){
			m_PausePulse=128.0f;
		}
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		p_Text(bb_.g_jscrw-8.0f,bb_.g_jscrh-8.0f,String.valueOf((int)m_PauseWave)+":"+String.valueOf((int)m_PausePulse),2.0f,2.0f,0);
		m_PauseBit[202]=t_fx;
		m_PauseBit[203]=t_fy;
		m_n=0;
		// 101 segments shift one step each frame, so the line keeps the point's last 101
		// positions. Each segment's colour comes from sines of its index and a turning phase,
		// clamped to 0 to 255.
		while(m_n<=100){
			m_r=(int)((float)m_n+(float)Math.sin((m_PauseRotC+((float)m_n*2.0f))*bb_std_lang.D2R)*(float)m_n);
			if(m_r<0){
				m_r=0;
			}
			if(m_r>255){
				m_r=255;
			}
			m_g=(int)((float)m_n+(float)Math.cos((m_PauseRotC+((float)m_n*2.0f))*bb_std_lang.D2R)*(float)m_n);
			if(m_g<0){
				m_g=0;
			}
			if(m_g>255){
				m_g=255;
			}
			m_b=(int)((float)m_n-(float)Math.cos((m_PauseRotC+((float)m_n*2.0f))*bb_std_lang.D2R)*(float)m_n);
			if(m_b<0){
				m_b=0;
			}
			if(m_b>255){
				m_b=255;
			}
			p_SetCol((float)m_r,(float)m_g,(float)m_b,1.0f);
			p_Line(m_PauseBit[m_n*2],m_PauseBit[m_n*2+1],m_PauseBit[m_n*2+2],m_PauseBit[m_n*2+3]);
			p_Line(m_PauseBit[m_n*2]-0.5f,m_PauseBit[m_n*2+1]-0.5f,m_PauseBit[m_n*2+2]-0.5f,m_PauseBit[m_n*2+3]-0.5f);
			m_PauseBit[m_n*2]=m_PauseBit[m_n*2+2];
			m_PauseBit[m_n*2+1]=m_PauseBit[m_n*2+3];
			m_n+=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(4.0f,-3717.0f);
		p_Text(96.0f+bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,"PAUSED",1.0f,1.0f, 0);
		p_ResetDraw();
		// Overscan slider, shown only when bb_.g_isOuya is 1. A tap switches between 1 and 96:
		// from 64 the first test gives 1 and the second is skipped, from 1 only the second
		// applies. Buttons 14 and 15 step by 16, clamped to 1 to 96, and the value applies at
		// once.
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f , (float)m_PausedIn-150 ,"\u00acU <      Overscan      > \u00acO" , 1.0f , 1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)m_PausedIn-154,256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)m_Set[14]*2.67f,(float)m_PausedIn-158,8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)m_PausedIn-158,256.0f,16.0f)!=0 && m_mdis == 0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_kdis == 0 && m_Set[14]>0){
				m_Set[14]=m_Set[14]-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis == 0 && m_Set[14]<96){
				m_Set[14]=m_Set[14]+16;
				m_kdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)m_Set[14];
		}
		// Buttons slide in from the left with the panel: x = 64 - (jscrh/2 - m_PausedIn), so 64
		// when fully open.
		float t_py=bb_.g_jscrh/2.0f-(float)m_PausedIn;
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x = (int)(64.0f-t_py);
		m_y = 196;
		// Resume keeps m_Paused set and slides the panel out; the slide-out then clears m_Paused.
		if(p_Button(97,(float) m_x,(float) m_y,3)!=0 && m_mdis == 0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float) m_x,(float) m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(99,1.2f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x = (int)(64.0f-t_py);
		m_y = 96;
		// Quit ends the game at once with end reason -1 (the Quit Game banner) and closes the
		// pause.
		if(p_Button(97,(float) m_x,(float) m_y,1)!=0 && m_mdis == 0){
			m_Paused=0;
			m_PausedMove=-1;
			m_PausedIn=-64;
			m_EndofGame=1;
			m_EndReason=-1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float) m_x,(float) m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_EndReason=-1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x = (int)(64.0f-t_py);
		m_y = 296;
		if(m_OptionsOn==0){
			m_CogSpin+=0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,(float) m_x,(float) m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float) m_x,(float) m_y,9.0f);
		if(p_Button(95,(float) m_x,(float) m_y,10)!=0 && m_mdis == 0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float) m_x,(float) m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
		}
		// Action 99 also resumes.
		if(p_PlayKeyAll(99,1)!=0 && m_kdis == 0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	public final int p_InGame(){
		// In play the menu slide is reset, so the menu slides in again after the game.
		p_ResetDraw();
		m_MenuIn=-32;
		// The grouping is action 99, or action 13 when bb_.g_isOuya is 1; either only counts when
		// not paused and the key latch is free.
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
			// The pause button is faint unless the game was started by pointer.
			if(m_KeyPadMouse!=2){
				p_Alpha(0.2f);
			}
			if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
				m_Paused=1;
				m_PausedMove=1;
				m_mdis=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			p_Alpha(1.0f);
		}
		// p_OnUpdate skips p_Game while paused, so the game freezes behind this panel.
		if(m_Paused==1){
			p_PauseMenu();
		}
		return 0;
	}
	public final int p_ResetObj(){
		for(int t_fn=0;t_fn<=5099;t_fn=t_fn+1){
			m_obj[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_ResetGrid(){
		// Clears all 5,000,000 grid floats on every call.
		for(int t_fn=0;t_fn<=4999999;t_fn=t_fn+1){
			m_grid[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_ResetStars(int t_newfigure){
		// Reseeds from the clock, takes a new count when it lies between 1 and 499, and scatters
		// the stars over the screen with random speed, angle and spin.
		p_SeedRnd(bb_app.g_Millisecs());
		if(t_newfigure>0 && t_newfigure<500){
			m_MostStars=t_newfigure;
		}
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
			m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
			m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
		}
		return 0;
	}
	public final int p_ResetParticles(int t_newfigure){
		// Only the type slot is cleared, which is enough to free each particle.
		if(t_newfigure>0 && t_newfigure<500){
			m_MostParticles=t_newfigure;
		}
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			m_Part[t_apart*10]=0.0f;
		}
		return 0;
	}
	public final int p_ResetPlayers(){
		for(int t_fn=0;t_fn<=499;t_fn=t_fn+1){
			m_plr[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_FlushGame(){
		// Clears objects, grid, stars, particles and player data, and resets score, end state and
		// scroll.
		p_ResetObj();
		p_ResetGrid();
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		m_Paused=0;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_EndReason=0;
		m_scrx=0.0f;
		m_scry=0.0f;
		m_aimx=0.0f;
		m_aimy=0.0f;
		return 0;
	}
	/**
	 * Sets up a new game: mode 10, music, a full flush, then p_Refill starting from wave 0 so play
	 * opens on wave 1, before the ship gets 3 lives. The ship starts 140 below the centre facing
	 * -180 with a teleport countdown of 60 frames, and the trail is parked at -100.
	 */
	public final int p_LoadGame(){
		m_GameMode=10;
		p_PlayTune("fish",1);
		p_FlushGame();
		m_plr[20]=0.0f;
		p_Refill();
		m_plr[99]=3.0f;
		m_plr[1]=bb_.g_jscrw/2.0f;
		m_plr[2]=bb_.g_jscrh/2.0f+140.0f;
		m_plr[5]=-180.0f;
		m_plr[6]=-180.0f;
		m_plr[28]=-60.0f;
		m_n=0;
		while(m_n<=299){
			m_Trail[m_n]=-100.0f;
			m_n+=1;
		}
		return 0;
	}
	// Queues a triangle sprite (type -3714); vertices are reordered when the middle one is not rightmost.
	public final int p_Tri(float t_fx1,float t_fy1,float t_fx2 ,float t_fy2,float t_fx3 ,float t_fy3){
		if(m_sprtup<=37485){
			m_sprt[m_sprtup]=-3714.0f;
			int t_convex=1;
			// If the middle vertex is not the rightmost, the first and third vertices are stored
			// in swapped order. No angle is stored for triangles.
			if(t_fx1>t_fx2 || t_fx3>t_fx2){
				t_convex=0;
			}
			if(t_convex==1){
				m_sprt[m_sprtup+1]=t_fx1;
				m_sprt[m_sprtup+2]=t_fy1;
				m_sprt[m_sprtup+3]=t_fx2;
				m_sprt[m_sprtup+4]=t_fy2;
				m_sprt[m_sprtup+5]=t_fx3;
				m_sprt[m_sprtup+6]=t_fy3;
			}
			if(t_convex==0){
				m_sprt[m_sprtup+5]=t_fx1;
				m_sprt[m_sprtup+6]=t_fy1;
				m_sprt[m_sprtup+3]=t_fx2;
				m_sprt[m_sprtup+4]=t_fy2;
				m_sprt[m_sprtup+1]=t_fx3;
				m_sprt[m_sprtup+2]=t_fy3;
			}
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}

	// Placing of the current score in this game type's high-score table; also leaves it in m_n (0 if not placed).
	public final String p_MyNth(){
		String t_fout="";
		m_n=0;
		m_m=0;
		while(m_m<=9){
			// Ties count as placing here (greater or equal), while p_LoadMenu files a tie below
			// the equal score.
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
			m_m+=1;
		}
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
		// While the banner runs, both latches stay locked and the menu key-repeat countdown is set
		// to 240. The overlay alpha is m_Ending/40, capped at 0.7.
		if(m_Ending>0){
			m_plr[21]=240.0f;
			m_kdis=1;
			m_mdis=1;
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
					// A fan of 10-degree wedges of radius 800 from bottom centre turns slowly with
					// the clock. In a game the far edge grows with m_Ending/2-12; in the menu the
					// near edge rises with 12-m_Ending/4, so wedges vanish as it falls. Every
					// other wedge uses alpha squared.
					int t_cx=(int)(bb_.g_jscrw/2.0f);
					int t_cy=(int)(bb_.g_jscrh+bb_.g_overscan);
					m_t=-12;
					m_b=12;
					if(m_GameMode>9){
						m_b=m_Ending/2-12;
						if(m_b>12){
							m_b=12;
						}
					}
					if(m_GameMode<10){
						m_t=12-m_Ending/4;
						if(m_t<-12){
							m_t=-12;
						}
					}
					int t_cn=m_t;
					while(t_cn<=m_b){
						m_t=(bb_app.g_Millisecs()/60)%20;
						int t_ca=(int)((float)(t_cx)+(float)(Math.sin((t_cn*10+m_t)*bb_std_lang.D2R))*800.0f);
						int t_cb=(int)((float)(t_cy)-(float)(Math.cos((t_cn*10+m_t)*bb_std_lang.D2R))*800.0f);
						int t_cc=(int)((float)(t_cx)+(float)(Math.sin(((t_cn+1)*10+m_t)*bb_std_lang.D2R))*800.0f);
						int t_cd=(int)((float)(t_cy)-(float)(Math.cos(((t_cn+1)*10+m_t)*bb_std_lang.D2R))*800.0f);
						m_J_A=t_floaty;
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
			// The bars and words slide in 12 pixels per frame, up to 45% of the height: m_Ending
			// 10 gives 120.
			m_y=m_Ending*12;
			if((float)(m_y)>bb_.g_jscrh*0.45f){
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,(float)(m_y*2),16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect(bb_.g_jscrw-m_y*2,bb_.g_jscrh*0.55f-8.0f,(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			if(m_EndReason==-1){
				p_Text(bb_.g_jscrw*0.35f,(float)(m_y),"Quit",1.0f,1.0f,0);
				p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-m_y,"Game",1.0f,1.0f,0);
			}else{
				p_Text(bb_.g_jscrw*0.35f,(float)(m_y),"GAME",1.0f,1.0f,0);
				p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-m_y,"OVER",1.0f,1.0f,0);
			}
			// Called for its side effect: m_n becomes the score's place, or 0.
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)(m_y)/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f,0);
			}
		}
		// A game's end runs 90 frames, then moves to mode 2 (score filed, menu) and sets m_Ending
		// to 75, which falls 2 per frame there, so the banner fades over about 38 frames.
		if(m_GameMode==10){
			m_Ending+=1;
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
		// The hit box reaches 6 pixels before the left and top edges and 12 beyond the right and
		// bottom.
		p_Rect(t_fx,t_fy,t_fw,t_fh);
		int t_fo=0;
		int t_fn=0;
		while(t_fn<=9){
			if(m_td[t_fn]!=0 && (float)(m_tx[t_fn])>t_fx-6.0f && (float)(m_ty[t_fn])>t_fy-6.0f && (float)(m_tx[t_fn])<t_fx+t_fw+12.0f && (float)(m_ty[t_fn])<t_fy+t_fh+12.0f){
				t_fo=1;
			}
			t_fn+=1;
		}
		return t_fo;
	}
	public final int p_OptionBox(){
		// Options overlay. The main latches stay locked while it shows, and its own latches stay
		// locked until it has fully slid in. Rows are the back cog (0), sound, music when
		// streaming is available, and a quit row when bb_.g_isOuya is 1 outside pause; m_o ends as
		// the last row index.
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			// With bb_.g_isOuya 1, corner marks outline the virtual screen, making the overscan
			// margin visible.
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
		if(m_OptionsIn!=30){
			m_Okdis=1;
			m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,0.0f,0.85f);
		// The panel rises from the bottom 24 pixels per step of m_OptionsIn.
		p_Rect(50.0f,(float)((30-m_OptionsIn)*24+0),bb_.g_jscrw-100.0f,bb_.g_jscrh);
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
		// The back cog closes on a tap or action 99 and saves the settings.
		if(p_PlayKeyAll(99,1)!=0){
			m_a=1;
		}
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
			p_Rect(bb_.g_jscrw*0.6f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_y-8),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw*0.6f,(float)(m_y-8),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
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
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		m_o=1;
		// m_Set[5] is set to 1 on every frame the panel shows, which allows both effects and
		// music.
		m_Set[5]=1;
		m_x=100;
		m_y=(30-m_OptionsIn)*24+130;
		p_SetCol(0.0f,0.0f,160.0f,0.5f);
		if(m_OptionsSelect==m_o){
			p_SetCol(0.0f,180.0f,255.0f,0.5f);
		}
		m_a=p_Touch((float)(m_x-16),(float)(m_y-2),bb_.g_jscrw-(m_x-16)*2,24.0f);
		if(m_a==1){
			m_OptionsSelect=m_o;
		}
		// Any face button activates the selected row.
		if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
			m_a=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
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
		// Out-of-range values reset to 0 (Loud).
		if(m_Set[6]<0 || m_Set[6]>3){
			m_Set[6]=0;
		}
		if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
			// Cycles Loud, Normal, Quiet, Off, the same steps p_PlaySFX uses for volume.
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
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),bb_.g_jscrw-(m_x-16)*2,24.0f);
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
				// Music volume is applied at once for the new step.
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
		if(m_Paused==0 && bb_.g_isOuya==1){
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
		// On the back cog, these buttons close the panel and save.
		if(m_Okdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0) && m_OptionsSelect==0){
			m_Okdis=1;
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
		}
		// Up or left selects the previous row, down or right the next, within 0 to m_o.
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
		// The pointer latch clears on release.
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

    public final int p_Loader() {
        // The asset scale is recomputed so each step loads for the current device size, as in
        // p_Reload.
        m_J_Retina = 1;
        m_J_RetinaD = 1.0F;
        if (bb_app.g_DeviceWidth() > 630 || bb_app.g_DeviceHeight() > 630) {
            m_J_Retina = 2;
            m_J_RetinaD = 0.5F;
        }
        if (bb_app.g_DeviceWidth() > 1230 || bb_app.g_DeviceHeight() > 1230) {
            m_J_Retina = 4;
            m_J_RetinaD = 0.25F;
        }
        if (bb_.g_UseHDImages == 0) {
            m_J_Retina = 1;
            m_J_RetinaD = 1.0F;
        }
        // One group loads per update, so the loading spinner animates between loads; steps 1 to 16
        // load images and sounds.
        if (m_J_Loader == 1) {
            p_LoadImg(97, "common/icons", 32, 32, 16, 1);
            p_LoadSFX(96);
            p_ReserveImg(81, 2048, 2048);
        } else if (m_J_Loader == 2) {
            p_LoadImg(95, "common/Buttons", 64, 64, 16, 1);
            p_LoadSFX(1);
        } else if (m_J_Loader == 3) {
            p_LoadImg(94, "common/dpad", 32, 32, 16, 1);
            p_LoadSFX(98);
        } else if (m_J_Loader == 4) {
            p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);
            // The jingle plays only on the very first load
            if (m_FirstLoad_Jingle == 0) {
                // The jingle plays only on the very first load.
                p_PlaySFX(96, 1.0F, 1.0F, 0.0F);
                m_FirstLoad_Jingle = 1;
            }
        } else if (m_J_Loader == 5) {
            p_LoadFont(90, "fonts/shadow_editundo", 7, 10);
            p_LoadSFX(99);
        } else if (m_J_Loader == 6) {
            p_LoadImg(99, "menu", 256, 256, 4, 1);
            p_LoadImg(98, "logo", 256, 128, 1, 1);
            p_LoadSFX(95);
        } else if (m_J_Loader == 7) {
            p_LoadImg(80, "BadgesA", 64, 64, 64, 1);
            p_LoadImg(96, "parts", 8, 8, 256, 1);
        } else if (m_J_Loader == 8) {
            p_LoadImg(85, "common/circle", 256, 256, 4, 1);
            p_LoadImg(86, "common/light", 32, 32, 4, 1);
        } else if (m_J_Loader == 9) {
            p_LoadImg(1, "gfx", 36, 36, 49, 1);
        } else if (m_J_Loader == 10) {
            p_LoadSFX(1);
        } else if (m_J_Loader == 11) {
            p_LoadSFX(2);
        } else if (m_J_Loader == 12) {
            p_LoadSFX(3);
        } else if (m_J_Loader == 13) {
            p_LoadSFX(4);
        } else if (m_J_Loader == 14) {
            p_LoadSFX(5);
        } else if (m_J_Loader == 15) {
            p_LoadSFX(6);
        } else if (m_J_Loader == 16) {
            p_LoadSFX(7);
        } else {
            // All steps done: stop loading and load the save bank
            m_J_Loader = 0;
            // Once loading has finished, p_BankLoad runs.
            p_BankLoad();
        }
        // Steps advance by one per call; 0 stays 0.
        if (m_J_Loader > 0) {
            m_J_Loader += 1;
        }
        // The spinner version of the loading screen draws on every step.
        p_WaitStart(1);
        return 0;
    }

    /**
     * Animates up to 13 badge pop-ups stacked from the bottom, each lasting 240 frames.
     */
    public final int p_ShowBadges() {
        p_ResetDraw();
        m_w = 160;
        for (m_b = 0; m_b <= 12; m_b++) {
            if (m_BadgeTick[m_b] > 0) {
                m_BadgeTick[m_b] += 1;
                // Slide in from the left, then slide back out near the end
                m_x = (m_w) * -1 + m_BadgeTick[m_b] * 16;
                // A row slides in 16 pixels per frame from -160 and reaches 0 at tick 10, then
                // slides out after tick 230: tick 235 gives -80.
                if (m_BadgeTick[m_b] > 240 - m_w / 16) {
                    m_x = (m_w) * -1 + (240 - m_BadgeTick[m_b]) * 16;
                }
                if (m_x > 0) {
                    m_x = 0;
                }
                if (m_BadgeTick[m_b] > 240) {
                    m_BadgeTick[m_b] = 0;
                }
                p_SetCol(0.0F, 0.0F, 80.0F, 0.8F);
                p_Rect(m_x, bb_.g_jscrh - (m_b + 1) * 34, 160.0F, 32.0F);
                p_SetCol(255.0F, 255.0F, 255.0F, 1.0F);
                p_Text(m_x + 16, 4.0F + (bb_.g_jscrh - (m_b + 1) * 34), p_BadgeName(m_BadgeGet[m_b]), 0.0F, 0.0F, 0);
                // The badge image only draws for ids below 64, the frame count of the badge sheet.
                if (m_BadgeGet[m_b] < 64) {
                    p_SetSize(0.5F, -3717.0F);
                    p_DrawImg(80, m_x + (m_w - 16), bb_.g_jscrh - (m_b + 1) * 34 + 16.0F, m_BadgeGet[m_b]);
                    p_SetSize(1.0F, -3717.0F);
                }
            }
        }
        return 0;
    }

    /**
     * Like p_Button but tests only touch slot 0, returns directly and leaves m_o unchanged.
     */
    public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff) {
        int t_i = 0;
        p_DrawImg(t_fi, t_fx, t_fy, t_ff);
        if (m_tx[t_i] > t_fx - m_imgd[t_fi * 3] * m_J_RetinaD * m_J_Scale_X * 0.5F && m_tx[t_i] < m_imgd[t_fi * 3] * m_J_RetinaD * m_J_Scale_X * 0.5F + t_fx && m_ty[t_i] > t_fy - m_imgd[t_fi * 3 + 1] * m_J_RetinaD * m_J_Scale_Y * 0.5F && m_ty[t_i] < m_imgd[t_fi * 3 + 1] * m_J_RetinaD * m_J_Scale_Y * 0.5F + t_fy && m_mdAll > 0) {
            return 1;
        }
        return 0;
    }

    /**
     * Loads sfx/NNN.wav with the number padded to three digits: 7 gives sfx/007.wav, 42 gives
     * sfx/042.wav.
     */
    public final int p_LoadSFX(int t_fs) {
        m_sfx[t_fs] = null;
        if (t_fs < 10) {
            m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/00" + String.valueOf(t_fs) + ".wav");
        }
        if (t_fs > 9 && t_fs < 100) {
            m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/0" + String.valueOf(t_fs) + ".wav");
        }
        if (t_fs > 99) {
            m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/" + String.valueOf(t_fs) + ".wav");
        }
        return 0;
    }

    /**
     * Creates a blank image of the given size in the slot; the size is stored without the asset
     * scale, and the slot number is kept in m_ToTileNum.
     */
    public final int p_ReserveImg(int t_fi, int t_width, int t_height) {
        m_img[t_fi] = null;
        m_img[t_fi] = bb_graphics.g_CreateImage(t_width, t_height, 1, 1);
        m_imgd[t_fi * 3] = t_width;
        m_imgd[t_fi * 3 + 1] = t_height;
        m_imgd[t_fi * 3 + 2] = 1;
        m_ToTileNum = t_fi;
        return 0;
    }

    /**
     * Starts each listed field at its zero or N/A value.
     */
    public c_MyApp(){
        m_KeyPadMouse=0;
        m_URLData="N/A";
        m_get_req=null;
        m_GotURL=0;
        m_GameMode=0;
        m_J_AX_Level=0.0f;
        m_J_AY_Level=0.0f;
        m_J_Loader=0;
        m_Paused=0;
        m_fpsra=0;
        m_scaleX=0.0f;
        m_scaleY=0.0f;
        m_sprtup=0;
        m_a=0;
        m_BankLoader=0;
        m_e=0;
        m_ScreenshotMode=0;
        m_J_MusicPlaying=0;
        m_lmsu=0;
        m_fpsu=0;
        m_fpsua=0;
        m_mx=0;
        m_mwx=0;
        m_my=0;
        m_mwy=0;
        m_md=0;
        m_mdAll=0;
        m_mdAll2=0;
        m_mdis=0;
        m_mdel=0;
        m_kdis=0;
        m_CreditsOn=0;
        m_OptionsOn=0;
        m_BadgesOn=0;
        m_BadgesIn=0.0f;
        m_d=0;
        m_EndofGame=0;
        m_f=0;
        m_OptionsIn=0;
        m_DPadX=0;
        m_DPadY=0;
        m_DPadZ=0.0f;
        m_J_AX=0.0f;
        m_J_AY=0.0f;
        m_J_AXU=0.0f;
        m_J_AYU=0.0f;
    }
    /**
     * One update. In order: bank loading, the m_but[19] key hit, debug and screenshot toggles,
     * async events, music pause following m_Paused, timing, pointer and touch mapping, latches,
     * the mode routine, game over, options and badge slides, loading, character input, the
     * on-screen pad, accelerometer, debug text, badge pop-ups. Everything drawn here goes into the
     * sprite queue for p_OnRender.
     */
    @Override
    public final int p_OnUpdate(){
        if(m_BankLoader==1){
            p_BankLoad();
        }
        if(bb_.g_isOuya==0){
            m_but[19]=bb_input.g_KeyHit(416);
        }
        if(bb_.g_isOuya==1){
            if(bb_input.g_JoyHit(14,0)>0){
                m_but[19]=1;
            }else{
                m_but[19]=0;
            }
        }
        if(bb_input.g_KeyHit(112)!=0){
            bb_.g_DebugMode=1-bb_.g_DebugMode;
        }
        if(bb_input.g_KeyHit(113)!=0){
            m_ScreenshotMode=1-m_ScreenshotMode;
        }
        if(bb_input.g_KeyHit(122)!=0){
            p_FullscreenFlip();
        }
        if(bb_input.g_KeyHit(432)!=0){
            bb_std_lang.error("");
        }
        bb_asyncevent.g_UpdateAsyncEvents();
        if(bb_.g_HasMusicStream==1){
            // Music pauses whenever m_Paused is set, including while the panel slides out.
            if(m_Paused!=0 && m_J_MusicPlaying==1){
                bb_audio.g_PauseMusic();
            }
            if(m_Paused==0 && m_J_MusicPlaying==1){
                bb_audio.g_ResumeMusic();
            }
        }
        if(bb_app.g_Millisecs()-m_lmsu>0){
            m_fpsu=(int)(1000.0f/(float)(bb_app.g_Millisecs()-m_lmsu));
        }
        m_fpsua=(int)((float)(m_fpsua*9+m_fpsu)/10.0f);
        m_lmsu=bb_app.g_Millisecs();
        m_mwx=m_mx;
        m_mwy=m_my;
        // Pointer positions are mapped back into virtual pixels using the scale from the last
        // render; t_ow matches the vertical offset p_OnRender uses.
        float t_ow=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
        m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
        m_my=(int)((bb_input.g_MouseY()-t_ow)/m_scaleY);
        // On a new press the previous position is set to the current one, so the first frame shows
        // no movement.
        if(m_md==0 && bb_input.g_MouseDown(0)!=0){
            m_mwx=m_mx;
            m_mwy=m_my;
        }
        m_mdAll=bb_input.g_MouseDown(0);
        m_mdAll2=bb_input.g_MouseHit(0);
        for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
            m_td[t_fn]=0;
            m_tx[t_fn]=-3717;
            m_ty[t_fn]=-3717;
            // Each active touch fills a slot and counts as the pointer being down; touches are
            // ignored when bb_.g_isOuya is 1.
            if(bb_input.g_TouchDown(t_fn)!=0 && bb_.g_isOuya==0){
                m_td[t_fn]=1;
                m_tx[t_fn]=(int)((bb_input.g_TouchX(t_fn)-bb_.g_overscan)/m_scaleX);
                m_ty[t_fn]=(int)((bb_input.g_TouchY(t_fn)-t_ow)/m_scaleY);
                m_mdAll=1;
            }
        }
        m_md=bb_input.g_MouseDown(0);
        if(m_mdAll==0){
            m_mdis=0;
        }
        if(m_mdel>0){
            m_mdel=m_mdel-1;
        }
        // With bb_.g_isOuya 1 pointer input is switched off and button glyphs use the flashing
        // set.
        if(bb_.g_isOuya==1){
            m_md=0;
            m_mdAll=0;
            m_mdis=0;
            m_mdel=0;
            m_KeyPadMouse=1;
        }
        // The key latch only frees when none of the listed actions is down on any controller.
        if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
            m_kdis=0;
        }
        if(m_kdis==0 && m_mdis==0){
            // In the menu, action 99 closes the credits or badges panel; the options panel handles
            // its own closing.
            if(p_PlayKeyAll(99,1)!=0 && m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)){
                m_CreditsOn=0;
                m_BadgesOn=0;
                m_kdis=1;
                m_mdis=1;
            }
        }
        // While options are open the screen below gets no input.
        if(m_OptionsOn==1){
            m_kdis=1;
            m_mdis=1;
        }
        // Modes only run once loading has finished. Mode 2 files the score, plays a sound and
        // shows the menu in the same update.
        if(m_J_Loader==0){
            int t_13=m_GameMode;
            if(t_13==1){
                p_Menu();
            }else{
                if(t_13==2){
                    p_LoadMenu();
                    p_PlaySFX(96,1.0f,1.0f,0.0f);
                    m_GameMode=1;
                    p_Menu();
                }else{
                    if(t_13==4){
                        p_OuyaQuit();
                    }else{
                        if(t_13==5){
                            p_WaitStart(0);
                        }else{
                            if(t_13==10){
                                if(m_Paused==0){
                                    p_Game();
                                }
                                p_InGame();
                            }else{
                                if(t_13==11){
                                    p_LoadGame();
                                }
                            }
                        }
                    }
                }
            }
            // The grouping is mode 1, mode 2, or mode 10 with the game over, so in the menu the
            // banner keeps fading out.
            if(m_GameMode==1 || m_GameMode==2 || m_GameMode==10 && m_EndofGame>0){
                p_GameOver();
            }
            // The options panel keeps drawing while it slides out.
            if(m_OptionsOn==1 || m_OptionsIn>0){
                p_OptionBox();
            }
            if(m_OptionsOn==0 && m_OptionsIn>0){
                m_OptionsIn=m_OptionsIn-1;
            }
            if(m_OptionsOn==1 && m_OptionsIn<30){
                m_OptionsIn=m_OptionsIn+1;
            }
            // The badges panel width eases an eighth per update and snaps within 8 of its target.
            if(m_BadgesOn==0 && m_BadgesIn>0.0f){
                m_BadgesIn-=(m_BadgesIn-0.0f)/8.0f;
                if(m_BadgesIn<8.0f){
                    m_BadgesIn=0.0f;
                }
            }
            float t_fw=bb_.g_jscrw-140.0f;
            if(m_BadgesOn==1 && m_BadgesIn<t_fw){
                m_BadgesIn-=(m_BadgesIn-t_fw)/8.0f;
                if(bb_math.g_Abs2(m_BadgesIn-t_fw)<8.0f){
                    m_BadgesIn=t_fw;
                }
            }
        }
        if(m_J_Loader>0){
            p_Loader();
        }
        // Each character either holds (2) or releases (0) one virtual button, with letters in
        // press and release pairs; for example W holds action 0 and E releases it.
        if(bb_.g_iCadeControls==1){
            do{
                m_a=bb_input.g_GetChar();
                if(m_a>0){
                    String t_14=String.valueOf((char)m_a);
                    if(t_14.compareTo("W")==0 || t_14.compareTo("w")==0){
                        m_but[0]=2;
                    }else{
                        if(t_14.compareTo("E")==0 || t_14.compareTo("e")==0){
                            m_but[0]=0;
                        }else{
                            if(t_14.compareTo("X")==0 || t_14.compareTo("x")==0){
                                m_but[8]=2;
                            }else{
                                if(t_14.compareTo("Z")==0 || t_14.compareTo("z")==0){
                                    m_but[8]=0;
                                }else{
                                    if(t_14.compareTo("A")==0 || t_14.compareTo("a")==0){
                                        m_but[3]=2;
                                    }else{
                                        if(t_14.compareTo("Q")==0 || t_14.compareTo("q")==0){
                                            m_but[3]=0;
                                        }else{
                                            if(t_14.compareTo("D")==0 || t_14.compareTo("d")==0){
                                                m_but[5]=2;
                                            }else{
                                                if(t_14.compareTo("C")==0 || t_14.compareTo("c")==0){
                                                    m_but[5]=0;
                                                }else{
                                                    if(t_14.compareTo("Y")==0 || t_14.compareTo("y")==0){
                                                        m_but[13]=2;
                                                    }else{
                                                        if(t_14.compareTo("T")==0 || t_14.compareTo("t")==0){
                                                            m_but[13]=0;
                                                        }else{
                                                            if(t_14.compareTo("U")==0 || t_14.compareTo("u")==0){
                                                                m_but[14]=2;
                                                            }else{
                                                                if(t_14.compareTo("F")==0 || t_14.compareTo("f")==0){
                                                                    m_but[14]=0;
                                                                }else{
                                                                    if(t_14.compareTo("I")==0 || t_14.compareTo("i")==0){
                                                                        m_but[15]=2;
                                                                    }else{
                                                                        if(t_14.compareTo("M")==0 || t_14.compareTo("m")==0){
                                                                            m_but[15]=0;
                                                                        }else{
                                                                            if(t_14.compareTo("O")==0 || t_14.compareTo("o")==0){
                                                                                m_but[16]=2;
                                                                            }else{
                                                                                if(t_14.compareTo("G")==0 || t_14.compareTo("g")==0){
                                                                                    m_but[16]=0;
                                                                                }else{
                                                                                    if(t_14.compareTo("H")==0 || t_14.compareTo("h")==0){
                                                                                        m_but[10]=2;
                                                                                    }else{
                                                                                        if(t_14.compareTo("R")==0 || t_14.compareTo("r")==0){
                                                                                            m_but[10]=0;
                                                                                        }else{
                                                                                            if(t_14.compareTo("J")==0 || t_14.compareTo("j")==0){
                                                                                                m_but[11]=2;
                                                                                            }else{
                                                                                                if(t_14.compareTo("N")==0 || t_14.compareTo("n")==0){
                                                                                                    m_but[11]=0;
                                                                                                }else{
                                                                                                    if(t_14.compareTo("K")==0 || t_14.compareTo("k")==0){
                                                                                                        m_but[12]=2;
                                                                                                    }else{
                                                                                                        if(t_14.compareTo("P")==0 || t_14.compareTo("p")==0){
                                                                                                            m_but[12]=0;
                                                                                                        }else{
                                                                                                            if(t_14.compareTo("L")==0 || t_14.compareTo("l")==0){
                                                                                                                m_but[17]=2;
                                                                                                            }else{
                                                                                                                if(t_14.compareTo("V")==0 || t_14.compareTo("v")==0){
                                                                                                                    m_but[17]=0;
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
                                }
                            }
                        }
                    }
                }
            }while(!(m_a==0));
        }
        // Value 1 comes from on-screen buttons and lasts one update. The pad below sets it after
        // this clear, so the next update's mode routine still sees it; value 2 stays until its
        // release character.
        for(int t_fen=0;t_fen<=18;t_fen=t_fen+1){
            if(m_but[t_fen]==1){
                m_but[t_fen]=0;
            }
        }
        // On-screen pad, shown when enabled, in modes above 5 and without character input. Its
        // position stays at least 32 pixels inside the screen and its size 0.8 to 2.5; its y is
        // measured from the bottom.
        if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
            if(m_Set[10]<32){
                m_Set[10]=32;
            }
            if((float)m_Set[10]>bb_.g_jscrw-32.0f){
                m_Set[10]=(int)(bb_.g_jscrw-32.0f);
            }
            if(m_Set[11]<32){
                m_Set[11]=32;
            }
            if((float)m_Set[11]>bb_.g_jscrh-32.0f){
                m_Set[11]=(int)(bb_.g_jscrh-32.0f);
            }
            if(m_Set[12]<8){
                m_Set[12]=8;
            }
            if(m_Set[12]>25){
                m_Set[12]=25;
            }
            m_DPadX=m_Set[10];
            m_DPadY=(int)(bb_.g_jscrh-(float)m_Set[11]);
            m_DPadZ=(float)m_Set[12]/10.0f;
            p_ResetDraw();
            p_SetCol(255.0f,255.0f,255.0f,0.6f);
            p_SetSize(m_DPadZ,-3717.0f);
            if(p_Button(94,(float)m_DPadX-32.0f*m_DPadZ,(float)m_DPadY,4)!=0 && m_Paused==0){
                m_but[3]=1;
            }
            if(p_Button(94,(float)m_DPadX,(float)m_DPadY-32.0f*m_DPadZ,1)!=0 && m_Paused==0){
                m_but[0]=1;
            }
            if(p_Button(94,(float)m_DPadX,(float)m_DPadY+32.0f*m_DPadZ,9)!=0 && m_Paused==0){
                m_but[8]=1;
            }
            if(p_Button(94,(float)m_DPadX+32.0f*m_DPadZ,(float)m_DPadY,6)!=0 && m_Paused==0){
                m_but[5]=1;
            }
            p_DrawImg(94,(float)m_DPadX,(float)m_DPadY,5.0f);
            if(m_Paused>0){
                p_SetSize(3.0f,-3717.0f);
                // While paused, dragging the centre with one finger moves the pad.
                if(p_Button0(94,(float)m_DPadX,(float)m_DPadY,0)!=0 && m_td[1]==0){
                    m_Set[10]=m_tx[0];
                    m_Set[11]=(int)(bb_.g_jscrh-(float)m_ty[0]);
                }
                if(m_td[1]==0){
                    m_e=0;
                    m_f=0;
                }
                // two-finger pinch resizes the on-screen pad
                if(m_td[0]!=0 && m_td[1]!=0){
                    // Pinch distance in 16-pixel units, always 0 or below. Spreading from 160 to
                    // 192 pixels goes from -10 to -12, so m_Set[12] grows by 2; the first frame of
                    // a pinch only records the distance.
                    m_d=m_tx[0]-m_tx[1];
                    if(m_tx[1]<m_tx[0]){
                        m_d=m_tx[1]-m_tx[0];
                    }
                    m_d/=16;
                    if(m_e==1){
                        m_Set[12]=m_Set[12]-(m_d-m_f);
                    }
                    m_f=m_d;
                    m_e=1;
                }
            }
            p_SetSize(1.5f*m_DPadZ,-3717.0f);
            // The two fire buttons mirror the pad on the right side.
            if(p_Button(94,bb_.g_jscrw-((float)m_DPadX-24.0f*m_DPadZ),(float)m_DPadY-24.0f*m_DPadZ,0)!=0){
                m_but[10]=1;
            }
            if(p_Button(94,bb_.g_jscrw-((float)m_DPadX+24.0f*m_DPadZ),(float)m_DPadY+24.0f*m_DPadZ,0)!=0){
                m_but[11]=1;
            }
        }
        if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
            p_ResetDraw();
            p_SetSize(1.5f,-3717.0f);
            p_SetCol(255.0f,255.0f,255.0f,0.8f);
            // Tilt is measured from the calibration readings and smoothed a quarter per update,
            // snapping within 0.005; the button sets the current tilt as level.
            m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
            m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
            m_J_AXU-=(m_J_AXU-m_J_AX)/4.0f;
            m_J_AYU-=(m_J_AYU-m_J_AY)/4.0f;
            if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
                m_J_AXU=m_J_AX;
            }
            if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
                m_J_AYU=m_J_AY;
            }
            if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
                m_J_AX_Level=bb_input.g_AccelX();
                m_J_AY_Level=bb_input.g_AccelY();
            }
            p_SetCol(100.0f,255.0f,100.0f,0.6f);
            p_SetSize(1.0f,-3717.0f);
            p_Oval(24.0f+m_J_AXU*20.0f,bb_.g_jscrh-24.0f+m_J_AYU*20.0f,4.0f,4.0f);
        }
        if(bb_.g_iCadeControls==1){
            m_J_AX=0.0f;
            m_J_AXU=0.0f;
            m_J_AY=0.0f;
            m_J_AYU=0.0f;
        }
        if(bb_.g_DebugMode==1){
            if(m_GameMode!=5){
                p_ResetDraw();
                if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
                    // Debug line: smoothed rate, scale and the number of queued records
                    // (floats/15).
                    p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY)+" - "+String.valueOf(m_sprtup/15),0.0f,0.0f,0);
                }
                if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
                    p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY)+" - "+String.valueOf(m_sprtup/15),0.0f,0.0f,0);
                }
            }
        }
        p_ShowBadges();
        return 0;
    }
    @Override
    public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
        if(t_req==m_get_req){
            bb_std_lang.print("Http GET complete! "+String.valueOf(t_req.p_Status()));
            m_GotURL=1;
            m_URLData=t_req.p_ResponseText();
            if(m_URLData.compareTo("")!=0){
                bb_.g_J_On_Able=1;
            }
        }
    }
}
