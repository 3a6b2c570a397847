package com.RenveRex.StarfieldScrapyard;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	float m_J_RetinaD;//Scaling for Retina devices
	int[] m_imgd = new int[300];//Dimensions for the images, width and height per image slot
	int m_n;
	int m_e;
	int m_mdAll;//Touchscreen down state
	int[] m_tx = new int[10];//Place holders for multi-touch events
	int[] m_ty = new int[10];
	float m_J_Scale_X;//Image scaler in X
	float m_J_Scale_Y;
	float m_J_Rot;//Rotation of images when you need to rotate them
	float m_J_A;//Alpha levels to control transparency of images
	float m_dx;//Maths helpers
	int m_t;
	int m_s;
	int m_m;
	int m_y;//Row number loop on grid
	int m_x;//Column number loop on grid
	int m_d;
	int m_u;//Which particle do you fling out?
	float m_dy;//Second maths helper, used alongside m_dx
	int m_q;//How many particles to throw out at once?
	float[] m_plr = new float[512];//A whole big holder for player data
	int m_Score;
	float m_scrx;//Background elements
	float m_aimx;
	float m_scry;
	float m_aimy;
	float m_ControlX;//X coord of the analogue stick calc
	float m_ControlY;//Y coord of analogue stick calc
	int m_i; //Each item on the grid uses 10 array slots.
	float[] m_grid = new float[5000000];//Contains all variables for each square on the grid.
	int m_b;//Collision radius
	float[] m_obj = new float[5100];//Holds all data and parameters for objects and their shots.
	float[] m_Trail = new float[300];//Player trail: X, Y and rotation for each point.
	int m_EndofGame;//Signals end of the game
	int m_f;//Free object slot
	int m_o;//Is the button pressed?

	public final int p_Game(){
		//Scrolling back drop
		p_DoBG(0, 0, 0, -123);
		// Eases the backdrop toward the aim by 1/8 of the gap each frame: scrx 80, aimx 0 gives dx
		// 10 and scrx 70.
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
		float t_cy = bb_.g_jscrh / 2.0f - 92;
		m_d = 0;
		m_plr[9] = 0;//Count squares left
		p_Alpha(1);
		if (m_plr[29] == -40){
			p_PlaySFX(1, 1, 1, 0);
		}
		// Fades the grid in over the intro: plr[29] = -30 gives alpha (-30 + 60) / 60 = 0.5.
		if (m_plr[29] < 0){
			m_dx = (m_plr[29] + 60) / 60;
			p_Alpha(m_dx);
		}
		for (m_x = 0; m_x <= 11; m_x = m_x + 1){
			for (m_y = 0; m_y <= 11; m_y = m_y + 1){
				m_dx = (m_x * 16) + t_cx;
				m_dy = (m_y * 16) + t_cy;
				// Cell (3, 2) reads from ((2 * 32) + 3) * 10 = 670.
				m_i = ((m_y * 32) + m_x) * 10;//Grid rows are 32 cells wide, 10 values per cell.
				if (m_grid[m_i] == 1){
					m_plr[9] = m_plr[9] + 1;//Squares left in the zone
					m_s = 0;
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
					if (((bb_math.g_Abs2(m_plr[1] - m_dx) < m_b) && (bb_math.g_Abs2(m_plr[2] - m_dy) < m_b)) == true){
						m_grid[m_i] = 0;//Collect the square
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
						// The loop is inclusive: q = 4 throws 5 particles, while q = 15 throws 16,
						// doubled to 32 for the target.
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
		if ((m_x > -1) && (m_y > -1) && (m_x < 13) && (m_y < 13) && (m_grid[(((m_y * 32) + m_x) * 10)] == 1)){
			m_J_Rot = (float)(-(bb_app.g_Millisecs() / 30));
			p_DrawImg(1, m_dx, m_dy, 0);
		}
		// The target was collected, so 26 random cells are tried and the last live one wins. If
		// none are live, the old target stays.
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
			if (m_plr[29] > -2){
				m_plr[29] = 0;
				p_PlayTune("clustered", 1);//Start the music
			}
		}
		// Once the board is empty, plr[29] counts up from 0: the tune stops once, the ring shrinks
		// by 4 px a frame, objects stop firing and burst, and after 180 frames the next wave
		// loads.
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
			p_RotInk((m_n * 5) + 0 + (bb_app.g_Millisecs() / 20), 1, 1);
			// 72 dots at 5 degrees apiece close the full circle, with radius 160 - plr[29] * 4.
			m_dx = (bb_.g_jscrw / 2.0f + ((float)Math.sin((float)(((m_n * 5) + m_plr[29])) * bb_std_lang.D2R) * (160 - (m_plr[29] * 4))));
			m_dy = (bb_.g_jscrh / 2.0f - ((float)Math.cos((float)(((m_n * 5) + m_plr[29])) * bb_std_lang.D2R) * (160 - (m_plr[29] * 4))));
			p_DrawImg(1, m_dx, m_dy, 3);
		}
		p_SetCol(100, 100, 100, 0.3f);
		//Cursor Controller
		m_plr[3] = m_plr[3] + (m_ControlX * 0.4f);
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
			m_plr[1] = (m_plr[1] + ((float)Math.sin((float)((m_plr[5] + 180)) * bb_std_lang.D2R) * 2));
			m_plr[2] = (m_plr[2] - ((float)Math.cos((float)((m_plr[5] + 180)) * bb_std_lang.D2R) * 2));
		}
		m_dx = ((m_plr[1] - (bb_.g_jscrw / 2.0f)));
		m_dy = ((bb_.g_jscrh / 2.0f - m_plr[2]));
		float t_ang = (float)(Math.atan2(m_dx, m_dy) * bb_std_lang.R2D);
		// Pulled back to 159.9 rather than 160 so the next frame starts inside the ring.
		if ((float)Math.sqrt(m_dx * m_dx + m_dy * m_dy) > 160){
			m_plr[1] = (bb_.g_jscrw / 2.0f + ((float)Math.sin((float)(t_ang) * bb_std_lang.D2R) * 159.9f));
			m_plr[2] = (bb_.g_jscrh / 2.0f - ((float)Math.cos((float)(t_ang) * bb_std_lang.D2R) * 159.9f));
		}
		//Rotate Cursor
		if ((bb_math.g_Abs2(m_plr[3]) + bb_math.g_Abs2(m_plr[4])) > 0.25f){
			m_plr[6] = (float)(Math.atan2(-m_plr[3], m_plr[4]) * bb_std_lang.R2D);
		}
		m_d = m_WhichWayDoIGo(m_plr[5], m_plr[6], 0, 359);
		if (m_d < -8){
			m_d = -8;
		}
		if (m_d > 8){
			m_d = 8;//Limit rotation speed
		}
		// Any step below 5, including every negative one, snaps the heading straight to the target
		// instead of turning.
		if (m_d < 5){
			m_plr[5] = m_plr[6];
			m_d = 0;
		}
		m_plr[5] = m_plr[5] + m_d;
		//Draw Trail
		m_Trail[297] = m_plr[1];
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
		// After a hit the ship hides for 90 frames, then fades in over 30: at plr[18] = 105, alpha
		// = (105 - 90) / 30 = 0.5. With no lives left alpha stays 0.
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
		m_f = 0;
		p_ResetDraw();
		// Walking slots downward leaves m_f at the lowest free slot times 10, so a new shot can
		// land below the current slot and move once in the same frame.
		for (m_n = 50; m_n >= 0; m_n = m_n + -1){
			m_i = m_n * 10;
			if (m_obj[m_i] == 0){
				m_f = m_n * 10;
			}
			if (m_obj[m_i] == 1){
				m_obj[m_i + 5] = (m_obj[m_i + 5] + m_obj[m_i + 6]) % 360;
				m_obj[m_i + 1] = m_obj[m_i + 1] - m_obj[m_i + 2];//Do forward movement
				// An object moves inward until radius 160, then orbits there, turning and firing
				// on random 120 to 240 frame timers.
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
					m_dx = (bb_.g_jscrw / 2.0f + ((float)Math.sin((float)(m_obj[m_i + 5]) * bb_std_lang.D2R) * m_obj[(m_i + 1)]));
					m_dy = (bb_.g_jscrh / 2.0f - ((float)Math.cos((float)(m_obj[m_i + 5]) * bb_std_lang.D2R) * m_obj[(m_i + 1)]));
					p_SetRot(m_obj[(m_i + 5)]);
					if ((m_obj[m_i + 3] < 0) && (((m_f > -1 && m_plr[29] < 1)))){
						m_obj[m_i + 3] = bb_random.g_Rnd2(120, 240);//Fire again
						m_obj[m_f] = 10;
						m_obj[m_f + 1] = m_dx;
						m_obj[m_f + 2] = m_dy;
						// The shot flies at 3 px per frame toward the centre, opposite the
						// object's angle.
						m_obj[m_f + 3] = (float)Math.sin((float)((m_obj[(m_i + 5)] + 180)) * bb_std_lang.D2R) * 3;
						m_obj[m_f + 4] = -(float)Math.cos((float)((m_obj[(m_i + 5)] + 180)) * bb_std_lang.D2R) * 3;
						m_obj[m_f + 5] = m_obj[(m_i + 5)];
						p_PlaySFX(7, 1, 1, 0);
					}
					
				}
				//Draw Object
				m_dx = (bb_.g_jscrw / 2.0f + ((float)Math.sin((float)(m_obj[m_i + 5]) * bb_std_lang.D2R) * m_obj[(m_i + 1)]));
				m_dy = (bb_.g_jscrh / 2.0f - ((float)Math.cos((float)(m_obj[m_i + 5]) * bb_std_lang.D2R) * m_obj[(m_i + 1)]));
				if (m_plr[29] < 1){
					p_SetRot(m_obj[(m_i + 5)]);
					p_DrawImg(1, m_dx, m_dy, 5);
				}
				if (m_plr[29] > 0 && m_plr[29] < 30){
					p_ThrowParticle(m_dx, m_dy, 5, p_Rand(3, 5), bb_random.g_Rnd2(0, 360), bb_random.g_Rnd2(2, 4));
				}
			}
			if ((m_obj[m_i] == 10)){
				m_obj[m_i + 1] = m_obj[m_i + 1] + m_obj[m_i + 3];
				m_obj[m_i + 2] = m_obj[m_i + 2] + m_obj[m_i + 4];
				p_SetRot(m_obj[(m_i + 5)] + 180);
				// Animation frame 0 to 3, changing every 250 ms and offset by slot. The sign guard
				// covers Java's signed remainder.
				m_s = (m_n + (bb_app.g_Millisecs() / 250)) % 4;
				if (m_s < 0){
					m_s = m_s + 4;
				}
				m_dx = m_obj[(m_i + 1)];
				m_dy = m_obj[(m_i + 2)];
				p_DrawImg(1, m_dx, m_dy, 7 + m_s);//Draw shot
				if (((bb_math.g_Abs2(m_obj[m_i + 1] - m_plr[1]) < 10) && (bb_math.g_Abs2(m_obj[m_i + 2] - m_plr[2]) < 10) && (m_plr[18] < 1)) == true){
					m_plr[18] = 1;
					p_PlaySFX(5, 1, 1, 0);
					if (m_plr[99] == 0){
						p_StopTune();
						p_PlaySFX(6, 1, 1, 0);
					}
				}
				// A shot frees its slot once it is 64 px past any screen edge.
				if (m_obj[m_i + 1] < -64 || m_obj[m_i + 2] < -64 || m_obj[m_i + 1] > (bb_.g_jscrw + 64) || m_obj[m_i + 2] > (bb_.g_jscrh + 64)){
					m_obj[m_i] = 0;
				}
			}
		}
		p_ScoreDisplay();
		return 0;
	}
	/**
	 * The button counts as pressed if any of the 10 touch points falls in the image box while a
	 * touch is down. The box uses 3 imgd slots per image: width 64, retina 2 and scale 1 give ±64
	 * px around fx.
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
}
