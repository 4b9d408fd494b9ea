package com.RenveRex.HoppyBobby_I15;

// Part of the c_MyApp class: the credits box, the badges box, image and sound loading,
// and the loader step sequence. Members declared elsewhere in the class that are used here:
//   public final int p_LoadImg(int t_fi, String t_file, int t_width, int t_height, int t_frames, int t_flags)
//   public final int p_LoadFont(int t_fi, String t_file, int t_fw, int t_fh)
//   public final int p_PlayKey(int t_fn, int t_fAllowStick, int t_fController)
//   public final int p_ResetDraw()
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_Alpha(float t_fa)
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy, int t_plusfont)
//   public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_WaitStart(int t_fn)
//   public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff)
class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    public final int p_CreditBox() {
        p_ResetDraw();
        m_credx = 9;
        m_credy = 9;
        // Cells are square: both sides take the larger of screen/12. For 1200x675, the cell is
        // 100, m_credx 12, m_credy 6, t_cx 0 and t_cy 37.5.
        float t_gw = bb_.g_jscrw / 12.0f;
        float t_gh = bb_.g_jscrh / 12.0f;
        if (t_gh > t_gw) {
            t_gw = t_gh;
        }
        if (t_gw > t_gh) {
            t_gh = t_gw;
        }
        m_credx = (int)(bb_.g_jscrw / t_gw);
        m_credy = (int)(bb_.g_jscrh / t_gh);
        float t_cx = bb_.g_jscrw / 2.0f - (float)(m_credx) * t_gw * 0.5f;
        float t_cy = bb_.g_jscrh / 2.0f - (float)(m_credy) * t_gh * 0.5f;
        // m_p counts down from 30 to 0 as m_CreditsIn rises to 30, so the spread-out tiles, logo
        // and scroller settle into place as the box fades in.
        m_p = 30 - m_CreditsIn;
        p_Alpha((float)(m_CreditsIn) / 30.0f);
        float t_gz = t_gw;
        // Below 20 the tile size grows with m_CreditsIn; at 10 a tile is half a cell.
        if (m_CreditsIn < 20) {
            t_gz = t_gw * ((float)(m_CreditsIn) / 20.0f);
        }
        for (m_x = 0; m_x <= m_credx; m_x = m_x + 1) {
            for (m_y = 0; m_y <= m_credy; m_y = m_y + 1) {
                float t_dx = 0.0f;
                float t_dy = 0.0f;
                // Offset of this column from the grid centre, with values below 1 moved down by
                // one so no column gets 0. Every tile therefore drifts outward while m_p is above
                // 0, by m_p*q*|q| pixels: with m_p 10, q 2 moves 40 px and q -2 moves -40 px.
                m_q = m_x - m_credx / 2;
                if (m_q < 1) {
                    m_q -= 1;
                }
                t_dx = (float)(m_x) * t_gw + (float)(m_p * m_q * bb_math.g_Abs(m_q)) + t_cx;
                t_dx -= t_gz / 2.0f;
                m_q = m_y - m_credy / 2;
                if (m_q < 1) {
                    m_q -= 1;
                }
                t_dy = (float)(m_y) * t_gh + (float)(m_p * m_q * bb_math.g_Abs(m_q)) + t_cy;
                t_dy -= t_gz / 2.0f;
                p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
                if (m_x == 0 || m_y == 0 || m_x == m_credx || m_y == m_credy) {
                    p_SetCol(0.0f, 0.0f, 0.0f, -3717.0f);
                }
                p_Rect(t_dx, t_dy, 1.0f + t_gz, 1.0f + t_gz);
                if (m_x > 0 && m_y > 0 && m_x < m_credx && m_y < m_credy) {
                    p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
                    m_q = 2;
                    m_w = 2;
                    m_e = 4;
                    m_r = 4;
                    // On the bottom inner row, columns 4 to m_credx-3 are shifted 6 px left and
                    // widened by 24 px. This lets them overlap into one strip. The last column
                    // uses -4 so the strip ends 2 px short of the cell edge, like ordinary tiles.
                    if (m_y == m_credy - 1) {
                        if (m_x > 3 && m_x < m_credx - 2) {
                            m_q = -6;
                            m_e = -24;
                        }
                        if (m_x == m_credx - 3) {
                            m_e = -4;
                        }
                    }
                    p_Rect((float)(m_q) + t_dx, (float)(m_w) + t_dy, t_gz - (float)(m_e), t_gz - (float)(m_r));
                }
                if (m_x == 0 || m_y == 0 || m_x == m_credx || m_y == m_credy) {
                    p_SetCol(255.0f, 0.0f, 0.0f, -3717.0f);
                    // Border gradients run over columns 1 to m_credx-1 and are clamped to 0..255,
                    // so half the edge ramps and the rest stays saturated. These divide by
                    // m_credx-2 and m_credy-2.
                    m_b = (int)(512.0f / (float)(m_credx - 2) * (float)(m_x - 1));
                    if (m_b < 0) {
                        m_b = 0;
                    }
                    if (m_b > 255) {
                        m_b = 255;
                    }
                    m_d = (int)(512.0f - 512.0f / (float)(m_credx - 2) * (float)(m_x - 1));
                    if (m_d < 0) {
                        m_d = 0;
                    }
                    if (m_d > 255) {
                        m_d = 255;
                    }
                    m_c = (int)(512.0f / (float)(m_credy - 2) * (float)(m_y - 1));
                    if (m_c < 0) {
                        m_c = 0;
                    }
                    if (m_c > 255) {
                        m_c = 255;
                    }
                    m_e = (int)(512.0f - 512.0f / (float)(m_credy - 2) * (float)(m_y - 1));
                    if (m_e < 0) {
                        m_e = 0;
                    }
                    if (m_e > 255) {
                        m_e = 255;
                    }
                    m_f = (int)(255.0f / (float)(m_credx - 2) * (float)(m_x - 1));
                    if (m_f < 0) {
                        m_f = 0;
                    }
                    if (m_f > 255) {
                        m_f = 255;
                    }
                    if (m_y == 0) {
                        p_SetCol((float)(m_b), (float)(m_d), 0.0f, -3717.0f);
                    }
                    if (m_x == 0) {
                        p_SetCol(0.0f, (float)(m_e), (float)(m_c), -3717.0f);
                    }
                    if (m_x == m_credx) {
                        p_SetCol((float)(m_e), 0.0f, (float)(m_c), -3717.0f);
                    }
                    if (m_y == m_credy) {
                        p_SetCol((float)(m_f), (float)(m_f), (float)(m_f), -3717.0f);
                    }
                    m_q = 8;
                    m_w = 8;
                    m_e = 16;
                    m_r = 16;
                    // Edge strips are inset 8 px only on the side away from the screen edge. The
                    // four corner cells are skipped below.
                    if (m_x == 0 || m_x == m_credx) {
                        m_q = 0;
                        m_e = 0;
                    }
                    if (m_y == 0 || m_y == m_credy) {
                        m_w = 0;
                        m_r = 0;
                    }
                    m_c = 1;
                    if ((m_x == 0 && m_y == 0) || (m_x == m_credx && m_y == 0)) {
                        m_c = 0;
                    }
                    if ((m_x == 0 && m_y == m_credy) || (m_x == m_credx && m_y == m_credy)) {
                        m_c = 0;
                    }
                    if (m_c == 1) {
                        p_Rect((float)(m_q) + t_dx, (float)(m_w) + t_dy, t_gz - (float)(m_e), t_gz - (float)(m_r));
                    }
                }
            }
        }
        // m_z takes the short side in portrait, otherwise the long side.
        m_z = m_credx;
        if (m_Orientation == 0) {
            m_z = m_credy;
        }
        p_Alpha((float)(m_CreditsIn) / 30.0f);
        p_SetSize(1.0f, -3717.0f);
        p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        p_DrawImg(91, bb_.g_jscrw / 2.0f, bb_.g_jscrh / 2.0f - (float)(m_p * 24), 0.0f);
        p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        // Scrolls 0.3 px per frame. Each time a full 16 px line has passed, the offset wraps and
        // the first line index advances, so motion stays continuous.
        m_credscrA -= 0.3f;
        if (m_credscrA < -16.0f) {
            m_credscrA += 16.0f;
            m_credscrB += 1;
        }
        // Lines wrap modulo length-1, so g_CreditText needs at least two entries or the modulo
        // divides by zero.
        m_t = bb_std_lang.length(bb_.g_CreditText) - 1;
        int t_csi = 0;
        for (m_n = -3; m_n <= 4; m_n = m_n + 1) {
            t_csi = m_n + m_credscrB;
            // Lines within 12 px of the centre are fully opaque and vanish by 52 px. At n 2 and
            // offset -8: 24/40-0.3 gives 0.3, so alpha is 0.7.
            float t_fp = bb_math.g_Abs2(((float)(m_n * 16) + m_credscrA) / 40.0f) - 0.3f;
            if (t_fp < 0.0f) {
                t_fp = 0.0f;
            }
            if (t_fp > 1.0f) {
                t_fp = 1.0f;
            }
            p_Alpha(1.0f - t_fp);
            // Java % keeps the sign of a negative index, so it is brought back into 0..m_t-1.
            m_m = t_csi % m_t;
            if (m_m < 0) {
                m_m = m_t + m_m;
            }
            float textX = bb_.g_jscrw / 2.0f + 24.0f;
            float textY = bb_.g_jscrh / 2.0f - (float)(m_p * 24) + (float)(m_n * 16);
            p_Text(textX, m_credscrA + textY, bb_.g_CreditText[m_m], 0.8f, 0.8f, 0);
        }
        p_Alpha((float)(m_CreditsIn) / 30.0f);
        p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        p_SetSize(0.4f, -3717.0f);
        float t_dy2 = (float)(m_credy - 1) * t_gh + (float)(m_p * 4) + t_cy;
        p_DrawImg(98, bb_.g_jscrw / 2.0f, t_dy2, 0.0f);
        p_ResetDraw();
        p_Alpha((float)(m_CreditsIn) / 30.0f);
        float t_dx2 = 1.5f * t_gw + t_cx - (float)(m_p * 6);
        t_dy2 = 1.5f * t_gh + t_cy - (float)(m_p * 3);
        p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        p_Oval(t_dx2, t_dy2, t_gz, t_gz);
        p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
        p_Oval(t_dx2, t_dy2, t_gz - 3.0f, t_gz - 3.0f);
        p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        p_Text(t_dx2, t_dy2 - 16.0f, " " + String.valueOf((int)(float)Math.floor((float)(bb_app.g_DeviceWidth()))), 0.8f, 0.8f, 0);
        p_Text(t_dx2, t_dy2, " " + String.valueOf((int)(float)Math.floor((float)(bb_app.g_DeviceHeight()))), 0.8f, 0.8f, 0);
        p_Text(t_dx2, t_dy2 + 16.0f, " " + String.valueOf((int)(float)Math.floor((float)(m_fpsua))), 0.8f, 0.8f, 0);
        t_dx2 = ((float)(m_credx) - 1.5f) * t_gw + t_cx + (float)(m_p * 6);
        t_dy2 = 1.5f * t_gh + t_cy - (float)(m_p * 3);
        p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        p_Oval(t_dx2, t_dy2, t_gz, t_gz);
        p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
        p_Oval(t_dx2, t_dy2, t_gz - 3.0f, t_gz - 3.0f);
        p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        p_Text(t_dx2, t_dy2 - 16.0f, " " + String.valueOf((int)(float)Math.floor(bb_.g_jscrw)), 0.8f, 0.8f, 0);
        p_Text(t_dx2, t_dy2, " " + String.valueOf((int)(float)Math.floor(bb_.g_jscrh)), 0.8f, 0.8f, 0);
        p_Text(t_dx2, t_dy2 + 16.0f, " " + String.valueOf((int)(float)Math.floor((float)(m_fpsra))), 0.8f, 0.8f, 0);
        t_dx2 = 1.5f * t_gw + t_cx - (float)(m_p * 6);
        t_dy2 = ((float)(m_credy) - 1.5f) * t_gh + t_cy + (float)(m_p * 3);
        p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        p_Oval(t_dx2, t_dy2, t_gz, t_gz);
        p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
        p_Oval(t_dx2, t_dy2, t_gz - 3.0f, t_gz - 3.0f);
        p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        p_SetSize(1.0f, -3717.0f);
        p_DrawImg(95, t_dx2, t_dy2, 12.0f);
        t_dx2 = ((float)(m_credx) - 1.5f) * t_gw + t_cx + (float)(m_p * 6);
        t_dy2 = ((float)(m_credy) - 1.5f) * t_gh + t_cy + (float)(m_p * 3);
        p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        p_Oval(t_dx2, t_dy2, t_gz, t_gz);
        p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
        p_Oval(t_dx2, t_dy2, t_gz - 3.0f, t_gz - 3.0f);
        p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        p_SetSize(0.3f, -3717.0f);
        p_DrawImg(93, t_dx2, t_dy2, 0.0f);
        // m_mdis latches after the first press so a held press closes the box and plays the sound
        // only once.
        if (m_mdAll > 0 && m_mdis == 0) {
            m_mdis = 1;
            m_CreditsOn = 0;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        return 0;
    }
    public final String p_BadgeID(int t_fn) {
        // Entries are "name|detail". Only id 0 has text; others return an empty string, which
        // p_BadgeDetail cannot split into two parts.
        String t_id = "";
        t_id = "";
        if (t_fn == 0) {
            t_id = "Test Badge|This is a Test Badge which has no purpose.";
            return t_id;
        }
        return t_id;
    }
    public final String p_BadgeName(int t_fn) {
        return bb_std_lang.split(p_BadgeID(t_fn), "|")[0];
    }
    public final String p_BadgeDetail(int t_fn) {
        return bb_std_lang.split(p_BadgeID(t_fn), "|")[1];
    }
    public final int p_BadgesBox() {
        p_ResetDraw();
        p_SetCol(255.0f, 125.0f, 0.0f, 0.8f);
        p_Rect(bb_.g_jscrw * 0.1f, -1.0f, bb_.g_jscrw * 0.8f, bb_.g_jscrh + 2.0f);
        p_SetCol(100.0f, 0.0f, 0.0f, 0.8f);
        p_Rect(bb_.g_jscrw * 0.12f, -1.0f, bb_.g_jscrw * 0.76f, bb_.g_jscrh + 2.0f);
        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        m_y = (int)m_BadgesScr;
        m_q = -1;
        if (p_PlayKey(0, 1, 0) != 0) {
            m_BadgesAimScr -= 16.0f;
        }
        if (p_PlayKey(8, 1, 0) != 0) {
            m_BadgesAimScr += 16.0f;
        }
        // The aim never goes above 0, so the list cannot scroll past its top.
        if (m_BadgesAimScr > 0.0f) {
            m_BadgesAimScr = 0.0f;
        }
        // Dragging counts only right of the panel's left edge. m_mwy - m_my scaled by 1.5 moves
        // the aim.
        if (m_md > 0 && (float)(m_mx) > bb_.g_jscrw * 0.12f) {
            m_d = m_mwy - m_my;
            m_BadgesAimScr -= (float)(m_d) * 1.5f;
        }
        // Eases 1/6 of the remaining distance per frame and snaps when within 6 px. From 0 toward
        // -60 the first step lands on -10.
        m_BadgesScr -= (m_BadgesScr - m_BadgesAimScr) / 6.0f;
        if (bb_math.g_Abs2(m_BadgesScr - m_BadgesAimScr) < 6.0f) {
            m_BadgesScr = m_BadgesAimScr;
        }
        for (m_b = 0; m_b <= -1; m_b = m_b + 1) {
            if ((float)(m_y) > -72.0f && (float)(m_y) < bb_.g_jscrh + 72.0f) {
                p_SetSize(2.0f, -3717.0f);
                p_Alpha(0.5f);
                if (m_Badge[m_b]) {
                    p_Alpha(1.0f);
                }
                p_Text(0.18f * bb_.g_jscrw, (float)(m_y + 16), p_BadgeName(m_b), 0.0f, 0.0f, 0);
                if (m_Badge[m_b]) {
                    p_SetSize(1.0f, -3717.0f);
                    if (p_Button(80, bb_.g_jscrw * 0.8f, (float)(m_y + 32), m_b) != 0) {
                        m_q = m_b;
                    }
                }
            }
            m_y += 72;
        }
        if (m_q > -1) {
            p_SetCol(0.0f, 40.0f, 80.0f, 0.7f);
            p_Rect(-1.0f, bb_.g_jscrh * 0.5f - 120.0f, bb_.g_jscrw + 2.0f, 320.0f);
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_SetSize(3.0f, -3717.0f);
            p_DrawImg(80, bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.5f, (float)(m_q));
            p_SetSize(1.5f, -3717.0f);
            p_Text(0.15f * bb_.g_jscrw, 120.0f + bb_.g_jscrh * 0.5f, p_BadgeDetail(m_q), 0.0f, 0.0f, 0);
        }
        return 0;
    }
    public final int p_LoadImgRaw(int t_fi, String t_file, int t_width, int t_height, int t_frames, int t_flags) {
        // Slots run 0..99 to fit m_img. m_imgd holds width, height and frames at t_fi*3, +1 and
        // +2, which p_Button0 reads for hit sizes.
        String t_path = t_file + ".png";
        // Dropping the old reference first means a replaced image is not held while the new one
        // loads.
        m_img[t_fi] = null;
        m_img[t_fi] = bb_graphics.g_LoadImage2(t_path, t_width, t_height, t_frames, t_flags);
        m_imgd[t_fi * 3] = t_width;
        m_imgd[t_fi * 3 + 1] = t_height;
        m_imgd[t_fi * 3 + 2] = t_frames;
        return 0;
    }
    /**
     * Names are zero-padded to three digits: 5 gives sfx/005.wav and 42 gives sfx/042.wav. Slots
     * must stay below 100 to fit m_sfx.
     */
    public final int p_LoadSFX(int t_fs) {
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
    public final int p_Loader() {
        // The density factor is recomputed on every call. Above 630 px on either side it is 2,
        // above 1230 it is 4, and m_J_RetinaD is always its reciprocal.
        m_J_Retina = 1;
        m_J_RetinaD = 1.0f;
        if (bb_app.g_DeviceWidth() > 630 || bb_app.g_DeviceHeight() > 630) {
            m_J_Retina = 2;
            m_J_RetinaD = 0.5f;
        }
        if (bb_app.g_DeviceWidth() > 1230 || bb_app.g_DeviceHeight() > 1230) {
            m_J_Retina = 4;
            m_J_RetinaD = 0.25f;
        }
        // Loads one step's assets per call so loading is spread over frames. Step 11 loads nothing
        // but still advances.
        if (m_J_Loader == 1) {
            p_LoadImg(97, "common/icons", 32, 32, 16, 1);
        } else if (m_J_Loader == 2) {
            p_LoadImg(95, "common/Buttons", 64, 64, 16, 1);
        } else if (m_J_Loader == 3) {
            p_LoadImg(94, "common/dpad", 32, 32, 16, 1);
        } else if (m_J_Loader == 4) {
            p_LoadImg(92, "common/icade", 64, 64, 2, 1);
        } else if (m_J_Loader == 5) {
            p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);
            p_LoadImg(91, "common/Testcard_Circle", 256, 256, 1, 1);
        } else if (m_J_Loader == 6) {
            p_LoadFont(90, "fonts/shadow_editundo", 7, 10);
        } else if (m_J_Loader == 7) {
            p_LoadSFX(1);
        } else if (m_J_Loader == 8) {
            p_LoadSFX(95);
        } else if (m_J_Loader == 9) {
            p_LoadSFX(98);
        } else if (m_J_Loader == 10) {
            p_LoadSFX(99);
        } else if (m_J_Loader == 11) {
        } else if (m_J_Loader == 12) {
            p_LoadImg(98, "logo", 256, 128, 1, 1);
        } else if (m_J_Loader == 13) {
            p_LoadImg(96, "parts", 8, 8, 16, 1);
        } else if (m_J_Loader == 14) {
            p_LoadImg(80, "BadgesA", 64, 64, 64, 1);
            p_LoadImg(85, "common/circle", 256, 256, 4, 1);
        } else if (m_J_Loader == 15) {
            p_LoadImg(1, "gfx", 16, 16, 64, 1);
        } else if (m_J_Loader == 16) {
            p_LoadImg(2, "bg", 256, 256, 1, 1);
        } else if (m_J_Loader == 17) {
            p_LoadSFX(2);
        } else if (m_J_Loader == 18) {
            p_LoadSFX(3);
        } else if (m_J_Loader == 19) {
            p_LoadSFX(4);
        } else if (m_J_Loader == 20) {
            p_LoadSFX(10);
        } else if (m_J_Loader == 21) {
            p_LoadSFX(11);
        } else if (m_J_Loader == 22) {
            p_LoadImg(3, "tute", 128, 128, 4, 1);
        } else if (m_J_Loader == 23) {
            p_LoadSFX(12);
        } else if (m_J_Loader == 24) {
            p_LoadImg(4, "heart", 32, 32, 1, 1);
        } else if (m_J_Loader == 25) {
            p_LoadSFX(5);
        } else if (m_J_Loader == 26) {
            p_LoadSFX(6);
        } else if (m_J_Loader == 27) {
            p_LoadSFX(13);
        } else if (m_J_Loader == 28) {
            p_LoadSFX(7);
        } else if (m_J_Loader == 29) {
            p_LoadImg(5, "circle", 256, 256, 1, 1);
        } else {
            m_J_Loader = 0;
        }
        if (m_J_Loader > 0) {
            m_J_Loader += 1;
        }
        p_WaitStart(1);
        return 0;
    }
    /**
     * Tests only touch 0 against the image's half extent, scaled by density and screen scale.
     * Edges are exclusive, and a hit counts only while a press is down.
     */
    public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff) {
        p_DrawImg(t_fi, t_fx, t_fy, t_ff);
        int t_outcome = 0;
        m_n = 0;
        t_outcome = 0;
        if (m_tx[m_n] > t_fx - (float)(m_imgd[t_fi * 3]) * m_J_RetinaD * m_J_Scale_X * 0.5f && m_tx[m_n] < (float)(m_imgd[t_fi * 3]) * m_J_RetinaD * m_J_Scale_X * 0.5f + t_fx && m_ty[m_n] > t_fy - (float)(m_imgd[t_fi * 3 + 1]) * m_J_RetinaD * m_J_Scale_Y * 0.5f && m_ty[m_n] < (float)(m_imgd[t_fi * 3 + 1]) * m_J_RetinaD * m_J_Scale_Y * 0.5f + t_fy && m_mdAll > 0) {
            t_outcome = 1;
        }
        return t_outcome;
    }
    int m_J_Retina = 0;
    float m_J_RetinaD = 0.0f;
    c_Image[] m_img = new c_Image[100];
    int[] m_imgd = new int[300];
    int m_J_Loader = 0;
    int m_n = 0;
    boolean[] m_Badge = new boolean[256];
    int m_c = 0;
    int m_w = 0;
    int m_b = 0;
    int m_y = 0;
    int m_x = 0;
    int m_r = 0;
    int m_fpsra = 0;
    int m_Orientation = 0;
    int m_fpsua = 0;
    int m_mx = 0;
    int m_my = 0;
    int m_mwy = 0;
    int m_md = 0;
    int m_mdAll = 0;
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis = 0;
    int m_CreditsOn = 0;
    float m_J_Scale_X = 0.0f;
    float m_J_Scale_Y = 0.0f;
    c_Sound[] m_sfx = new c_Sound[100];
    int m_t = 0;
    int m_m = 0;
    int m_e = 0;
    int m_d = 0;
    int m_q = 0;
    float m_credscrA = 0.0f;
    int m_credscrB = 0;
    int m_f = 0;
    int m_p = 0;
    int m_CreditsIn = 0;
    int m_credx = 0;
    int m_credy = 0;
    int m_z = 0;
    float m_BadgesScr = 0.0f;
    float m_BadgesAimScr = 0.0f;
}
