package com.RenveRex.StarfieldScrapyard;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_KeyPadMouse=0;
    int m_MenuSelect=0;
    float m_MenuScrollAim=0.0f;
    int m_GameMode=0;
    int[] m_imgd = new int[300];
    int m_J_Font=0;
    int m_GameType=0;
    int m_MenuIn=0;
    int m_n=0;
    int[] m_High = new int[150];
    int m_fpsra=0;
    int m_e=0;
    int m_fpsua=0;
    int m_mx=0;
    int m_my=0;
    int m_mdAll=0;
    int m_mdis=0;
    int m_kdis=0;
    int m_CreditsOn=0;
    int m_OptionsOn=0;
    int m_BadgesOn=0;
    float m_J_Scale_X=0.0f;
    float m_J_Scale_Y=0.0f;
    float m_BadgesIn=0.0f;
    float m_BarWide=0.0f;
    int m_MenuTap=0;
    float m_dx=0.0f;
    int m_CogOpt=1;
    int m_g=0;
    int m_t=0;
    int m_s=0;
    int m_l=0;
    int m_m=0;
    float m_MenuAccel=0.0f;
    float m_MenuScroll=0.0f;
    int m_y=0;
    int m_x=0;
    float m_CogSpin=0;
    int m_mcx=0;
    int m_mcy=0;
    int m_d=0;
    int m_u=0;
    float m_cx=0.0f;
    float m_cy=0.0f;
    float m_dy=0.0f;
    int m_q=0;
    float[] m_plr = new float[512];
    int m_BadgeSel=0;
    float m_credscrA=0.0f;
    int m_credscrB=0;
    public final int p_Menu(){
        // The selection never exceeds 2, since the wheel draws no entry at 3 or above.
        if(m_MenuSelect>2){
            m_MenuSelect=2;
        }
        p_DoBG(20,80,160,-123.0f);
        if(m_MenuIn<0){
            m_MenuIn=(int)(m_MenuIn+0.25f);
        }
        m_BarWide=140.0f+m_BadgesIn;
        if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0){
            if(bb_.g_isOuya==0){
                bb_std_lang.error("");
            }
        }
        if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0)){
            if(bb_.g_isOuya==1){
                m_GameMode=4;
                m_kdis=1;
                m_mdis=1;
            }
        }
        // m_MenuTap survives only while the mouse latch is held. Once the latch is free, taps may
        // select again.
        if(m_mdis==0){
            m_MenuTap=0;
        }
        p_ResetDraw();
        p_SetSize(3.0f,-3717);
        p_SetSize(1.5f,-3717);
        p_Alpha(0.75f);
        p_SetSize(2.0f,-3717);
        p_Alpha(0.5f);
        p_SetSize(1.5f,-3717);
        p_Alpha(1.0f);
        p_DrawImg(98,(bb_.g_jscrw-m_BarWide)*0.5f,96.0f+(float)(m_MenuIn)*12.0f,0);
        p_ResetDraw();
        // The bar's left edge moves left by 8 per step of m_MenuIn.
        m_dx=bb_.g_jscrw-m_BarWide-(float)(m_MenuIn)*8.0f;
        p_SetCol(255.0f,255.0f,255.0f,0.2f);
        if(m_CogOpt==2){
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
        }
        // The bar starts 128 above the screen and is extended by the same amount, so it covers the
        // full height even when shifted.
        p_Rect(m_dx-2.0f,-128.0f,3.0f,bb_.g_jscrh+128.0f);
        p_SetCol(0.0f,0.0f,0.0f,0.45f);
        if(m_CogOpt==2){
            p_SetCol(0.0f,0.0f,0.0f,0.75f);
        }
        p_Rect(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh+128.0f);
        // Moving the pointer into the side bar with both latches free moves the focus to it.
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
        // The play button at the bottom of the bar forces m_CogOpt to 1, so it always starts the
        // selected game.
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
        // A second press inside the bar when it already has focus counts as play, which the
        // dispatch below turns into opening the badges panel.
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
        // Score lists appear only after a game type is set, and are hidden behind credits or
        // options.
        if(m_GameType>0){
            p_SetCol(255.0f,200.0f,100.0f,1.0f);
            p_SetSize(1.5f,-3717);
            // Each game type owns 10 high-score slots starting at (m_GameType-1)*10, and its
            // "last" scores sit 30 slots further on. For type 2 the top scores use 10..19 and the
            // last scores use 40..49.
            m_g=(m_GameType-1)*10;
            m_t=(int)((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y);
            // Half the screen height less 90. For example, a height of 480 with a 20-pixel scaled
            // line gives 150/20 = 7 lines. The count is clamped to 1..10 so the slot index stays
            // inside its 10-slot block.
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
                // The literal holds a backslash followed by n, not a Java newline, and is handed
                // to p_Text as is.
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
        // Flick momentum: each frame the momentum is added to the aim and then decays by 0.75.
        // Starting from the ±40 clamp, it drops below 1 and is zeroed after 13 frames.
        if(m_MenuAccel!=0.0f){
            m_MenuScrollAim+=m_MenuAccel;
            m_MenuAccel*=0.75f;
            if(bb_math.g_Abs2(m_MenuAccel)<1.0f){
                m_MenuAccel=0.0f;
            }
        }
        if(m_MenuScrollAim!=m_MenuScroll){
            // The scroll eases an eighth of the remaining gap per frame. It snaps to the aim
            // within 0.5, because the exact float comparison above would otherwise keep firing
            // forever.
            m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
            if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<0.5f){
                m_MenuScroll=m_MenuScrollAim;
            }
        }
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
                        // The cog turns only while it has focus. Taking the angle modulo 360 keeps
                        // the float small.
                        m_CogSpin=(m_CogSpin+0.3f)%360.0f;
                    }
                    p_SetRot(m_CogSpin);
                    p_DrawImg(95,m_x,m_y,8);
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
                    // An anchor of -1 means "no drag in progress". It is cleared whenever m_mdAll
                    // is 0, so the next press starts a fresh anchor instead of jumping.
                    if(m_mdAll==0){
                        m_mcx=-1;
                    }
                    // dragging around the wheel spins the menu
                    if(p_MouseIn_Centered((float)(m_x),(float)(m_y),500.0f,500.0f)!=0){
                        // The 64-pixel centre is excluded so presses on the cog do not spin the
                        // wheel.
                        if(p_MouseIn_Centered((float)(m_x),(float)(m_y),64.0f,64.0f)==0){
                            if(m_mdis<1){
                                if(m_mcx==-1){
                                    m_mcx=m_mx;
                                    m_mcy=m_my;
                                }
                                if(m_mcx>-1){
                                    // X and y movement are summed and scaled by a quarter. The
                                    // result is subtracted from the momentum, which is clamped to
                                    // ±40.
                                    m_dx=(float)(m_mcx-m_mx+(m_mcy-m_my))*0.25f;
                                    m_MenuAccel-=m_dx;
                                    if(m_MenuAccel<-40.0f){
                                        m_MenuAccel=-40.0f;
                                    }
                                    if(m_MenuAccel>40.0f){
                                        m_MenuAccel=40.0f;
                                    }
                                    // A real drag sets both latches to -1. This blocks every
                                    // action that needs a latch equal to 0 (taps, keys), but
                                    // checks written as "< 1" still pass, so the drag and the
                                    // neighbour-tap logic keep working.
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
                    // g_MenuSet holds pairs, with the label at even index u*2 and the description
                    // text at u*2+1 (see m_q). t_topmen is the number of pairs.
                    int t_topmen=bb_std_lang.length(bb_.g_MenuSet)/2;
                    // The lowest entry index drawn, or reachable by key, is t_MenuExit+1. That is
                    // 0 normally and -1 when bb_.g_isOuya is 1, where entry -1 is drawn with image
                    // 97 instead of a label.
                    int t_MenuExit=-1;
                    if(bb_.g_isOuya==1){
                        t_MenuExit=-2;
                    }
                    m_e=m_MenuSelect;
                    p_ResetDraw();
                    m_d=m_MenuSelect-3;
                    // Only entries within three of the selection, and below 3, are drawn and
                    // hit-tested.
                    while(m_d<=m_MenuSelect+3){
                        if(m_d>t_MenuExit){
                            if(m_d<3){
                                m_u=m_d%t_topmen;
                                // Angle of entry m_d on the wheel in degrees: entries are 32 apart
                                // plus an offset of 48. Because the scroll aim is
                                // -m_MenuSelect*32, the selected entry settles at 48; with
                                // m_MenuSelect 1, entries 0, 1 and 2 sit at 16, 48 and 80.
                                m_cx=(float)(m_d*32)+48.0f+m_MenuScroll;
                                // The bulge is 45 minus the distance from 45 degrees, floored at 0
                                // and scaled by 1.5, so it peaks at 67.5. An entry at 48 gets
                                // (45-3)*1.5 = 63 extra radius over the base 116.
                                m_cy=bb_math.g_Abs2(m_cx-45.0f);
                                if(m_cy>45.0f){
                                    m_cy=45.0f;
                                }
                                m_cy=45.0f-m_cy;
                                m_cy*=1.5f;
                                // These checks run only while the wheel coasts. Entry 2 outside
                                // 30..200 or entry 0 inside 60..200 means overscroll, so a fixed
                                // push of ±4 sends it back. Whatever entry passes through 30..60
                                // becomes selected.
                                if(bb_math.g_Abs2(m_MenuAccel)>0.05f){
                                    if((m_cx<30.0f || m_cx>200.0f) && m_d==2){
                                        m_MenuAccel=4.0f;
                                    }
                                    if(m_cx>60.0f && m_cx<200.0f && m_d==0){
                                        m_MenuAccel=-4.0f;
                                    }
                                    if(m_cx>30.0f && m_cx<60.0f){
                                        if(m_d!=m_e){
                                            // After a tap-select has set m_MenuTap, coasting may
                                            // move the selection only by jumps of more than one
                                            // entry, so it cannot undo the tap.
                                            if(m_MenuTap==0 || bb_math.g_Abs(m_MenuSelect-m_d)>1){
                                                m_MenuSelect=m_d;
                                                p_PlaySFX(99,1.0f,1.0f,0.0f);
                                            }
                                        }
                                    }
                                }
                                // The angle maps with sine for x and minus cosine for y, so 0
                                // degrees lands directly above the wheel centre.
                                m_dx=(float)(m_x)+(float)(Math.sin((double)((m_cx*bb_std_lang.D2R))))*(116.0f+m_cy);
                                m_dy=(float)(m_y)-(float)(Math.cos((double)((m_cx*bb_std_lang.D2R))))*(116.0f+m_cy);
                                p_SetSize(0.75f,-3717);
                                p_Alpha(1.0f);
                                if(m_MenuSelect==m_d){
                                    p_SetSize(1.0f+m_cy/60.0f,-3717);
                                    p_Alpha(1.0f);
                                    p_SetSize(1.75f,-3717);
                                }
                                if(m_CogOpt!=1){
                                    p_Alpha(0.3f);
                                }
                                p_SetRot((m_cx-55.0f)/2.0f);
                                // The wheel entries cycle through six frames of image 95.
                                m_s=m_d%6;
                                if(m_d>-1){
                                    p_DrawImg(95,m_dx,m_dy,m_s);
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
                                    m_q=m_u*2+1;
                                }
                                // Tapping the entry that is already selected inside radius 64
                                // launches it. This works only once the scroll is within 2 of its
                                // aim, so a spinning wheel never launches.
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
                                // Tapping another entry inside the smaller radius 52 only selects
                                // it and rotates the wheel to it. It also sets m_MenuTap so
                                // coasting cannot override the choice.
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
                    // Key-repeat timer for the wheel keys 0 and 8: m_plr[21] counts down each
                    // frame a key is held, and m_plr[22] is the next delay. With neither key held,
                    // the timer resets to 0 with a 30-frame delay, so the first press steps at
                    // once.
                    if(p_PlayKey(0,1,0)==0){
                        if(p_PlayKey(8,1,0)==0){
                            m_plr[21]=0.0f;
                            m_plr[22]=30.0f;
                        }
                    }
                    if(p_PlayKey(0,1,0)!=0 || p_PlayKey(8,1,0)!=0){
                        m_plr[21]=m_plr[21]-1.0f;
                        // The key latch is released only once the countdown drops below zero,
                        // which is why a held key does not step every frame.
                        if(m_plr[21]<0.0f){
                            m_kdis=0;
                        }
                    }
                    if(m_CogOpt==1){
                        // The selected entry's description is shown only on screens wider than
                        // 600.
                        if(bb_.g_jscrw>600.0f){
                            if(m_MenuSelect>-1){
                                p_SetSize(1.5f,-3717);
                                p_Text(240.0f,bb_.g_jscrh-64.0f-(float)(m_MenuIn)*3.0f,bb_.g_MenuSet[m_q]+"\\n\\n"+("  Game Suggested by Kestrel"),0.0f,0.0f,0);
                            }
                        }
                        if(p_PlayKey(0,1,0)!=0){
                            if(m_kdis==0){
                                if(m_mdis==0){
                                    if(m_MenuSelect>t_MenuExit+1){
                                        if(m_plr[21]<1.0f){
                                            if(m_CreditsOn==0){
                                                if(m_OptionsOn==0){
                                                    if(m_BadgesOn==0){
                                                        // Each step sets the countdown to the current delay
                                                        // and then cuts the delay by 12, with a floor of 3.
                                                        // Held steps therefore come about 30, 18, 6, 3, 3...
                                                        // frames apart.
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
                    // Keys 3 and 5 move m_CogOpt one step within 0..2, and each step latches both
                    // inputs.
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
                    // These keys start play without checking the mouse latch, only the key latch.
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
                    // m_GameType follows the selection, clamped to 1..3. A selection of -1 still
                    // gives a valid high-score block.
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
                                // A play action is routed by m_CogOpt: 0 opens options, 1 starts
                                // the selected game (mode 11), and 2 opens the badges panel.
                                if(t_Play==1){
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
                                        if(m_MenuSelect==-1){
                                            bb_std_lang.error("");
                                        }
                                        // Records how play was triggered: 2 with m_mdAll set, 1
                                        // without it, and 0 if any of keys 10..15 is held.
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
                                        m_GameMode=11;
                                    }
                                }
                                if(t_Play==1){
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
        p_DrawImg(93,bb_.g_jscrw-m_BarWide/2.0f,32.0f,0);
        p_ResetDraw();
        // The badge selection is reset while the panel is closed.
        if(m_BadgesOn==0){
            m_BadgeSel=0;
        }
        if(m_BadgesOn==1){
            // The panel text drifts up 0.3 per frame, or 1.8 while key 8 or 0 is held. Each
            // 16-pixel drop wraps the offset back by 16 and advances m_credscrB by one line, which
            // keeps the offset within one line height.
            m_credscrA-=0.3f;
            if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
                m_credscrA-=1.5f;
            }
            if(m_credscrA<-16.0f){
                m_credscrA+=16.0f;
                m_credscrB+=1;
            }
            m_t=bb_std_lang.length(bb_.g_CreditText)-1;
            int t_cgap=16;
            int t_ml=40;
            int t_fadegap=24;
            int t_stagger=24;
            m_n=-3;
            while(m_n<=4){
                // Fade grows with distance from the centre line. It is 0 within 12 pixels and
                // reaches full transparency at 52. An offset of 32 gives 0.8-0.3 = 0.5, so the
                // line is half faded and raised 12 pixels.
                float t_fp=bb_math.g_Abs2((float)(m_n*t_cgap+m_credscrA)/(float)(t_ml))-0.3f;
                if(t_fp<0.0f){
                    t_fp=0.0f;
                }
                if(t_fp>1.0f){
                    t_fp=1.0f;
                }
                p_Alpha(1.0f-t_fp);
                // Java's % keeps the sign of the left operand, so negative results are shifted up
                // by m_t. This keeps the index non-negative when m_n is -3.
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
                // Eleven ovals sit 24 degrees apart on a radius of 100. They advance 4 degrees per
                // scrolled line, so they follow the text scroll.
                float t_tdx=bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-150.0f)+(float)(Math.sin((double)((4.0f*((float)(m_credscrB)+-m_credscrA/16.0f+(float)(m_n*6))*bb_std_lang.D2R))))*100.0f;
                float t_tdy=bb_.g_jscrh/2.0f+-(float)(Math.cos((double)((4.0f*((float)(m_credscrB)+-m_credscrA/16.0f+(float)(m_n*6))*bb_std_lang.D2R))))*100.0f;
                p_Oval(t_tdx,t_tdy,32.0f,32.0f);
                m_n=m_n+1;
            }
            // Any of keys 10..13 or m_mdAll closes the panel, but only with both latches free, so
            // the press that opened it cannot close it.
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
}
