package com.RenveRex.StarfieldScrapyard;

// This file is an excerpt of the class c_MyApp. It holds the asset loading step,
// the button hit test and the badge display. The members it uses from the rest
// of the class are:
//   public final int p_LoadImg(int t_fi, String t_file, int t_width, int t_height, int t_frames, int t_flags)
//   public final int p_LoadFont(int t_fi, String t_file, int t_fw, int t_fh)
//   public final int p_BankLoad()
//   public final int p_ResetDraw()
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy, int t_plusfont)
//   public final String p_BadgeName(int t_fn)
//   public final int p_WaitStart(int t_fn)
class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_FirstLoad_Jingle = 0;
    int m_J_Retina = 0;
    float m_J_RetinaD = 0.0F;
    c_Image[] m_img = new c_Image[100];
    int[] m_imgd = new int[300];
    int m_J_Loader = 0;
    int[] m_BadgeGet = new int[15];
    int[] m_BadgeTick = new int[15];
    int m_mdAll = 0;
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    float m_J_Scale_X = 0.0F;
    float m_J_Scale_Y = 0.0F;
    c_Sound[] m_sfx = new c_Sound[100];
    int m_x = 0;
    int m_b = 0;
    int m_ToTileNum = 0;
    int m_w = 0;

    /**
     * Runs one loading step per call; m_J_Loader selects the step and advances by one, so steps 1
     * to 16 take sixteen calls.
     */
    public final int p_Loader() {
        m_J_Retina = 1;
        m_J_RetinaD = 1.0F;
        if (bb_app.g_DeviceWidth() > 630 || bb_app.g_DeviceHeight() > 630) {
            m_J_Retina = 2;
            m_J_RetinaD = 0.5F;
        }
        // This check must follow the 630 one so that larger screens end at level 4; for example,
        // 800 wide gives 2 and 0.5, and 1500 gives 4 and 0.25.
        if (bb_app.g_DeviceWidth() > 1230 || bb_app.g_DeviceHeight() > 1230) {
            m_J_Retina = 4;
            m_J_RetinaD = 0.25F;
        }
        // With HD images turned off, the screen size is ignored.
        if (bb_.g_UseHDImages == 0) {
            m_J_Retina = 1;
            m_J_RetinaD = 1.0F;
        }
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
            // Sound 96, which the jingle uses, is loaded in step 1, so that step must come first.
            p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);
            // The jingle plays only on the very first load
            if (m_FirstLoad_Jingle == 0) {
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
            p_BankLoad();
        }
        // Only a nonzero step advances, so the reset to 0 above stays.
        if (m_J_Loader > 0) {
            m_J_Loader += 1;
        }
        p_WaitStart(1);
        return 0;
    }

    /**
     * Badge rows stack upward from the screen bottom, 34 pixels apart. Only slots 0 to 12 are
     * drawn.
     */
    public final int p_ShowBadges() {
        p_ResetDraw();
        m_w = 160;
        for (m_b = 0; m_b <= 12; m_b++) {
            if (m_BadgeTick[m_b] > 0) {
                m_BadgeTick[m_b] += 1;
                // Slide in from the left, then slide back out near the end
                m_x = (m_w) * -1 + m_BadgeTick[m_b] * 16;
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
                // BadgesA has 64 frames, so a larger badge number gets text only.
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
     * Only touch 0 is tested. The box is centred on the given point, and its half size is the
     * stored size times m_J_RetinaD and the scale. For example, width 64 at 0.5 and scale 1 gives
     * 16. The edges don't count, and a hit needs m_mdAll > 0.
     */
    public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff) {
        int t_i = 0;
        p_DrawImg(t_fi, t_fx, t_fy, t_ff);
        if (m_tx[t_i] > t_fx - m_imgd[t_fi * 3] * m_J_RetinaD * m_J_Scale_X * 0.5F && m_tx[t_i] < m_imgd[t_fi * 3] * m_J_RetinaD * m_J_Scale_X * 0.5F + t_fx && m_ty[t_i] > t_fy - m_imgd[t_fi * 3 + 1] * m_J_RetinaD * m_J_Scale_Y * 0.5F && m_ty[t_i] < m_imgd[t_fi * 3 + 1] * m_J_RetinaD * m_J_Scale_Y * 0.5F + t_fy && m_mdAll > 0) {
            return 1;
        }
        return 0;
    }

    public final int p_LoadSFX(int t_fs) {
        m_sfx[t_fs] = null;
        if (t_fs < 10) {
            // Numbers are zero-padded to three digits: 7 loads "sfx/007.wav" and 96 loads
            // "sfx/096.wav".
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

    public final int p_ReserveImg(int t_fi, int t_width, int t_height) {
        m_img[t_fi] = null;
        m_img[t_fi] = bb_graphics.g_CreateImage(t_width, t_height, 1, 1);
        // m_imgd holds three ints per image slot: width, height, then a third value.
        m_imgd[t_fi * 3] = t_width;
        m_imgd[t_fi * 3 + 1] = t_height;
        m_imgd[t_fi * 3 + 2] = 1;
        m_ToTileNum = t_fi;
        return 0;
    }
}
