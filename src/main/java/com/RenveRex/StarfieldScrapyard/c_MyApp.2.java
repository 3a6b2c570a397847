package com.RenveRex.StarfieldScrapyard;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	float m_J_CLS_R=0.0f,m_J_CLS_G=0.0f,m_J_CLS_B=0.0f,m_J_CLS_A=0.0f;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	int m_sprtup=0;
	int m_a=0;
	/**
	 * Called with 1 to turn iCade mode on and 0 to turn it off; any other value does nothing.
	 * Turning it off clears on-screen buttons 0 to 18 but leaves m_but[19] as it is.
	 */
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// Drain any characters already waiting in the keyboard buffer
			do{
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
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		// Save format: every field ends with "|". There are 25 settings and their weighted sum, 8
		// badge words and their plain sum, then 8 score groups of 20 values, each group followed
		// by its own sum. That is 203 fields in all, and a loader has to use the same order and
		// weights. All sums are int and wrap silently on overflow.
		for(int t_fn=0;t_fn<=24;t_fn=t_fn+1){
			t_out=t_out+String.valueOf(m_Set[t_fn])+"|";
			// Setting 0 has weight 0, so it never affects this sum. For example, Set[1]=3 and
			// Set[2]=5 give 3*1 + 5*2 = 13.
			t_sum+=m_Set[t_fn]*t_fn;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		for(int t_fw=0;t_fw<=7;t_fw=t_fw+1){
			int t_fv=0;
			for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
				// Badge fw*32+fb becomes bit fb of word fw, so badges 0 and 2 in word 0 give 5.
				// When bit 31 is set, the word is written as a negative number.
				t_fv+=((m_Badge[t_fw*32+t_fb])?1:0)<<t_fb;
			}
			t_out=t_out+String.valueOf(t_fv)+"|";
			t_sum+=t_fv;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		c_StringStack t_buf=(new c_StringStack()).m_StringStack_new2();
		// The first value of each pair reads High[0..79] and the second reads High[30..109], so
		// every group is tied to entries 30 apart. Nothing above index 109 is saved.
		for(int t_fg=0;t_fg<=7;t_fg=t_fg+1){
			for(int t_fh=0;t_fh<=9;t_fh=t_fh+1){
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh]));
				t_buf.p_Push7("|");
				// The weights depend on position, so swapping two scores changes the sum. In group
				// 0, slot 0 adds High[0]*4 + High[30]*3.
				t_sum+=m_High[t_fg*10+t_fh]*(t_fh+4);
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh+30]));
				t_buf.p_Push7("|");
				t_sum+=m_High[t_fg*10+t_fh+30]*(t_fg+t_fh+3);
			}
			t_buf.p_Push7(String.valueOf(t_sum));
			t_buf.p_Push7("|");
			// Each score group has its own sum, so this must be reset before the next group.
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
		// iCade mode is switched off before saving so that no held key state carries over into the
		// suspended app.
		p_iCade(0);
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		// Modes 10 and above come back paused. PausedIn starts at half the screen height, for
		// example 240 when jscrh is 480.
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)((float)(bb_.g_jscrh)/2.0f);
		}
		// While suspended the app runs at 5 updates per second. p_OnResume sets it back to 60.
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
			m_PausedIn=(int)((float)(bb_.g_jscrh)/2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_BankLoad(){
		return 0;
	}
	float m_bgraim=0.0f,m_bggaim=0.0f,m_bgbaim=0.0f;
	float m_bgr=0.0f,m_bgg=0.0f,m_bgb=0.0f;
	public final int p_FullscreenFlip(){
		return 0;
	}
	float m_J_ClipA=0.0f,m_J_ClipB=0.0f,m_J_ClipC=0.0f,m_J_ClipD=0.0f;
	/**
	 * A controller index of -1 means keyboard only, and the stick reads as 0.
	 */
	public final float p_StickY(int t_fStick,int t_fController){
		float t_Out=0.0f;
		if(t_fController>-1){
			t_Out=bb_input.g_JoyY(t_fStick,t_fController);
		}
		return t_Out;
	}
	public final float p_StickX(int t_fStick,int t_fController){
		float t_Out=0.0f;
		if(t_fController>-1){
			t_Out=bb_input.g_JoyX(t_fStick,t_fController);
		}
		return t_Out;
	}
	// Returns 1 while the given action is held on the keyboard, the on-screen buttons or the given controller (-1: no controller)
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		int t_fout=0;
		// The four blocks below do not overlap. Each one handles a single combination of
		// controller present or absent and iCade off or on, so at most one of them sets t_fout.
		if(t_fController>-1){
			if(bb_.g_iCadeControls==0){
				int t_9=t_fn;
				if(t_9==0){
					// The stick counts only past 0.4 in either direction, which acts as a dead
					// zone.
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
														// Code 98 is recognised only here, with a controller
														// and iCade off. Every other path returns 0 for it.
														if(t_9==98){
															if(bb_.g_isOuya==0){
																if(!(bb_input.g_KeyDown(27)!=0) && !(bb_input.g_KeyDown(192)!=0) && !(bb_input.g_KeyDown(46)!=0) && !(bb_input.g_KeyDown(8)!=0) && !(bb_input.g_JoyDown(6,t_fController)!=0) && !(bb_input.g_JoyDown(7,t_fController)!=0) && !(bb_input.g_JoyDown(14,t_fController)!=0) && m_but[16]==0 && m_but[17]==0 && m_but[19]==0){
																	t_fout=0;
																}else{
																	t_fout=1;
																}
															}else{
																// With isOuya set to 1, fewer keys and pad buttons
																// count for back/menu.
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
		if(t_fController>-1){
			// In iCade mode the letter keys are not checked, and codes 13 to 15 come only from the
			// pad or the on-screen buttons.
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
																	// With isOuya set to 1 and no controller, only
																	// on-screen button 19 triggers this action.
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
	/**
	 * This adds up controllers 0 to 3, so the result ranges from 0 to 4. Keyboard and on-screen
	 * buttons are checked in every call, so when one is held it counts four times. Callers should
	 * test for non-zero, not for 1.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		for(int t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	float m_J_Scale_X=0.0f,m_J_Scale_Y=0.0f;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f,m_J_G=0.0f,m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	/**
	 * Colour components are on a 0 to 255 scale and alpha is on a 0 to 1 scale.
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
	 * The clip area is reset to the whole screen on every clear.
	 */
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=(float)(bb_.g_jscrw);
		m_J_ClipD=(float)(bb_.g_jscrh);
		// A red value at or below -3717 keeps the previous clear colour, so only the draw state is
		// reset.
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
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa){
		// A channel at or below -123 keeps its previous target.
		if(t_fr>-123){
			m_bgraim=(float)(t_fr);
		}
		if(t_fg>-123){
			m_bggaim=(float)(t_fg);
		}
		if(t_fb>-123){
			m_bgbaim=(float)(t_fb);
		}
		// Each call closes one eighth of the remaining gap. With bgr at 0 and a target of 80, it
		// goes to 10 and then to 18.75, so the fade depends on how often this is called.
		m_bgr-=(m_bgr-m_bgraim)/8.0f;
		m_bgg-=(m_bgg-m_bggaim)/8.0f;
		m_bgb-=(m_bgb-m_bgbaim)/8.0f;
		// An alpha of -123 means full opacity. Other values are clamped to the range 0 to 1.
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
	 * A y value at or below -3717 makes the scale uniform, using x for both axes.
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
}
