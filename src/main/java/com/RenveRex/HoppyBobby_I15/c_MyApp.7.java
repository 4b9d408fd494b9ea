package com.RenveRex.HoppyBobby_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_GameMode = 0;
    c_JMPlayer m_MusicPlayer = new c_JMPlayer().m_JMPlayer_new();
    float m_J_RetinaD = .0f;
    int[] m_imgd = new int[300];
    int m_GameType = 0;
    int m_MenuIn = 0;
    int m_Paused = 0;
    int m_PausedMove = 0;
    int m_PausedIn = 0;
    int m_n = 0;
    int[] m_Set = new int[25];
    int[] m_High = new int[150];
    int m_b = 0;
    int m_h = 0;
    int m_y = 0;
    int m_x = 0;
    int m_r = 0;
    int m_Orientation = 0;
    int m_mdAll = 0;
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis = 0;
    int m_kdis = 0;
    float m_J_Scale_X = .0f;
    float m_J_Scale_Y = .0f;
    int m_s = 0;
    int m_m = 0;
    int m_d = 0;
    int m_Score = 0;
    float[] m_bg = new float[30];
    float m_scrx = .0f;
    float m_scry = .0f;
    float m_aimx = .0f;
    float m_aimy = .0f;
    float[] m_Grid = new float[51000];
    int m_pn = 0;
    int m_EndofGame = 0;
    float m_pjump = .0f;
    int m_HoldGame = 0;
    int m_First = 0;
    int m_LevLong = 0;
    int m_Checkpoint = 0;
    int m_Death = 0;
    float m_pxp = .0f;
    float m_px = .0f;
    float m_py = .0f;
    float m_pdx = .0f;
    float m_pdy = .0f;
    int m_Lives = 0;
    int m_Restorepoint = 0;
    int m_cpp = 0;
    int m_pnfar = 0;
    int m_Zone = 0;
    int m_ZoneDisp = 0;
    int m_ln = 0;
    int m_Combo = 0;
    int m_ComboTick = 0;
    float m_Tutorial = .0f;
    int m_PausedMenu = 0;
    int m_o = 0;
    int m_Ending = 0;

    public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff) {
        float f;
        p_DrawImg(t_fi, t_fx, t_fy, (float) t_ff);
        this.m_o = 0;
        this.m_n = 0;
        // All 10 touch slots are checked, and any one inside counts. This overwrites the shared
        // m_n and m_o.
        while (this.m_n <= 9) {
            // The touch must fall strictly inside the image box, which is centred on (t_fx, t_fy).
            // Width and height come from m_imgd[t_fi*3] and m_imgd[t_fi*3+1], scaled by
            // m_J_RetinaD and m_J_Scale. Example: width 64 at scale 1 and t_fx 100 hits tx
            // 69..131.
            if ((float) ((int) (this.m_tx[this.m_n])) <= t_fx - (((((float) ((int) (this.m_imgd[t_fi * 3]))) * this.m_J_RetinaD) * this.m_J_Scale_X) * 0.5f)) {
                f = .0f;
            } else {
                f = 1.0f;
            }
            if (f != 0.0f) {
                if ((float) ((int) (this.m_tx[this.m_n])) < (((((float) ((int) (this.m_imgd[t_fi * 3]))) * this.m_J_RetinaD) * this.m_J_Scale_X) * 0.5f) + t_fx) {
                    f = 1.0f;
                } else {
                    f = .0f;
                }
            }
            if (f != 0.0f) {
                if ((float) ((int) (this.m_ty[this.m_n])) <= t_fy - (((((float) ((int) (this.m_imgd[(t_fi * 3) + 1]))) * this.m_J_RetinaD) * this.m_J_Scale_Y) * 0.5f)) {
                    f = .0f;
                } else {
                    f = 1.0f;
                }
            }
            if (f != 0.0f) {
                if ((float) ((int) (this.m_ty[this.m_n])) < (((((float) ((int) (this.m_imgd[(t_fi * 3) + 1]))) * this.m_J_RetinaD) * this.m_J_Scale_Y) * 0.5f) + t_fy) {
                    f = 1.0f;
                } else {
                    f = .0f;
                }
            }
            if (f != 0.0f) {
                // A hit also needs m_mdAll > 0.
                if (this.m_mdAll > 0) {
                    f = 1.0f;
                } else {
                    f = .0f;
                }
            }
            if (f != 0.0f) {
                this.m_o = 1;
            }
            this.m_n++;
        }
        return this.m_o;
    }

    public final int p_PauseMenu() {
        p_ResetDraw();
        // The overlay fades with the panel's distance from the top, |m_PausedIn| / (0.8 * screen
        // height).
        p_SetCol(.0f, .0f, .0f, bb_math.g_Abs(this.m_PausedIn) / (bb_.g_jscrh * 0.8f));
        p_Rect(.0f, .0f, bb_.g_jscrw, bb_.g_jscrh);
        if (this.m_PausedMove == 1 && this.m_PausedIn < bb_.g_jscrh / 2.0f) {
            this.m_PausedIn += 24;
        }
        if (this.m_PausedMove == -1 && this.m_PausedIn > -64) {
            this.m_PausedIn -= 24;
        }
        // Closing only clears m_Paused once the panel has slid above -32, so the slide-out
        // animation plays first.
        if (this.m_PausedMove == -1 && this.m_PausedIn < -32) {
            this.m_Paused = 0;
        }
        p_ResetDraw();
        if (this.m_Orientation == 1) {
            p_SetCol(255.0f, 255.0f, 10.0f, 0.6f);
            p_Rect((bb_.g_jscrw / 2.0f) - 128.0f, (float) (this.m_PausedIn - 64), 256.0f, 8.0f);
            p_SetCol(255.0f, 150.0f, 10.0f, 0.7f);
            p_Rect((bb_.g_jscrw / 2.0f) - 140.0f, (float) (this.m_PausedIn - 52), 280.0f, 104.0f);
            p_SetCol(10.0f, 150.0f, 255.0f, 0.6f);
            p_Rect((bb_.g_jscrw / 2.0f) - 128.0f, (float) (this.m_PausedIn + 56), 256.0f, 8.0f);
        }
        if (this.m_Orientation == 0) {
            p_SetCol(255.0f, 255.0f, 10.0f, 0.6f);
            p_Rect((bb_.g_jscrw / 2.0f) - 96.0f, (float) (this.m_PausedIn - 92), 192.0f, 8.0f);
            p_SetCol(255.0f, 150.0f, 10.0f, 0.7f);
            p_Rect((bb_.g_jscrw / 2.0f) - 128.0f, (float) (this.m_PausedIn - 80), 256.0f, 160.0f);
            p_SetCol(10.0f, 150.0f, 255.0f, 0.6f);
            p_Rect((bb_.g_jscrw / 2.0f) - 96.0f, (float) (this.m_PausedIn + 84), 192.0f, 8.0f);
        }
        p_ResetDraw();
        p_SetSize(2.0f, -3717);
        p_Text(bb_.g_jscrw / 2.0f, (float) (this.m_PausedIn - 150), " L1 <      Overscan      > R1", 1.0f, 1.0f, 0);
        p_SetCol(.0f, 128.0f, 255.0f, 0.5f);
        p_SetSize(1.0f, -3717);
        p_Rect((bb_.g_jscrw / 2.0f) - 128.0f, (float) (this.m_PausedIn - 154), 256.0f, 9.0f);
        p_SetCol(255.0f, 255.0f, .0f, 0.75f);
        // Each unit of m_Set[14] is 2.67 px, so 96 puts the knob 256 px along, the full bar width.
        p_Rect(((bb_.g_jscrw / 2.0f) - 132.0f) + ((float) ((int) (this.m_Set[14]))) * 2.67f, (float) (this.m_PausedIn - 158), 8.0f, 16.0f);
        if (!(p_MouseIn_Centered(bb_.g_jscrw / 2.0f, (float) (this.m_PausedIn - 158), 256.0f, 16.0f) == 0 || this.m_mdis != 0)) {
            this.m_mdis = 1;
            p_PlaySFX(98, 1.0f, 1.0f, .0f);
            // These checks read g_overscan before it is updated below. A value of 1 becomes 96, a
            // value of 32 or more becomes 1, and values between 1 and 32 end at 96.
            if (bb_.g_overscan > 1.0f) {
                this.m_Set[14] = 1;
            }
            if (bb_.g_overscan < 32.0f) {
                this.m_Set[14] = 96;
            }
        }
        // The keys step by 16. Going down from 96 reaches 0, which is clamped to 1. Going up from
        // 1 reaches 97, which is clamped to 96.
        if ((p_PlayKey(14, 1, 0) != 0 && this.m_kdis == 0) && this.m_Set[14] > 0) {
            this.m_Set[14] -= 16;
            this.m_kdis = 1;
        }
        if ((p_PlayKey(15, 1, 0) != 0 && this.m_kdis == 0) && this.m_Set[14] < 96) {
            this.m_Set[14] += 16;
            this.m_kdis = 1;
        }
        if (this.m_Set[14] < 1) {
            this.m_Set[14] = 1;
        }
        if (this.m_Set[14] > 96) {
            this.m_Set[14] = 96;
        }
        bb_.g_overscan = (float) this.m_Set[14];
        p_SetSize(2.0f, -3717);
        p_SetCol(50.0f, 50.0f, 250.0f, 1.0f);
        // The centre button starts the slide-out. m_Paused is cleared later, when the panel passes
        // -32.
        if (!(p_Button(97, bb_.g_jscrw / 2.0f, (float) this.m_PausedIn, 3) == 0 || this.m_mdis != 0)) {
            this.m_Paused = 1;
            this.m_PausedMove = -1;
            this.m_mdis = 1;
            p_PlaySFX(98, 1.0f, 0.5f, .0f);
        }
        // m_PausedMenu is the key-selected entry: -1 quit, 0 resume, 1 music. Keys 3 or 0 move
        // left and key 5 moves right from the centre.
        if (this.m_PausedMenu == 0) {
            p_SetSize(2.5f, -3717);
            p_SetCol(255.0f, 255.0f, 100.0f, 1.0f);
            p_DrawImg(97, bb_.g_jscrw / 2.0f, (float) this.m_PausedIn, 6.0f);
            if ((p_PlayKey(10, 1, 0) != 0 && this.m_kdis == 0)) {
                this.m_Paused = 1;
                this.m_PausedMove = -1;
                this.m_kdis = 1;
                p_PlaySFX(98, 1.0f, 0.5f, .0f);
            }
            if ((p_PlayKey(3, 1, 0) != 0 || p_PlayKey(0, 1, 0) != 0) && this.m_kdis == 0) {
                this.m_PausedMenu = -1;
                this.m_kdis = 1;
                p_PlaySFX(98, 0.8f, 0.5f, .0f);
            }
            if ((p_PlayKey(5, 1, 0) != 0 && this.m_kdis == 0)) {
                this.m_PausedMenu = 1;
                this.m_kdis = 1;
                p_PlaySFX(98, 1.2f, 0.5f, .0f);
            }
        }
        p_SetSize(2.0f, -3717);
        p_SetCol(255.0f, 50.0f, 50.0f, 1.0f);
        this.m_x = (int) ((bb_.g_jscrw / 2.0f) - 140.0f);
        this.m_y = this.m_PausedIn - 64;
        if (this.m_Orientation == 0) {
            this.m_x = (int) ((bb_.g_jscrw / 2.0f) - 96.0f);
            this.m_y = this.m_PausedIn - 96;
        }
        // Quit skips the slide-out. It clears m_Paused and parks the panel at -64 at once.
        if (!(p_Button(97, (float) this.m_x, (float) this.m_y, 1) == 0 || this.m_mdis != 0)) {
            this.m_Paused = 0;
            this.m_PausedMove = -1;
            this.m_PausedIn = -64;
            this.m_EndofGame = 1;
            this.m_mdis = 1;
            p_PlaySFX(98, 0.5f, 0.5f, .0f);
        }
        if (this.m_PausedMenu == -1) {
            p_SetSize(2.5f, -3717);
            p_SetCol(255.0f, 255.0f, 100.0f, 1.0f);
            p_DrawImg(97, (float) this.m_x, (float) this.m_y, 6.0f);
            if ((p_PlayKey(10, 1, 0) != 0 && this.m_kdis == 0)) {
                this.m_Paused = 0;
                this.m_PausedMove = -1;
                this.m_PausedIn = -64;
                this.m_EndofGame = 1;
                this.m_mdis = 1;
                this.m_kdis = 1;
                p_PlaySFX(98, 0.5f, 0.5f, .0f);
            }
            if ((p_PlayKey(5, 1, 0) != 0 || p_PlayKey(8, 1, 0) != 0) && this.m_kdis == 0) {
                this.m_PausedMenu = 0;
                this.m_kdis = 1;
                p_PlaySFX(98, 0.8f, 0.5f, .0f);
            }
        }
        p_SetSize(2.0f, -3717);
        p_SetCol(50.0f, 250.0f, 50.0f, 1.0f);
        // Frame 5 is shown when music is off, and frame 4 otherwise.
        this.m_s = 4;
        if (this.m_Set[5] == 0) {
            this.m_s = 5;
        }
        this.m_x = (int) ((bb_.g_jscrw / 2.0f) + 140.0f);
        this.m_y = this.m_PausedIn - 64;
        if (this.m_Orientation == 0) {
            this.m_x = (int) ((bb_.g_jscrw / 2.0f) + 96.0f);
            this.m_y = this.m_PausedIn - 96;
        }
        if (!(p_Button(97, (float) this.m_x, (float) this.m_y, this.m_s) == 0 || this.m_mdis != 0)) {
            if (bb_.g_HasMusic == 1) {
                // With music, m_Set[5] cycles 0..3. Without it, m_Set[5] toggles between 0 and 1.
                this.m_Set[5] = (this.m_Set[5] + 1) % 4;
            }
            if (bb_.g_HasMusic == 0) {
                this.m_Set[5] = 1 - this.m_Set[5];
                if (this.m_Set[5] < 0 || this.m_Set[5] > 1) {
                    this.m_Set[5] = 0;
                }
            }
            this.m_mdis = 1;
            p_PlaySFX(98, 1.0f, 0.5f, .0f);
        }
        if (this.m_Set[5] > 0 && this.m_Set[5] < 4 && bb_.g_HasMusic == 1) {
            p_SetSize(1.5f, -3717);
            p_SetCol(180.0f, 255.0f, 255.0f, 1.0f);
            // Settings 1..3 draw frames 8..10 next to the button.
            p_DrawImg(97, (float) (this.m_x + 20), (float) this.m_y, (float) (this.m_Set[5] + 7));
        }
        if (this.m_PausedMenu == 1) {
            p_SetSize(2.5f, -3717);
            p_SetCol(255.0f, 255.0f, 100.0f, 1.0f);
            p_DrawImg(97, (float) this.m_x, (float) this.m_y, 6.0f);
            if ((p_PlayKey(10, 1, 0) != 0 && this.m_kdis == 0)) {
                this.m_Set[5] = (this.m_Set[5] + 1) % 4;
                this.m_kdis = 1;
                p_PlaySFX(98, 1.0f, 0.5f, .0f);
            }
            if ((p_PlayKey(3, 1, 0) != 0 || p_PlayKey(8, 1, 0) != 0) && this.m_kdis == 0) {
                this.m_PausedMenu = 0;
                this.m_kdis = 1;
                p_PlaySFX(98, 0.8f, 0.5f, .0f);
            }
        }
        if ((p_PlayKey(99, 1, 0) != 0 && this.m_kdis == 0)) {
            this.m_kdis = 1;
            this.m_Paused = 1;
            this.m_PausedMove = -1;
            p_PlaySFX(98, 1.0f, 0.5f, .0f);
        }
        return 0;
    }

    public final int p_InGame() {
        p_ResetDraw();
        this.m_MenuIn = -32;
        // Setting m_kdis here matters because p_PauseMenu runs in this same frame. Without it, the
        // key 99 check at its end would start closing the menu straight away.
        if (!((p_PlayKey(99, 1, 0) == 0 && p_PlayKey(13, 1, 0) == 0) || this.m_Paused != 0 || this.m_kdis != 0)) {
            this.m_kdis = 1;
            this.m_Paused = 1;
            this.m_PausedMove = 1;
            this.m_PausedMenu = 0;
            p_PlaySFX(98, 1.0f, 0.5f, .0f);
        }
        // The pause button uses frame 0 at (16,16). m_mdis is set so the same touch is not taken
        // by a pause-menu button.
        if (!(p_Button(97, 16.0f, 16.0f, 0) == 0 || this.m_Paused != 0)) {
            this.m_Paused = 1;
            this.m_PausedMove = 1;
            this.m_mdis = 1;
            this.m_PausedMenu = 0;
            p_PlaySFX(98, 1.0f, 0.5f, .0f);
        }
        if (this.m_Paused == 1) {
            p_PauseMenu();
        }
        return 0;
    }

    public final int p_LoadGame() {
        float f;
        this.m_Score = 0;
        this.m_Paused = 0;
        this.m_Zone = 1;
        this.m_ZoneDisp = (int) (bb_.g_jscrw + 64.0f);
        p_PlaySFX(13, 1.0f, 1.0f, .0f);
        this.m_Tutorial = 2.5f;
        // The tutorial timer only runs for game types 0 and 1.
        if (this.m_GameType > 1) {
            this.m_Tutorial = .0f;
        }
        this.m_HoldGame = 1;
        this.m_EndofGame = 0;
        this.m_Ending = 0;
        this.m_GameMode = 10;
        bb_random.g_Seed = bb_app.g_Millisecs();
        this.m_n = 1;
        while (this.m_n <= 100) {
            this.m_r = p_Rand(.0f, 100.0f);
            this.m_n++;
        }
        this.m_r = p_Rand(1.0f, 2.0f);
        // Reseeding from the game type alone makes the grid below the same on every run of that
        // type. Every Rand and Rnd call after this point must stay in the same order, or the
        // layouts change.
        bb_random.g_Seed = this.m_GameType * 3716;
        this.m_n = 1;
        while (this.m_n <= 100) {
            this.m_r = p_Rand(.0f, 100.0f);
            this.m_n++;
        }
        this.m_d = 0;
        this.m_h = this.m_GameType + 1;
        this.m_s = this.m_GameType + 2;
        this.m_b = this.m_GameType + 2;
        // Game types 0 and 1 get 500, type 2 gets 2500, and type 3 gets 5000.
        this.m_LevLong = 500;
        if (this.m_GameType == 2) {
            this.m_LevLong = 2500;
        }
        if (this.m_GameType == 3) {
            this.m_LevLong = 5000;
        }
        this.m_n = 0;
        // Builds 5001 segments of 10 floats each, 50010 slots in all, which fits the 51000-entry
        // m_Grid.
        while (this.m_n <= 5000) {
            this.m_Grid[this.m_n * 10] = p_Rand(1.0f, 4.0f);
            this.m_Grid[(this.m_n * 10) + 6] = p_Rand(2.0f, (float) this.m_b);
            this.m_Grid[(this.m_n * 10) + 1] = bb_random.g_Rnd3(360.0f);
            this.m_Grid[(this.m_n * 10) + 2] = bb_random.g_Rnd2(1.0f, (float) this.m_s);
            if (this.m_n > 0) {
                // After the first segment, slot 2 is redrawn from 1..4 until it differs from the
                // previous segment's slot 2 by more than 1.
                do {
                    this.m_Grid[(this.m_n * 10) + 2] = bb_random.g_Rnd2(1.0f, 4.0f);
                    if (bb_math.g_Abs2(this.m_Grid[(this.m_n * 10) + 2] - this.m_Grid[((this.m_n - 1) * 10) + 2]) > 1.0f) {
                        f = 1.0f;
                    } else {
                        f = .0f;
                    }
                } while (f == 0.0f);
            }
            // Slot 3 is the segment's start distance, stored before this segment's own length is
            // added below.
            this.m_Grid[(this.m_n * 10) + 3] = (float) this.m_d;
            // Slot 4 is a multiple of 32 between -h*32 and h*32. For game type 1 (h=2) that is
            // -64..64.
            this.m_Grid[(this.m_n * 10) + 4] = ((float) p_Rand((float) (-this.m_h), (float) this.m_h)) * 32.0f;
            this.m_Grid[(this.m_n * 10) + 5] = .0f;
            this.m_Grid[(this.m_n * 10) + 7] = p_Rand(.0f, 1.0f);
            // Slot 7 becomes a sign, so 0 is mapped to -1.
            if (this.m_Grid[(this.m_n * 10) + 7] == 0.0f) {
                this.m_Grid[(this.m_n * 10) + 7] = -1.0f;
            }
            // The length is (slot 0 + Rand(2,6)*2)*16. For example, slot 0 = 2 and Rand = 3 give
            // (2+6)*16 = 128.
            this.m_d = (int) (((float) this.m_d) + ((this.m_Grid[this.m_n * 10] + (p_Rand(2.0f, 6.0f) * 2.0f)) * 16.0f));
            this.m_n++;
        }
        // For game type 1 (h=2, b=3) this is 64 + 96 + 48 = 208.
        this.m_Death = (this.m_h * 32) + (this.m_b * 32) + 48;
        // The camera starts two screen widths to the left of the level start.
        this.m_scrx = -(bb_.g_jscrw * 2.0f);
        this.m_aimx = .0f;
        this.m_scry = .0f;
        this.m_aimy = .0f;
        this.m_pxp = .0f;
        this.m_pn = 0;
        this.m_pnfar = 20;
        this.m_ln = this.m_pn;
        this.m_Combo = 0;
        this.m_ComboTick = 0;
        this.m_px = .0f;
        this.m_pdx = .0f;
        this.m_pdy = .0f;
        this.m_py = .0f;
        this.m_First = 0;
        this.m_pjump = .0f;
        // Both latches start set, so a touch or key still held from the menu is not taken as game
        // input.
        this.m_mdis = 1;
        this.m_kdis = 1;
        this.m_bg[1] = .0f;
        this.m_bg[2] = .0f;
        this.m_bg[3] = 80.0f;
        this.m_bg[21] = bb_random.g_Rnd2(0.5f, 1.5f);
        this.m_bg[22] = bb_random.g_Rnd2(0.5f, 1.5f);
        this.m_bg[23] = bb_random.g_Rnd2(0.5f, 1.5f);
        p_InkFloor((int) this.m_Grid[this.m_pn * 10]);
        this.m_cpp = 5;
        this.m_Checkpoint = this.m_cpp;
        this.m_Restorepoint = 0;
        this.m_Lives = 2;
        return 0;
    }

    public final String p_MyNth() {
        float f;
        float f2;
        String t_fout = "";
        this.m_n = 0;
        this.m_m = 0;
        while (this.m_m <= 9) {
            // Each game type owns 10 entries starting at (m_GameType-1)*10. This needs m_GameType
            // between 1 and 15 to stay inside m_High.
            if (this.m_Score < this.m_High[((this.m_GameType - 1) * 10) + this.m_m]) {
                f = .0f;
            } else {
                f = 1.0f;
            }
            if (f != 0.0f) {
                if (this.m_n == 0) {
                    f2 = 1.0f;
                } else {
                    f2 = .0f;
                }
            } else {
                f2 = .0f;
            }
            if (f2 != 0.0f) {
                // The first entry the score equals or beats gives place m+1. A tie counts as
                // placing.
                this.m_n = this.m_m + 1;
            }
            this.m_m++;
        }
        // A result of 0 means no place and returns "". Callers read m_n after this call.
        int t_6 = this.m_n;
        if (t_6 == 1) {
            t_fout = "1st!";
        } else if (t_6 == 2) {
            t_fout = "2nd";
        } else if (t_6 == 3) {
            t_fout = "3rd";
        } else if (t_6 == 4) {
            t_fout = "4th";
        } else if (t_6 == 5) {
            t_fout = "5th";
        } else if (t_6 == 6) {
            t_fout = "6th";
        } else if (t_6 == 7) {
            t_fout = "7th";
        } else if (t_6 == 8) {
            t_fout = "8th";
        } else if (t_6 == 9) {
            t_fout = "9th";
        } else if (t_6 == 10) {
            t_fout = "10th";
        }
        return t_fout;
    }

    public final int p_GameOver() {
        if (this.m_Ending > 0) {
            float t_floaty = ((float) this.m_Ending) / 40.0f;
            // The alpha is capped at 0.7, which is reached at m_Ending 28.
            if (t_floaty > 0.7f) {
                t_floaty = 0.7f;
            }
            p_SetCol(.0f, .0f, .0f, t_floaty);
            p_Rect(-1.0f, -1.0f, bb_.g_jscrw + 2.0f, bb_.g_jscrh + 2.0f);
            // The text slides in 12 px per frame, stopping at 45% of the screen height.
            this.m_y = this.m_Ending * 12;
            if (((float) this.m_y) > bb_.g_jscrh * 0.45f) {
                this.m_y = (int) (bb_.g_jscrh * 0.45f);
            }
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, .0f, 0.5f);
            p_Rect(-1.0f, ((bb_.g_jscrh * 0.45f) - 8.0f), (float) (this.m_y * 2), 16.0f);
            p_SetCol(255.0f, 128.0f, .0f, 0.5f);
            p_Rect(bb_.g_jscrw - ((float) (this.m_y * 2)), ((bb_.g_jscrh * 0.55f) - 8.0f), (float) ((this.m_y * 2) + 1), 16.0f);
            p_ResetDraw();
            p_SetSize(4.0f, -3717);
            p_SetCol(255.0f, 180.0f, 180.0f, 1.0f);
            // An m_EndofGame of 20 marks a completed run.
            if (this.m_EndofGame != 20) {
                p_Text(0.35f * bb_.g_jscrw, (float) this.m_y, "GAME", 1.0f, 1.0f, 0);
                p_Text(0.65f * bb_.g_jscrw, bb_.g_jscrh - ((float) this.m_y), "OVER", 1.0f, 1.0f, 0);
            }
            if (this.m_EndofGame == 20) {
                p_Text(0.35f * bb_.g_jscrw, (float) this.m_y, "WELCOME", 1.0f, 1.0f, 0);
                p_Text(0.65f * bb_.g_jscrw, bb_.g_jscrh - ((float) this.m_y), "HOME!", 1.0f, 1.0f, 0);
            }
            // This call is made for its side effect on m_n. The text itself is fetched again
            // below.
            p_MyNth();
            if (this.m_n > 0) {
                p_SetSize(1.0f, -3717);
                p_SetCol(.0f, 125.0f, 255.0f, 0.5f);
                p_Rect(bb_.g_jscrw * 0.35f, (bb_.g_jscrh - (((float) this.m_y) / 1.5f)) - 16.0f, bb_.g_jscrw * 0.3f, 32.0f);
                p_SetSize(2.0f, -3717);
                p_SetCol(100.0f, 255.0f, 100.0f, 1.0f);
                p_Text(bb_.g_jscrw * 0.5f, bb_.g_jscrh - (((float) this.m_y) / 1.5f), "New Highscore\\n           " + p_MyNth(), 0.5f, 2.0f, 0);
            }
        }
        if (this.m_GameMode == 10) {
            this.m_Ending++;
            // After 90 frames the mode drops to 2. m_Ending restarts at 75 and falls by 2 per
            // frame, so the fade-out lasts about 38 frames.
            if (this.m_Ending == 90) {
                this.m_GameMode = 2;
                this.m_Ending = 75;
                this.m_MusicPlayer.p_JM_Stop(1);
                if (bb_.g_HasMusic == 1) {
                    this.m_MusicPlayer.p_JM_Stop(1);
                }
            }
        }
        if (this.m_GameMode < 10) {
            this.m_Ending -= 2;
            if (this.m_Ending < 0) {
                this.m_Ending = 0;
            }
        }
        return 0;
    }
}
