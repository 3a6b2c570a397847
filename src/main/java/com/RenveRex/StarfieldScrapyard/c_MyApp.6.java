package com.RenveRex.StarfieldScrapyard;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_GameType=0;
    int m_n=0;
    /**
     * Read in blocks of ten per game type.
     */
    int[] m_High=new int[150];
    int m_a=0;
    int m_ScreenshotMode=0;
    float m_J_Scale_X=0.0f;
    float m_J_Scale_Y=0.0f;
    float m_J_R=0.0f;
    float m_J_G=0.0f;
    float m_J_B=0.0f;
    int m_t=0;
    int m_m=0;
    int m_y=0;
    int m_x=0;
    float[] m_plr=new float[512];
    int m_Score=0;
    float m_scrx=0.0f;
    float m_scry=0.0f;
    float[] m_grid=new float[5000000];
    int m_b=0;
    public final int p_Refill(){
        // Incremented before m_t is derived below, so the object count uses the new value.
        this.m_plr[20]=this.m_plr[20]+1.0f;
        this.m_plr[29]=-60.0f;
        m_x=0;
        // Fills only a 12 by 12 corner of the grid. Rows are 32 cells wide and each cell spans ten
        // floats, so the highest index written is 3631.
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
        // The object count grows with m_plr[20]. After the increment, a value of 7 gives m_t of 2
        // by default, 6 for type 2 and 15 for type 3. The clamp below caps the loop at 16 objects.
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
        // Inclusive bound, so m_t+1 object records of ten floats are set.
        while(m_n<=m_t){
            this.m_obj[m_n*10]=1.0f;
            this.m_obj[m_n*10+1]=600.0f;
            this.m_obj[m_n*10+2]=(float)bb_random.g_Rnd2(1.4f,2.8f);
            this.m_obj[m_n*10+5]=(float)bb_random.g_Rnd2(0.0f,360.0f);
            this.m_obj[m_n*10+6]=0.0f;
            m_n+=1;
        }
        return 0;
    }
    /**
     * Sets the draw colour from a hue angle in degrees, with t_fsat as the amplitude and t_fdark
     * as the offset of each channel's sine.
     */
    public final int p_RotInk(float t_fn,float t_fsat,float t_fdark){
        float t_fr=0.0f;
        float t_fg=0.0f;
        float t_fb=0.0f;
        // Each channel is the sine of a rotated hue plus t_fdark, clamped to 0..2 and scaled by
        // 127.5 into 0..255. With hue 0, saturation 1 and dark 1, this gives red about 238, green
        // about 17 and blue 127.5.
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
     * Returns the signed shortest step from t_ImAt to t_WantToGo on a circular range. With limits
     * 0 and 359, going from 350 to 10 gives 20.
     */
    public static int m_WhichWayDoIGo(float t_ImAt,float t_WantToGo,int t_BotLimit,int t_TopLimit){
        float t_Difference=0.0f;
        int t_out=0;
        float t_dip=t_TopLimit-t_BotLimit+1;
        // wrap both positions into the range [0, t_dip)
        t_ImAt=t_ImAt%t_dip;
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
        // The wrapped difference is offset by t_BotLimit before the half-range test and the int
        // cast.
        t_Difference=t_Difference+(float)t_BotLimit;
        t_out=(int)t_Difference;
        // The threshold uses integer division of the range, so with limits 0 and 359 any wrapped
        // difference above 179 becomes a negative step.
        if(t_Difference>(t_TopLimit-t_BotLimit)/2+t_BotLimit){
            t_out=(int)-(t_TopLimit-t_BotLimit-t_Difference);
        }
        return t_out;
    }
    int m_MostParticles=250;
    float[] m_Part=new float[5100];
    float[] m_obj=new float[5100];
    public final int p_DoParticles(float t_fz){
        this.p_ResetDraw();
        // Inclusive bound, so m_MostParticles+1 records of ten floats are processed: 2510 floats
        // for 250, within m_Part's 5100.
        for(int t_apart=0;t_apart<=this.m_MostParticles;t_apart=t_apart+1){
            int t_ID2=t_apart*10;
            // Slot 0 is the kind, with zero meaning free. Slots 1-2 hold position, 3-4 velocity, 5
            // angle, 6 spin, 7 life used as alpha and 8 ink. Slot 9 is the last argument to
            // p_DrawImg, or for kind 99 the number printed.
            if(this.m_Part[t_ID2]>0.0f){
                // Motion is applied before drawing, so a particle first appears one step from
                // where it was placed.
                this.m_Part[t_ID2+1]=this.m_Part[t_ID2+1]+this.m_Part[t_ID2+3];
                this.m_Part[t_ID2+2]=this.m_Part[t_ID2+2]+this.m_Part[t_ID2+4];
                this.m_Part[t_ID2+5]=this.m_Part[t_ID2+5]+this.m_Part[t_ID2+6];
                this.p_SetRot(this.m_Part[t_ID2+5]);
                // Kind 99 text is drawn unrotated, overriding the angle just set.
                if(this.m_Part[t_ID2]==99.0f){
                    this.p_SetRot(0.0f);
                }
                if(this.m_Part[t_ID2]==2.0f){
                    // Kind 2 damps horizontal speed and adds 0.2 to vertical speed each call. Kind
                    // 3 damps both axes.
                    this.m_Part[t_ID2+3]=this.m_Part[t_ID2+3]*0.95f;
                    this.m_Part[t_ID2+4]=this.m_Part[t_ID2+4]+0.2f;
                }
                if(this.m_Part[t_ID2]==3.0f){
                    this.m_Part[t_ID2+3]=this.m_Part[t_ID2+3]*0.95f;
                    this.m_Part[t_ID2+4]=this.m_Part[t_ID2+4]*0.95f;
                }
                this.p_Alpha(this.m_Part[t_ID2+7]);
                // Life above 1 is drawn fully opaque, so a life of 1.5 at the usual 0.01 loss
                // stays at full alpha for 50 calls before fading.
                if(this.m_Part[t_ID2+7]>1.0f){
                    this.p_Alpha(1.0f);
                }
                this.m_J_Scale_X=t_fz;
                this.m_J_Scale_Y=t_fz;
                this.m_J_R=255.0f;
                this.m_J_G=255.0f;
                this.m_J_B=255.0f;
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
                    // Kind 16 snaps to a 16-pixel grid in screen space, after the scroll offset is
                    // subtracted.
                    this.p_Rect((float)Math.floor((this.m_Part[t_ID2+1]-this.m_scrx)/16.0f)*16.0f,(float)Math.floor((this.m_Part[t_ID2+2]-this.m_scry)/16.0f)*16.0f,16.0f,16.0f);
                }
                if(this.m_Part[t_ID2]==99.0f){
                    this.p_Text(this.m_Part[t_ID2+1]-this.m_scrx,this.m_Part[t_ID2+2]-this.m_scry,String.valueOf((int)this.m_Part[t_ID2+9]),1.0f,1.0f,0);
                }
                // Life lost per call: kind 5 loses 0.03, kind 16 loses 0.013, kind 4 loses 0.003
                // and all others lose 0.01.
                if(this.m_Part[t_ID2]==5.0f){
                    this.m_Part[t_ID2+7]=this.m_Part[t_ID2+7]-0.02f;
                }
                if(this.m_Part[t_ID2]!=4.0f){
                    this.m_Part[t_ID2+7]=this.m_Part[t_ID2+7]-0.01f;
                }
                if(this.m_Part[t_ID2]==4.0f || this.m_Part[t_ID2]==16.0f){
                    this.m_Part[t_ID2+7]=this.m_Part[t_ID2+7]-0.003f;
                }
                // Once life drops below zero, the slot is marked free and skipped on later calls.
                if(this.m_Part[t_ID2+7]<0.0f){
                    this.m_Part[t_ID2]=0.0f;
                }
            }
        }
        this.p_ResetDraw();
        return 0;
    }
    /**
     * Returns an ordinal for 1 to 30 and an empty string for any other value, including zero and
     * negatives.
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
    int m_ShowScore=0;
    public final int p_ScoreDisplay(){
        // Eases the shown score by a sixth of the gap per call, so 0 chasing 600 moves to 100.
        // Integer division moves gaps under 6 by nothing, so the check below snaps them.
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
            this.m_a=10;
            // Each game type owns ten consecutive entries of m_High, so m_GameType must be 1 to 15
            // here.
            this.m_b=this.m_High[(this.m_GameType-1)*10+9];
            this.m_m=9;
            // Scans slots 9 down to 1, so the last hit is the lowest slot that is beaten or zero.
            // m_a ends one below that slot and m_b holds the entry there. With entries 900, 800,
            // 700 and then zeros, a score of 750 shows "2nd" and 800. If nothing matches, m_a
            // stays 10 and "11th" is shown with entry 9.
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
            // Draws one icon per whole unit of m_plr[99], 16 pixels apart, starting 80 pixels left
            // of the right edge.
            while(m_n<=this.m_plr[99]){
                this.p_DrawImg(97,(float)m_x,48.0f,11.0f);
                m_x+=16;
                m_n+=1;
            }
            this.p_ResetDraw();
        }
        return 0;
    }

}
