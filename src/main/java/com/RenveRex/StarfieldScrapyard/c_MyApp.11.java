package com.RenveRex.StarfieldScrapyard;

/**
 * Main application object: runs the per-frame input, mode and overlay logic, and receives
 * completion of the HTTP GET held in m_get_req.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_KeyPadMouse;
    String m_URLData;
    c_HttpRequest m_get_req;
    int m_GotURL;
    int m_GameMode;
    float m_J_AX_Level,m_J_AY_Level;
    int m_J_Loader;
    int m_Paused;
    int[] m_but=new int[20];
    int[] m_Set=new int[25];
    int m_fpsra;
    float m_scaleX,m_scaleY;
    int m_sprtup;
    int m_a;
    int m_BankLoader;
    int m_e;
    int m_ScreenshotMode;
    int m_J_MusicPlaying,m_lmsu,m_fpsu,m_fpsua,m_mx,m_mwx,m_my,m_mwy,m_md,m_mdAll,
        m_mdAll2;
    int[] m_td=new int[10];
    int[] m_tx=new int[10];
    int[] m_ty=new int[10];
    int m_mdis,m_mdel,m_kdis,m_CreditsOn,m_OptionsOn,m_BadgesOn;
    float m_BadgesIn;
    int m_d;
    int m_EndofGame;
    int m_f;
    int m_OptionsIn;
    int m_DPadX,m_DPadY;
    float m_DPadZ,m_J_AX,m_J_AY,m_J_AXU,m_J_AYU;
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
        // Async callbacks such as p_OnHttpRequestComplete are delivered through this call, so it
        // must run every frame.
        bb_asyncevent.g_UpdateAsyncEvents();
        if(bb_.g_HasMusicStream==1){
            if(m_Paused!=0 && m_J_MusicPlaying==1){
                bb_audio.g_PauseMusic();
            }
            if(m_Paused==0 && m_J_MusicPlaying==1){
                bb_audio.g_ResumeMusic();
            }
        }
        // Skipped when two frames land in the same millisecond, which avoids dividing by zero. A
        // 16 ms frame gives 1000/16 = 62.
        if(bb_app.g_Millisecs()-m_lmsu>0){
            m_fpsu=(int)(1000.0f/(float)(bb_app.g_Millisecs()-m_lmsu));
        }
        // Running average that weights the old value 9 to 1. Because the result is truncated, 60
        // with a sample of 69 stays 60, so it only climbs when a sample is at least 10 higher.
        m_fpsua=(int)((float)(m_fpsua*9+m_fpsu)/10.0f);
        m_lmsu=bb_app.g_Millisecs();
        // Last frame's pointer position is kept so callers can compute a drag delta.
        m_mwx=m_mx;
        m_mwy=m_my;
        // Vertical overscan is scaled by the aspect ratio. For example, an overscan of 10 on a
        // 1280x720 device gives 5.625.
        float t_ow=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
        // Converts device pixels to virtual-screen coordinates. m_scaleX and m_scaleY start at 0;
        // while they stay 0 the float division yields infinity and the cast pins to
        // Integer.MAX_VALUE.
        m_mx=(int)(((float)bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
        m_my=(int)(((float)bb_input.g_MouseY()-t_ow)/m_scaleY);
        // On the first pressed frame, the previous position is set to the current one so the delta
        // is zero. This test relies on m_md still holding last frame's value, because it is only
        // refreshed below.
        if(m_md==0 && bb_input.g_MouseDown(0)!=0){
            m_mwx=m_mx;
            m_mwy=m_my;
        }
        m_mdAll=bb_input.g_MouseDown(0);
        m_mdAll2=bb_input.g_MouseHit(0);
        // All ten touch slots are cleared each frame, with -3717 marking "no touch". Any active
        // touch also counts as a held mouse. Touch is ignored on Ouya.
        for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
            m_td[t_fn]=0;
            m_tx[t_fn]=-3717;
            m_ty[t_fn]=-3717;
            if(bb_input.g_TouchDown(t_fn)!=0 && bb_.g_isOuya==0){
                m_td[t_fn]=1;
                m_tx[t_fn]=(int)(((float)bb_input.g_TouchX(t_fn)-bb_.g_overscan)/m_scaleX);
                m_ty[t_fn]=(int)(((float)bb_input.g_TouchY(t_fn)-t_ow)/m_scaleY);
                m_mdAll=1;
            }
        }
        m_md=bb_input.g_MouseDown(0);
        // The mouse latch is only released once nothing is held, so a press that closed a panel
        // cannot also click what lies beneath it.
        if(m_mdAll==0){
            m_mdis=0;
        }
        if(m_mdel>0){
            m_mdel=m_mdel-1;
        }
        // Ouya has no pointer, so all mouse state is cleared and keypad navigation is forced.
        if(bb_.g_isOuya==1){
            m_md=0;
            m_mdAll=0;
            m_mdis=0;
            m_mdel=0;
            m_KeyPadMouse=1;
        }
        // The key latch is only released when every listed key is up.
        if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
            m_kdis=0;
        }
        // Back (99) on the menu closes credits or badges. Setting both latches stops the same
        // press from acting again this frame. Options are not closed here.
        if(m_kdis==0 && m_mdis==0){
            if(p_PlayKeyAll(99,1)!=0 && m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)){
                m_CreditsOn=0;
                m_BadgesOn=0;
                m_kdis=1;
                m_mdis=1;
            }
        }
        if(m_OptionsOn==1){
            m_kdis=1;
            m_mdis=1;
        }
        // Modes: 1 menu; 2 loads the menu, then switches to 1 and draws it in the same frame; 4,
        // 5, 10 and 11 as called. In mode 10, pausing skips p_Game but p_InGame still runs.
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
            // && binds tighter than ||, so this runs in modes 1 and 2 always, and in mode 10 only
            // once m_EndofGame is above 0.
            if(m_GameMode==1 || m_GameMode==2 || m_GameMode==10 && m_EndofGame>0){
                p_GameOver();
            }
            // The box keeps drawing while it slides out. m_OptionsIn ramps between 0 and 30, one
            // step per frame.
            if(m_OptionsOn==1 || m_OptionsIn>0){
                p_OptionBox();
            }
            if(m_OptionsOn==0 && m_OptionsIn>0){
                m_OptionsIn=m_OptionsIn-1;
            }
            if(m_OptionsOn==1 && m_OptionsIn<30){
                m_OptionsIn=m_OptionsIn+1;
            }
            // Each frame the panel eases 1/8 of the way toward 0 and snaps once it is under 8. For
            // example, 400 becomes 350.
            if(m_BadgesOn==0 && m_BadgesIn>0.0f){
                m_BadgesIn-=(m_BadgesIn-0.0f)/8.0f;
                if(m_BadgesIn<8.0f){
                    m_BadgesIn=0.0f;
                }
            }
            // The open position is 140 short of the screen width, and the panel snaps there once
            // it is within 8.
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
        // Drains every queued character. Each letter pair acts as press and release for one
        // button, setting it to 2 (held) or 0.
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
        // Values of 1 are single-frame presses from the on-screen buttons, while the held value 2
        // survives. Index 19 is excluded because it is rewritten every frame above.
        for(int t_fen=0;t_fen<=18;t_fen=t_fen+1){
            if(m_but[t_fen]==1){
                m_but[t_fen]=0;
            }
        }
        // The pad only appears in modes above 5 and never alongside iCade. m_Set[10] is the x
        // position, m_Set[11] the distance from the bottom, and m_Set[12] the size in tenths,
        // clamped to 8..25 (a scale of 0.8 to 2.5).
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
            // Directions sit 32 scaled pixels from the centre and are ignored while paused.
            // Presses written here are consumed by the mode logic on the next frame and then
            // cleared.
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
            // While paused, a single finger drags the pad, and a second finger switches to pinch
            // resizing.
            if(m_Paused>0){
                p_SetSize(3.0f,-3717.0f);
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
                    // m_d ends up as -|dx|/16, truncated toward zero.
                    m_d=m_tx[0]-m_tx[1];
                    if(m_tx[1]<m_tx[0]){
                        m_d=m_tx[1]-m_tx[0];
                    }
                    m_d/=16;
                    // m_e skips the first pinch frame so the size does not jump. For example,
                    // spreading the fingers from 160 to 192 px moves m_d from -10 to -12, and
                    // m_Set[12] rises by 2.
                    if(m_e==1){
                        m_Set[12]=m_Set[12]-(m_d-m_f);
                    }
                    m_f=m_d;
                    m_e=1;
                }
            }
            p_SetSize(1.5f*m_DPadZ,-3717.0f);
            // The action buttons mirror the pad's x across the screen, offset diagonally by 24
            // scaled pixels. They work even while paused.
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
            // Tilt is measured relative to the last calibration. The smoothed value closes 1/4 of
            // the gap each frame and snaps when within 0.005.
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
            // Pressing this button makes the current tilt the new zero.
            if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
                m_J_AX_Level=bb_input.g_AccelX();
                m_J_AY_Level=bb_input.g_AccelY();
            }
            p_SetCol(100.0f,255.0f,100.0f,0.6f);
            p_SetSize(1.0f,-3717.0f);
            // The indicator dot moves 20 px per unit of smoothed tilt.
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
                    // Moved up to mid-screen so it does not overlap the tilt widget in the
                    // bottom-left corner.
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
        // Only the stored request is handled. m_GotURL is set whatever the status, but g_J_On_Able
        // is only set when the body is non-empty.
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
