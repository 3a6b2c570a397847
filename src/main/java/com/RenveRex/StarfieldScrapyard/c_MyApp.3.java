package com.RenveRex.StarfieldScrapyard;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	//Images
	int[] m_imgd = new int[300];
	//Fonts
	int m_J_Font=0;
	//Audio
	int[] m_Set = new int[25];
	int[] m_chan = new int[33];
	//Sprite queue, 15 values per entry
	int m_sprtup=0;
	/**
	 * Holds 2500 draw entries of 15 floats each; slots 8, 9 and 14 are not written by the methods
	 * here.
	 */
	float[] m_sprt = new float[37500];
	//Touches
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	//Draw state
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	c_Sound[] m_sfx = new c_Sound[100];
	int m_LChan=0;

	public final int p_Alpha(float tv1) {
		m_J_A=tv1;
		return 0;
	}

	public final int p_DrawImg(int tv1,float tv2,float tv3,float tv4) {
		// 37485 is 37500 minus one entry, so a whole entry always fits; when the queue is full the
		// draw is silently dropped.
		if(m_sprtup<37485){	//room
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

	public final int p_Rect(float tv1,float tv2,float tv3,float tv4) {
		if(m_sprtup<37485){	//room
			// Frame -3717 marks a rectangle entry, with the width and height carried in the scale
			// slots.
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

	public final int p_MouseIn(float tv1,float tv2,float tv3,float tv4) {
		int tr1;
		tr1=0;
		// Returns 1 if any of the 10 active touches lies strictly inside the box; the edges do not
		// count.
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

	public final int p_PlaySFX(int tv1,float tv2,float tv3,float tv4) {
		// Sound plays only when m_Set[5] is 1 or 2; m_Set[6] scales the volume to 1, 0.75 or 0.4,
		// and 3 mutes it.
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
				// Cycles through channels 0 to 23, stopping each one before reuse so the oldest
				// sound is cut off.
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

	public final String p_rstr(int tv5,int tv1,String tv2) {
		int tv3;
		String tr1;
		String tv4;
		tv4=tv2;
		for(tv3=1;tv3<=tv1;tv3=tv3+1){
			tv4=tv4+tv2;
		}
		tv4=tv4+String.valueOf(tv5);
		// Keeps the last tv1 characters, so rstr(7,3,"0") gives "007" and rstr(12345,3,"0") gives
		// "345".
		tr1=bb_std_lang.slice(tv4,-tv1);
		return tr1;
	}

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
		// The leading space makes the measuring loop, which stops one short, count one advance per
		// character of tv1.
		tword=" "+tv1;
		tv10=0;
		twidth=0;
		//measure the text width
		for(tv7=0;tv7<tword.length()-1;tv7++){
			tkey=tword.charAt(tv7)-32;
			tv8x=0.0f;
			if(tkey==140){
				tv7=tv7+1;
				tv8x=2.0f;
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
			twidth=(int)(twidth+(m_imgd[m_J_Font*3]+tv8x)*m_J_Scale_X);
		}
		// tv5 of 1 adds no vertical shift. The start moves along the text direction by
		// twidth*tv2/2, so tv2 of 1 shifts half the width and 2 the whole width.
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
				tv7=tv7+1;
				tv8x=4.0f;
				// After the 172 marker, the next character is taken as a raw char code, not offset
				// by 32, and mapped to a button frame. With m_KeyPadMouse 1 some frames swap to
				// another frame for 200 ms of every 500.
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
				// Without keypad or mouse, button frames come from 16 frames further on.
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
				tv7=tv7+1;
				// -32 stops both the draw and the advance below, so the new line starts at the
				// computed position.
				tkey=-32;
				tv10=tv10+1;
				tx=tv9x+(float)Math.sin((-m_J_Rot+180)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+tv8x)*m_J_Scale_Y*tv10)+(float)Math.sin((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+tv8x)*m_J_Scale_X);
				ty=tv9y-(float)Math.cos((-m_J_Rot+180)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+tv8x)*m_J_Scale_Y*tv10);
			}
			// Only frames 1 to 127 are drawn; a space (0) just advances.
			if(tkey>0&&tkey<128){
				p_DrawImg(m_J_Font+tv18,tx,ty,tkey);
			}
			if(tkey>-32){
				tx=tx+(float)Math.sin((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+tv8x)*m_J_Scale_X);
				ty=ty-(float)Math.cos((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+tv8x)*m_J_Scale_X);
			}
		}
		return 0;
	}

	public final int p_SetRot(float tv1) {
		// Rotation is stored negated.
		m_J_Rot=-tv1;
		return 0;
	}

	public final int p_MouseIn_Radius(float tv3,float tv4,float tv5,float tv6) {
		int tr1;
		int tv1;
		float tv7x;
		float tv7y;
		float tdis;
		tr1=0;
		tv7x=tv5/2;
		tv7y=tv6/2;
		// The radius is half the diagonal of a tv5 by tv6 box; 20 by 20 gives about 14.1. The edge
		// counts as inside.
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
		// Ink 2 at brightness 0.5 gives 127.5, 63.75 and 12.75, each then clamped to the range 0
		// to 255.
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

	public final int p_Oval(float tv1,float tv2,float tv3,float tv4) {
		if(m_sprtup<37485){	//room
			// Frame -3716 marks an oval entry, sized through the scale slots like a rectangle.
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

	public final String p_BadgeID(int tv1) {
		String tr1;
		if(tv1==0){
			tr1="Test Badge|This is a Test Badge which has no purpose.";
		}else{
			tr1="Odd Badge|This badge hasn't been defined!";
		}
		return tr1;
	}
	public final String p_BadgeName(int tv1){
		// Badge strings are "name|detail".
		return bb_std_lang.split(p_BadgeID(tv1),"|")[0];
	}
	public final String p_BadgeDetail(int tv1){
		return bb_std_lang.split(p_BadgeID(tv1),"|")[1];
	}
}
