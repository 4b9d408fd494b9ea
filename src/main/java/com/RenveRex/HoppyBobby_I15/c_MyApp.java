package com.RenveRex.HoppyBobby_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	/**
	 * Screen selector read by p_OnUpdate: 1 menu, 2 record the finished score and fall back to 1,
	 * 4 quit prompt, 5 click-to-start, 10 play, 11 build a level and switch to 10. Values above 9
	 * also select the 800x600 virtual base in p_OnRender, and make suspend and resume reopen the
	 * pause panel instead of clearing it.
	 */
	int m_GameMode = 0;
	/**
	 * Device size seen by the last render. When it changes, p_OnRender sets m_J_Loader back to 1,
	 * so every asset is reloaded at the multiplier that suits the new size.
	 */
	int m_J_WW = 0;
	int m_J_WH = 0;
	c_JMPlayer m_MusicPlayer = (new c_JMPlayer()).m_JMPlayer_new();
	/**
	 * Accelerometer reading stored as the neutral position when the calibrate button in p_OnUpdate
	 * is pressed; tilt is measured from it.
	 */
	float m_J_AX_Level = .0f;
	float m_J_AY_Level = .0f;
	/**
	 * Clear colour that p_OnRender paints as a full-screen rectangle before replaying the queue;
	 * p_CLS2D sets it.
	 */
	float m_J_CLS_R = .0f;
	float m_J_CLS_G = .0f;
	float m_J_CLS_B = .0f;
	float m_J_CLS_A = .0f;
	/**
	 * Asset resolution multiplier, 1, 2 or 4, chosen from the device size in p_Reload and
	 * p_Loader. It picks the file suffix and multiplies the pixel size passed to the image loader.
	 */
	int m_J_Retina = 0;
	/**
	 * Reciprocal of the multiplier (1, 0.5 or 0.25). p_OnRender and the button hit tests multiply
	 * image sizes by it, so a larger texture still covers the same virtual area.
	 */
	float m_J_RetinaD = .0f;
	/**
	 * Image slots addressed by the fixed numbers used in p_Loader. A slot stays null until its
	 * loader step runs, and p_OnRender skips null slots.
	 */
	c_Image[] m_img = new c_Image[100];
	/**
	 * Three ints per image slot, starting at t_fi*3: width, height and frame count. For images the
	 * sizes already include the multiplier. For the font they hold the unscaled glyph advance and
	 * line height that p_Text steps by.
	 */
	int[] m_imgd = new int[300];
	int m_J_Font = 0;
	/**
	 * Loader step counter. 0 means idle; any positive value makes p_OnUpdate call p_Loader instead
	 * of the screens. Each call loads one step and increments the counter until an unknown step
	 * resets it to 0.
	 */
	int m_J_Loader = 0;
	/**
	 * Selected game type 1 to 3, taken from the menu wheel. It picks the score tables, level
	 * length, level seed and platform sizes.
	 */
	int m_GameType = 0;
	/**
	 * Menu slide-in offset. It starts at -32 and rises toward 0, bringing the title, wheel and
	 * side bar in from off-screen.
	 */
	int m_MenuIn = 0;
	int m_ToSprites = 0;
	/**
	 * 1 while the pause panel is shown or still sliding. The panel clears it only after sliding
	 * back above -32.
	 */
	int m_Paused = 0;
	/**
	 * Direction of the pause panel: 1 slides it down into view, -1 slides it up and away.
	 */
	int m_PausedMove = 0;
	/**
	 * Vertical centre of the pause panel in virtual pixels. It moves 24 per tick and also drives
	 * the backdrop alpha.
	 */
	int m_PausedIn = 0;
	int m_n = 0;
	/**
	 * Popup slots for newly earned badges. m_BadgeGet holds the badge number; m_BadgeTick counts
	 * the ticks since it appeared, with 0 meaning the slot is empty. p_ShowBadges animates slots
	 * 0..12.
	 */
	int[] m_BadgeGet = new int[15];
	int[] m_BadgeTick = new int[15];
	/**
	 * Badge flags, saved as eight 32-bit words; flag w*32+b is bit b of word w.
	 */
	boolean[] m_Badge = new boolean[0x100];
	/**
	 * Virtual button states indexed like the p_PlayKey codes, with 19 holding the key hit read
	 * each tick. A value of 1 comes from an on-screen button and is cleared on the next tick after
	 * the screens have run. A value of 2 comes from the character stream and stays until its
	 * release character arrives.
	 */
	int[] m_but = new int[20];
	/**
	 * Persisted settings, 25 ints. Entry 5 is the sound mode: 0 silent, 1 music and effects, 2
	 * effects only, 3 music only, as tested by p_PlaySFX and the music call in p_OnUpdate. Entries
	 * 10 and 11 place the on-screen pad, 12 is its size in tenths, and 14 is the overscan margin
	 * in pixels.
	 */
	int[] m_Set = new int[25];
	/**
	 * Score tables. Index (type-1)*10+rank holds the best ten scores per game type in 0..29; the
	 * same index plus 30 holds the ten most recent scores, newest first.
	 */
	int[] m_High = new int[150];
	int m_c = 0;
	int m_v = 0;
	int m_w = 0;
	int m_b = 0;
	int m_g = 0;
	int m_h = 0;
	/**
	 * Channel map, filled with the identity 0..32 in p_OnCreate; p_PlaySFX plays through
	 * m_chan[m_LChan].
	 */
	int[] m_chan = new int[33];
	int m_wlb = 0;
	int m_y = 0;
	int m_x = 0;
	int[] m_WordBank = new int[5];
	int m_wlbyte = 0;
	int m_DataGrab = 0;
	int m_DataGrabImg = 0;
	int m_r = 0;
	/**
	 * Four ints per pixel of a 64x64 capture, filled by p_GrabImageData with 5-bit red, green and
	 * blue at offsets 0..2.
	 */
	int[] m_DataBuffer = new int[16384];
	/**
	 * Time of the previous render. m_fpsr is the last render interval turned into frames per
	 * second, and m_fpsra is its running average.
	 */
	int m_lmsr = 0;
	int m_fpsr = 0;
	int m_fpsra = 0;
	/**
	 * Device pixels per virtual unit, computed in p_OnRender. p_OnUpdate reuses them on the next
	 * tick to map pointer positions back; after the fit both hold the same value.
	 */
	float m_scaleX = .0f;
	float m_scaleY = .0f;
	/**
	 * 1 when the virtual screen is wider than it is tall, 0 otherwise; the pause panel and its
	 * buttons use a narrower layout for 0.
	 */
	int m_Orientation = 0;
	/**
	 * Number of floats used in m_sprt, always a multiple of 15. p_CLS2D resets it, and p_OnRender
	 * draws the records below it.
	 */
	int m_sprtup = 0;
	/**
	 * Draw queue of 2500 records of 15 floats each, laid out as described at p_DrawImg.
	 */
	float[] m_sprt = new float[37500];
	int m_a = 0;
	int m_lmsu = 0;
	int m_fpsu = 0;
	int m_fpsua = 0;
	/**
	 * Pointer position in virtual coordinates, recomputed each tick with the inverse of the render
	 * mapping.
	 */
	int m_mx = 0;
	/**
	 * Pointer position of the previous tick. It is set equal to the current one on the tick the
	 * button goes down, so a drag measured as m_mwy - m_my starts at 0.
	 */
	int m_mwx = 0;
	int m_my = 0;
	int m_mwy = 0;
	/**
	 * Mouse button 0 state, updated each tick before the screens run; the first check in
	 * p_OnUpdate still sees the previous tick's value.
	 */
	int m_md = 0;
	/**
	 * 1 when mouse button 0 or any of the ten touch slots is down this tick.
	 */
	int m_mdAll = 0;
	/**
	 * Mouse hit count of this tick, read by the click-to-start screen.
	 */
	int m_mdAll2 = 0;
	/**
	 * Ten touch slots. m_td is 1 while a slot is down, and m_tx and m_ty give its virtual
	 * position, or -3717 when it is up; all three are rebuilt every tick.
	 */
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	/**
	 * Pointer latch, set to 1 after a pointer action so a held press fires only once. p_OnUpdate
	 * clears it only when nothing is pressed. The menu sets it to -1 while dragging, which passes
	 * the m_mdis<1 checks but blocks those that require 0.
	 */
	int m_mdis = 0;
	int m_mdel = 0;
	/**
	 * Controls which prompt glyphs p_Text uses. p_Menu sets it to 1 every frame. Starting play
	 * sets it to 2 from a pointer, 1 from keys, or 0 when a key-only action input is held; p_Text
	 * adds 16 to the button glyph frame when it is 0.
	 */
	int m_KeyPadMouse = 0;
	/**
	 * Key latch that works like m_mdis. p_OnUpdate clears it only when none of the polled inputs
	 * is held.
	 */
	int m_kdis = 0;
	int m_CreditsOn = 0;
	int m_BadgesOn = 0;
	/**
	 * Current draw state, latched by p_SetSize, p_SetRot, p_SetCol, p_Alpha and p_Blend and copied
	 * into every queued record; p_ResetDraw restores the defaults.
	 */
	float m_J_Scale_X = .0f;
	float m_J_Scale_Y = .0f;
	float m_J_Rot = .0f;
	float m_J_R = .0f;
	float m_J_G = .0f;
	float m_J_B = .0f;
	float m_J_A = .0f;
	int m_J_Blend = 0;
	float m_BadgesIn = .0f;
	float m_BarWide = .0f;
	float m_dx = .0f;
	/**
	 * Focus of the menu: 0 the cog at the bottom left, 1 the wheel, 2 the side bar. A play action
	 * acts on whichever part has focus.
	 */
	int m_CogOpt = 1;
	/**
	 * Last effects channel used; p_PlaySFX advances it round robin over 0..23.
	 */
	int m_LChan = 0;
	c_Sound[] m_sfx = new c_Sound[100];
	int m_OptionsOn = 0;
	int m_t = 0;
	int m_s = 0;
	int m_l = 0;
	int m_m = 0;
	int m_MenuSelect = 0;
	/**
	 * Wheel momentum in degrees per tick. It decays to 0.75 of its value each tick and is dropped
	 * to 0 below 1.
	 */
	float m_MenuAccel = .0f;
	/**
	 * Wheel target angle, -32 degrees per selected item; m_MenuScroll eases an eighth of the
	 * remaining gap toward it each tick.
	 */
	float m_MenuScrollAim = .0f;
	float m_MenuScroll = .0f;
	float m_CogSpin = .0f;
	int m_mcx = 0;
	int m_mcy = 0;
	int m_e = 0;
	int m_d = 0;
	int m_u = 0;
	float m_dy = .0f;
	int m_q = 0;
	/**
	 * Only entries 21 and 22 are used in this file: the key-repeat countdown for stepping the
	 * wheel, and the delay that will be loaded at the next step.
	 */
	float[] m_plr = new float[512];
	/**
	 * Credit scroll. m_credscrA slides from 0 to -16, and on each wrap m_credscrB advances one
	 * line.
	 */
	float m_credscrA = .0f;
	int m_credscrB = 0;
	int m_Score = 0;
	int m_wr = 0;
	/**
	 * Background colour: entries 1..3 hold the current colour, 11..13 the target set by
	 * p_InkFloor, and 21..23 random values set for each level.
	 */
	float[] m_bg = new float[30];
	int m_f = 0;
	/**
	 * Camera offset in world units, eased toward the target held in m_aimx and m_aimy.
	 */
	float m_scrx = .0f;
	float m_scry = .0f;
	/**
	 * Camera target, taken each tick from the centre of the current platform.
	 */
	float m_aimx = .0f;
	float m_aimy = .0f;
	/**
	 * Level platforms, ten floats each for indices 0..5000: 0 colour 1..4 (set to 5 while stood
	 * on), 1 angle in degrees, 2 spin speed, 3 centre x, 4 centre y, 5 fall angle (0 in place,
	 * 4..180 falling), 6 size, 7 spin direction +1 or -1.
	 */
	float[] m_Grid = new float[51000];
	/**
	 * Index of the platform the player stands on or last left.
	 */
	int m_pn = 0;
	/**
	 * 0 during play, 1 on a loss, 20 when the last platform is reached. Any non-zero value stops
	 * hop input and makes p_OnUpdate show p_GameOver.
	 */
	int m_EndofGame = 0;
	/**
	 * Hop phase. 0 means standing; a hop starts at 4 and gains 4 per tick while input is held. The
	 * phase is set to 180 on release or once it passes 160, and it selects the arc in p_Game.
	 */
	float m_pjump = .0f;
	/**
	 * Set to 1 after a level start or a respawn. It blocks hopping and landing until the player is
	 * drawn inside the screen.
	 */
	int m_HoldGame = 0;
	float m_BowCurve = .0f;
	float m_pjx = .0f;
	float m_pjy = .0f;
	/**
	 * Stays 0 until the first hop, so falling before it never counts as a death.
	 */
	int m_First = 0;
	/**
	 * Index of the last platform; reaching it ends the level as a win.
	 */
	int m_LevLong = 0;
	/**
	 * Next platform that grants a life and becomes the respawn point; m_cpp is the spacing added
	 * after each one.
	 */
	int m_Checkpoint = 0;
	/**
	 * Vertical limit in screen pixels, rebuilt each tick as 256 below the lowest visible platform
	 * body; falling past it costs a life.
	 */
	int m_Death = 0;
	float m_cdx = .0f;
	float m_cdy = .0f;
	/**
	 * Horizontal offset of the player from the body of the platform it stands on, so the player
	 * rides the rotating platform.
	 */
	float m_pxp = .0f;
	float m_px = .0f;
	float m_py = .0f;
	/**
	 * Player draw position in screen pixels: the resting position plus the accumulated hop offsets
	 * m_pjx and m_pjy.
	 */
	float m_pdx = .0f;
	float m_pdy = .0f;
	int m_Lives = 0;
	/**
	 * Platform the player respawns on after a fall.
	 */
	int m_Restorepoint = 0;
	int m_p = 0;
	/**
	 * Particles, ten floats each in slots 0..200. Offset 0 is the kind (0 free, 1 score number, 2
	 * trail, 3 and 4 sparks), 1-2 world position, 3-4 velocity, 5 angle, 6 spin, 7 alpha, which
	 * counts down to free the slot, and 8 a value or colour.
	 */
	float[] m_Part = new float[2024];
	int m_cpp = 0;
	/**
	 * Platform index at which the next zone starts: 20, then 50, then 125, then every 25.
	 */
	int m_pnfar = 0;
	int m_Zone = 0;
	/**
	 * X position of the sliding zone banner. It starts off the right edge and moves 6 left per
	 * tick until it reaches -64.
	 */
	int m_ZoneDisp = 0;
	float m_xs = .0f;
	float m_ys = .0f;
	/**
	 * Platform index at the last scoring; p_Game scores whenever m_pn moves past it.
	 */
	int m_ln = 0;
	/**
	 * Count of consecutive scoring hops. m_ComboTick allows 210 ticks to make the next one before
	 * the count resets.
	 */
	int m_Combo = 0;
	int m_ComboTick = 0;
	/**
	 * Source of the tutorial overlay alpha. It is held at 2 while the player is on platform 0 and
	 * falls by 0.01 per tick after that.
	 */
	float m_Tutorial = .0f;
	/**
	 * Displayed score, easing a sixth of the gap toward m_Score each tick.
	 */
	int m_ShowScore = 0;
	/**
	 * Key focus in the pause panel: -1 quit, 0 resume, 1 sound.
	 */
	int m_PausedMenu = 0;
	int m_o = 0;
	/**
	 * Game-over overlay timer. It counts up in play mode, then down by 2 in the menu.
	 */
	int m_Ending = 0;
	/**
	 * Open progress of the credits panel, 0..30.
	 */
	int m_CreditsIn = 0;
	int m_credx = 0;
	int m_credy = 0;
	int m_z = 0;
	/**
	 * Badge list scroll position and its target, in virtual pixels; the target never goes above 0.
	 */
	float m_BadgesScr = .0f;
	float m_BadgesAimScr = .0f;
	int m_wlx = 0;
	int m_wly = 0;
	/**
	 * On-screen pad centre and scale, derived from settings 10..12 each tick.
	 */
	int m_DPadX = 0;
	int m_DPadY = 0;
	float m_DPadZ = .0f;
	/**
	 * Tilt relative to the calibrated level; the U values follow it by a quarter of the gap per
	 * tick.
	 */
	float m_J_AX = .0f;
	float m_J_AY = .0f;
	float m_J_AXU = .0f;
	float m_J_AYU = .0f;
	/**
	 * Chains to the base initializer and returns this, so it can be called straight after new.
	 */
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Loads an image into slot t_fi from the path plus a suffix for multiplier 2 or 4 plus '.png',
	 * passing the base width and height times the multiplier. It records the scaled size and the
	 * frame count in m_imgd. Example: multiplier 2, file 'parts', 8x8 with 16 frames loads
	 * 'parts-hd.png' at 16x16, and m_imgd holds 16, 16, 16.
	 */
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		this.m_img[t_fi]=null;
		this.m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		this.m_imgd[t_fi*3]=m_J_Retina*t_width;
		this.m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		this.m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	/**
	 * Loads the font sheet as 128 frames of 16x16 base cells times the multiplier, and makes this
	 * slot the current font. It stores t_fw and t_fh unscaled as the advance and line height, so
	 * p_Text spaces glyphs in virtual units whatever the multiplier.
	 */
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		this.m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		this.m_imgd[t_fi*3]=t_fw;
		this.m_imgd[t_fi*3+1]=t_fh;
		this.m_imgd[t_fi*3+2]=128;
		this.m_J_Font=t_fi;
		return 0;
	}
	/**
	 * Resets the clear colour to opaque black and picks the multiplier from the device size. It
	 * loads the logo and font at once so the loading screen can draw, then restarts the loader at
	 * step 1. Example: 1024x768 exceeds 630 but not 1230, giving multiplier 2 and reciprocal 0.5.
	 */
	public final int p_Reload(){
		this.m_J_CLS_R=0.0f;
		this.m_J_CLS_G=0.0f;
		this.m_J_CLS_B=0.0f;
		this.m_J_CLS_A=1.0f;
		this.m_J_Retina=1;
		this.m_J_RetinaD=1.0f;
		if((bb_app.g_DeviceWidth())>630 || (bb_app.g_DeviceHeight())>630){
			this.m_J_Retina=2;
			this.m_J_RetinaD=0.5f;
		}
		if((bb_app.g_DeviceWidth())>1230 || (bb_app.g_DeviceHeight())>1230){
			this.m_J_Retina=4;
			this.m_J_RetinaD=0.25f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		this.m_J_Loader=1;
		return 0;
	}
	// Parses the saved state: settings, badge bit words and highscore tables, each followed by a checksum.
	public final int p_Load(){
		String t_out="";
		int t_sum=0;
		String[] t_bits=null;
		// The state holds, in order: 25 settings and their checksum, 8 badge words and their sum,
		// then for each of three game types 20 interleaved scores and their checksum.
		t_out=bb_app.g_LoadState();
		t_bits=bb_std_lang.split(t_out,"|");
		this.m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.debugLog(t_out);
		}
		// Settings need more than 24 fields; with fewer, the values set before the call stay as
		// they are.
		if(bb_std_lang.length(t_bits)>24){
			this.m_n=0;
			while(this.m_n<=24){
				this.m_Set[this.m_n]=Integer.parseInt((t_bits[this.m_n]).trim());
				// The checksum weights each setting by its index. Example: if only entry 5 = 1 and
				// entry 14 = 64 are set, the sum is 5 + 896 = 901.
				t_sum+=this.m_Set[this.m_n]*this.m_n;
				this.m_n=this.m_n+1;
			}
			// m_c is the read cursor into t_bits; it moves past each block and then past that
			// block's checksum.
			this.m_c+=25;
			this.m_v=Integer.parseInt((t_bits[this.m_c]).trim());
			this.m_c+=1;
			if(t_sum==this.m_v){
				bb_std_lang.debugLog("Settings Loaded");
			}
			// A mismatch discards the whole settings block and restores the default sound mode 1.
			if(t_sum!=this.m_v){
				bb_std_lang.debugLog("Settings Checksum Invalid");
				this.m_n=0;
				while(this.m_n<=24){
					this.m_Set[this.m_n]=0;
					this.m_n=this.m_n+1;
				}
				this.m_Set[5]=1;
			}
			this.m_v=0;
		}
		// These floors apply even when there is no save, so the pad position, pad size and
		// overscan start usable; an overscan below 1 becomes 64.
		if(this.m_Set[10]<64){
			this.m_Set[10]=64;
		}
		if(this.m_Set[11]<64){
			this.m_Set[11]=64;
		}
		if(this.m_Set[12]<8){
			this.m_Set[12]=10;
		}
		if(this.m_Set[14]<1){
			this.m_Set[14]=64;
		}
		bb_.g_overscan=(float)this.m_Set[14];
		// Badges are read only if 8 words plus their checksum follow the cursor.
		if(bb_std_lang.length(t_bits)>this.m_c+8){
			t_sum=0;
			this.m_w=0;
			while(this.m_w<=7){
				this.m_v=Integer.parseInt((t_bits[this.m_c+this.m_w]).trim());
				this.m_b=0;
				while(this.m_b<=31){
					// Bit b of word w becomes flag w*32+b. Example: word 1 with value 5 sets flags
					// 32 and 34.
					this.m_Badge[this.m_b+this.m_w*32]=((this.m_v>>this.m_b) & 1)!=0;
					this.m_b=this.m_b+1;
				}
				// The badge checksum is a plain sum of the words. Int overflow wraps the same way
				// in p_Save, so the two sums still match.
				t_sum+=this.m_v;
				this.m_w=this.m_w+1;
			}
			this.m_c+=8;
			this.m_v=Integer.parseInt((t_bits[this.m_c]).trim());
			this.m_c+=1;
			if(t_sum==this.m_v){
				bb_std_lang.debugLog("Badges Loaded");
			}
			if(t_sum!=this.m_v){
				bb_std_lang.debugLog("Badge Checksum Invalid");
				this.m_b=0;
				while(this.m_b<=255){
					this.m_Badge[this.m_b]=false;
					this.m_b=this.m_b+1;
				}
			}
		}
		this.m_g=0;
		while(this.m_g<=2){
			// Each table is read only if its 20 values and checksum are present; a missing table
			// keeps its previous contents.
			if(bb_std_lang.length(t_bits)>this.m_c+20){
				t_sum=0;
				this.m_h=0;
				while(this.m_h<=9){
					// Values alternate: the best score of rank h, then the last score of rank h,
					// weighted h+4 and g+h+3. Example: table 0, rank 0, best 100 and last 50 add
					// 400 + 150 = 550.
					this.m_High[this.m_g*10+this.m_h]=Integer.parseInt((t_bits[this.m_c+this.m_h*2]).trim());
					t_sum+=this.m_High[this.m_g*10+this.m_h]*(this.m_h+4);
					this.m_High[this.m_g*10+this.m_h+30]=Integer.parseInt((t_bits[this.m_c+this.m_h*2+1]).trim());
					t_sum+=this.m_High[this.m_g*10+this.m_h+30]*(this.m_g+this.m_h+3);
					this.m_h=this.m_h+1;
				}
				this.m_c+=20;
				this.m_v=Integer.parseInt((t_bits[this.m_c]).trim());
				this.m_c+=1;
				if(t_sum==this.m_v){
					bb_std_lang.debugLog("Highscore "+String.valueOf(this.m_g)+" Loaded");
				}
				// A bad checksum clears both lists of that game type only.
				if(t_sum!=this.m_v){
					bb_std_lang.debugLog("Highscore "+String.valueOf(this.m_g)+" Checksum Invalid");
					this.m_h=0;
					while(this.m_h<=9){
						this.m_High[this.m_g*10+this.m_h]=0;
						this.m_High[this.m_g*10+this.m_h+30]=0;
						this.m_h=this.m_h+1;
					}
				}
			}
			this.m_g=this.m_g+1;
		}
		return 0;
	}
	/**
	 * Sets the virtual base size, tick rate and music player, loads the font and logo, and clears
	 * badges, buttons, settings and scores to defaults. It then calls p_Load, so saved values
	 * replace those defaults; sound mode 1 is the default when no valid save exists.
	 */
	@Override
	public final int p_OnCreate(){
		bb_.g_overscan=64.0f;
		bb_.g_rawscrw=1024.0f;
		bb_.g_rawscrh=768.0f;
		this.m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		this.m_J_WW=bb_app.g_DeviceWidth();
		this.m_J_WH=bb_app.g_DeviceHeight();
		if(bb_.g_HasMusic==1){
			this.m_MusicPlayer.p_JM_Init(32,4,3,3,4);
		}
		this.m_J_AX_Level=0.0f;
		this.m_J_AY_Level=0.0f;
		p_Reload();
		this.m_GameType=2;
		this.m_MenuIn=-32;
		this.m_ToSprites=50;
		this.m_Paused=0;
		// The pause panel starts hidden above the screen, moving up.
		this.m_PausedMove=-1;
		this.m_PausedIn=-64;
		this.m_n=0;
		while(this.m_n<=14){
			this.m_BadgeGet[this.m_n]=0;
			this.m_BadgeTick[this.m_n]=0;
			this.m_n=this.m_n+1;
		}
		this.m_n=0;
		while(this.m_n<=127){
			this.m_Badge[this.m_n]=false;
			this.m_n=this.m_n+1;
		}
		this.m_n=0;
		while(this.m_n<=18){
			this.m_but[this.m_n]=0;
			this.m_n=this.m_n+1;
		}
		this.m_n=0;
		while(this.m_n<=24){
			this.m_Set[this.m_n]=0;
			this.m_n=this.m_n+1;
		}
		this.m_Set[5]=1;
		this.m_n=0;
		while(this.m_n<=30){
			this.m_High[this.m_n]=0;
			this.m_n=this.m_n+1;
		}
		p_Load();
		this.m_n=0;
		// Maps logical channel n to hardware channel n.
		while(this.m_n<=32){
			this.m_chan[this.m_n]=this.m_n;
			this.m_n=this.m_n+1;
		}
		return 0;
	}
	// Decodes a word-list frame: each pair of pixels packs six 5-bit values into one word.
	public final int p_Loader_WordList(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		int[] t_PixelArray=new int[4096];
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_std_lang.debugLog("Loading WordList "+String.valueOf(this.m_wlb));
		// Draws the next frame of slot 85 and advances m_wlb, so each call decodes the following
		// frame.
		bb_graphics.g_DrawImage(this.m_img[85],32.0f,32.0f,this.m_wlb-1);
		this.m_wlb+=1;
		// Reads back the 64x64 block just drawn as packed ARGB ints, row by row.
		bb_graphics.g_ReadPixels(t_PixelArray,0,0,64,64,0,0);
		this.m_y=0;
		while(this.m_y<=63){
			this.m_x=0;
			while(this.m_x<=31){
				int t_ba = t_PixelArray[this.m_y*64+this.m_x*2];
				int t_bb = t_PixelArray[this.m_y*64+this.m_x*2+1];
				this.m_v=0;
				this.m_w=0;
				// Adding 4 before dividing by 8 rounds each 8-bit channel to 5 bits. Example: 203
				// becomes 207/8 = 25.
				this.m_v=(int)Math.floor((float)((((t_ba & 255)>>0)+4)/8));
				// The first pixel's channels fill bits 0..14, blue lowest and red highest; the
				// second pixel's channels fill bits 15..29.
				this.m_w+=this.m_v<<0;
				this.m_v=(int)Math.floor((float)((((t_ba & 65280)>>8)+4)/8));
				this.m_w+=this.m_v<<5;
				this.m_v=(int)Math.floor((float)((((t_ba & 16711680)>>16)+4)/8));
				this.m_w+=this.m_v<<10;
				this.m_v=(int)Math.floor((float)((((t_bb & 255)>>0)+4)/8));
				this.m_w+=this.m_v<<15;
				this.m_v=(int)Math.floor((float)((((t_bb & 65280)>>8)+4)/8));
				this.m_w+=this.m_v<<20;
				this.m_v=(int)Math.floor((float)((((t_bb & 16711680)>>16)+4)/8));
				this.m_w+=this.m_v<<25;
				this.m_WordBank[this.m_wlbyte]=this.m_w;
				this.m_wlbyte+=1;
				this.m_x=this.m_x+1;
			}
			this.m_y=this.m_y+1;
		}
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		return 0;
	}
	/**
	 * Captures frame t_fframe (counted from 1) of image t_fimg into m_DataBuffer. It draws the
	 * frame at the origin, reads the 64x64 block back, and rounds each channel to 5 bits;
	 * p_OnRender calls it when m_DataGrab is set.
	 */
	public final int p_GrabImageData(int t_fimg,int t_fframe){
		bb_std_lang.debugLog("Loading Image Data "+String.valueOf(t_fimg)+":"+String.valueOf(t_fframe));
		// Clears and fills to red before drawing, so pixels the frame does not cover read back as
		// red.
		bb_graphics.g_Cls(1.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(1.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect(0.0f,0.0f,64.0f,64.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_DrawImage(this.m_img[t_fimg],0.0f,0.0f,t_fframe-1);
		int[] t_PixelArray=new int[4096];
		bb_graphics.g_ReadPixels(t_PixelArray,0,0,64,64,0,0);
		// Walks columns in the outer loop and rows in the inner loop, but stores row-major at
		// (y*64+x)*4.
		for(int t_x=0;t_x<=63;t_x=t_x+1){
			for(int t_y=0;t_y<=63;t_y=t_y+1){
				int t_argb = t_PixelArray[t_y*64+t_x];
				this.m_r=(int)Math.floor((float)((((t_argb & 16711680)>>16)+4)/8));
				this.m_g=(int)Math.floor((float)((((t_argb & 65280)>>8)+4)/8));
				this.m_b=(int)Math.floor((float)(((t_argb & 255)+4)/8));
				this.m_DataBuffer[(t_y*64+t_x)*4]=this.m_r;
				this.m_DataBuffer[(t_y*64+t_x)*4+1]=this.m_g;
				this.m_DataBuffer[(t_y*64+t_x)*4+2]=this.m_b;
			}
		}
		bb_graphics.g_Cls(1.0f,0.0f,0.0f);
		return 0;
	}
	/**
	 * Paints one frame: a clear rectangle, then the queued records mapped from virtual to device
	 * pixels. It also times renders, notices a device resize and restarts loading. It computes the
	 * scale and the virtual screen size bb_.g_jscrw by bb_.g_jscrh, which the screens and the
	 * input mapping use on the next tick.
	 */
	@Override
	public final int p_OnRender(){
		if((bb_.g_HasMusic)==1){
			m_MusicPlayer.p_JM_Alive_R();
		}
		// A capture requested through m_DataGrab (a frame number, 0 for none) runs here once and
		// is then cleared.
		if(m_DataGrab>0){
			p_GrabImageData(m_DataGrabImg,m_DataGrab);
			m_DataGrab=0;
			m_DataGrabImg=0;
		}
		// Guarded so two renders in the same millisecond never divide by zero.
		if(((bb_app.g_Millisecs()-m_lmsr)>0)){
			m_fpsr=(1000/(bb_app.g_Millisecs()-m_lmsr));
		}
		// Integer running average that weights the old value 9 to 1. Example: 60 and a new 30 give
		// (540+30)/10 = 57.
		m_fpsra=((m_fpsra*9+m_fpsr)/10);
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// The clear is drawn as a rectangle one pixel larger than the device on each side, in the
		// colour p_CLS2D stored.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(int)((float)(bb_app.g_DeviceWidth())+2.0f),(int)((float)(bb_app.g_DeviceHeight())+2.0f));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		if((m_J_WW)!=(int)((float)(bb_app.g_DeviceWidth()))  || (m_J_WH)!=(int)((float)(bb_app.g_DeviceHeight()))){
			m_J_Loader=1;
			m_J_WW=(int)((float)(bb_app.g_DeviceWidth()));
			m_J_WH=(int)((float)(bb_app.g_DeviceHeight()));
		}
		float t_rscaleY=0.0f;
		float t_rscaleX;
		float t_o2;
		float t_8=0.0f;
		// scaleX and scaleY fit the virtual base into the device minus an overscan margin on each
		// side.
		m_scaleX=((float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f)/bb_.g_rawscrw;
		m_scaleY=((float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f)/bb_.g_rawscrh;
		t_rscaleX=(float)(bb_app.g_DeviceWidth())/bb_.g_rawscrw;
		t_rscaleY=(float)(bb_app.g_DeviceHeight())/bb_.g_rawscrh;
		m_r=1;
		// m_r picks the axis whose fitted scale is larger; equal scales leave it at 1. Example:
		// 1024x768, overscan 64, base 640x480 gives scaleX 896/640 = 1.4 against scaleY 640/480 =
		// 1.333, so both become 1.4 and the virtual screen is 640 by 768/1.6 = 480.
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		if((m_scaleX)>(m_scaleY)){
			m_r=1;
		}
		if((m_scaleY)>(m_scaleX)){
			m_r=2;
		}
		// The virtual screen keeps the base size on the chosen axis and stretches the other axis
		// by the device aspect, so a wider device gets a wider virtual screen.
		if((m_r)==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
		}
		if((m_r)==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
		}
		m_Orientation=1;
		if((bb_.g_jscrh)>(bb_.g_jscrw)){
			m_Orientation=0;
		}
		// The vertical margin is the overscan scaled by height/width. Example: 64 on 1024x768
		// gives 48.
		t_o2=bb_.g_overscan*(((float)(bb_app.g_DeviceHeight()))/((float)(bb_app.g_DeviceWidth())));
		// Replays every queued record. Only the image branch uses the rotation at offset 3 and the
		// frame at offset 6, and it scales the size by the reciprocal multiplier.
		if((m_sprtup)>0){
			m_n=0;
			// Each entry is 15 floats; the first is an image index or a shape code (-3717 rect, -3716 ellipse, -3715 line)
			while(m_n<=(m_sprtup)-15){
				bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
				bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
				t_8=m_sprt[m_n];
				if(t_8==-3717.0f){
					bb_graphics.g_DrawRect(bb_.g_overscan+m_sprt[m_n+1]*m_scaleX,t_o2+m_sprt[m_n+2]*m_scaleY,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else{
					if(t_8==-3716.0f){
						bb_graphics.g_DrawEllipse(bb_.g_overscan+m_sprt[m_n+1]*m_scaleX,t_o2+m_sprt[m_n+2]*m_scaleY,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
					}else{
						if(t_8==-3715.0f){
							// A line uses offsets 4 and 5 as its end point rather than as a size.
							bb_graphics.g_DrawLine(bb_.g_overscan+m_sprt[m_n+1]*m_scaleX,t_o2+m_sprt[m_n+2]*m_scaleY,bb_.g_overscan+m_sprt[m_n+4]*m_scaleX,t_o2+m_sprt[m_n+5]*m_scaleY);
						}else{
							// Negative codes other than the three shapes are skipped, and so are
							// empty image slots.
							if(((m_sprt[m_n])>-1.0f) && m_img[(int)((float)((int)m_sprt[m_n]))]!=null){
								bb_graphics.g_DrawImage2(m_img[(int)((float)((int)m_sprt[m_n]))],bb_.g_overscan+m_sprt[m_n+1]*m_scaleX,t_o2+m_sprt[m_n+2]*m_scaleY,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)m_sprt[m_n+6]);
							}
						}
					}
				}
				m_n=m_n+15;
			}
		}
		// The base size for the next frame's fit is set only after this frame has used it, so a
		// mode change takes effect one frame later; p_OnCreate's 1024x768 applies to the first
		// frame only.
		bb_.g_rawscrw=640.0f;
		bb_.g_rawscrh=480.0f;
		if((m_GameMode)>9){
			bb_.g_rawscrw=800.0f;
			bb_.g_rawscrh=600.0f;
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	/**
	 * Turns the character-stream controller mode on or off through the global mode flag. With t_fn
	 * 1 it enables the keyboard and drains characters already queued. With t_fn 0 it disables the
	 * keyboard and releases virtual buttons 0..18, so none stays held.
	 */
	public final int p_iCade(int t_fn){
		if((t_fn)==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			do{
				m_a=bb_input.g_GetChar();
			}while(!((m_a)==0));
		}
		if((t_fn)==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			m_n=0;
			while(m_n<=18){
				m_but[m_n]=0;
				m_n=m_n+1;
			}
		}
		return 0;
	}
	/**
	 * Builds the same '|' layout that p_Load parses, with each block followed by its checksum, and
	 * hands it to bb_app.g_SaveState.
	 */
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		m_n=0;
		while(m_n<=24){
			t_out=t_out+String.valueOf(m_Set[m_n])+"|";
			t_sum=t_sum+m_Set[m_n]*m_n;
			m_n=m_n+1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		m_w=0;
		while(m_w<=7){
			m_v=0;
			m_b=0;
			while(m_b<=31){
				// Packs flags w*32..w*32+31 into one int. The shift goes through long, so 1<<31
				// becomes the sign bit when cast back.
				m_v=m_v+((m_Badge[m_w*32+m_b])?1:0)*((int)((long)1<<(m_b)));
				m_b=m_b+1;
			}
			t_out=t_out+String.valueOf(m_v)+"|";
			t_sum=t_sum+m_v;
			m_w=m_w+1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		m_g=0;
		while(m_g<=2){
			m_h=0;
			while(m_h<=9){
				t_out=t_out+String.valueOf(m_High[m_g*10+m_h])+"|";
				t_sum=t_sum+m_High[m_g*10+m_h]*(m_h+4);
				t_out=t_out+String.valueOf(m_High[m_g*10+m_h+30])+"|";
				t_sum=t_sum+m_High[m_g*10+m_h+30]*(m_g+m_h+3);
				m_h=m_h+1;
			}
			t_out=t_out+String.valueOf(t_sum)+"|";
			t_sum=0;
			m_g=m_g+1;
		}
		if((bb_.g_DebugMode)==1){
			bb_std_lang.debugLog(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	/**
	 * Releases the character-stream mode, drops the tick rate to 5 and saves. In play modes (above
	 * 9) the pause panel is set fully down at mid-screen, so the game comes back paused; in other
	 * modes the panel is reset.
	 */
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		if((m_GameMode)<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if((m_GameMode)>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	/**
	 * Restores the same pause state as suspend, returns to 60 ticks and turns the character-stream
	 * mode off.
	 */
	@Override
	public final int p_OnResume(){
		if((m_GameMode)<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if((m_GameMode)>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final float p_StickY(int t_fStick,int t_fController){
		return bb_input.g_JoyY(t_fStick,t_fController);
	}
	public final float p_StickX(int t_fStick,int t_fController){
		return bb_input.g_JoyX(t_fStick,t_fController);
	}
	/**
	 * Returns 1 if logical input t_fn is held, else 0. Codes 0, 3, 5 and 8 are directions; with
	 * t_fAllowStick 1 they also accept stick up, left, right and down past 0.4. Codes 10 to 15 are
	 * action buttons, and 98 and 99 are back inputs. Each code also accepts keys and m_but virtual
	 * buttons, and a controller of 0 or more adds that controller's joystick buttons. Codes with
	 * no case return 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		if((t_fController)>-1){
			if((bb_.g_iCadeControls)==0){
				switch(t_fn){
				case 0:
					if((bb_input.g_KeyDown(38))!=0  || (bb_input.g_KeyDown(87))!=0  || (bb_input.g_JoyDown(9,t_fController))!=0  || ((p_StickY(0,t_fController)<-0.4f) && (t_fAllowStick)==1) || (m_but[0])!=0){
						return 1;
					}else{
						return 0;
					}
				case 3:
					if((bb_input.g_KeyDown(37))!=0  || (bb_input.g_KeyDown(65))!=0  || (bb_input.g_JoyDown(8,t_fController))!=0  || ((p_StickX(0,t_fController)<-0.4f) && (t_fAllowStick)==1) || (m_but[3])!=0){
						return 1;
					}else{
						return 0;
					}
				case 5:
					if((bb_input.g_KeyDown(39))!=0  || (bb_input.g_KeyDown(68))!=0  || (bb_input.g_JoyDown(10,t_fController))!=0  || ((p_StickX(0,t_fController)>0.4f) && (t_fAllowStick)==1) || (m_but[5])!=0){
						return 1;
					}else{
						return 0;
					}
				case 8:
					if((bb_input.g_KeyDown(40))!=0  || (bb_input.g_KeyDown(83))!=0  || (bb_input.g_JoyDown(11,t_fController))!=0  || ((p_StickY(0,t_fController)>0.4f) && (t_fAllowStick)==1) || (m_but[8])!=0){
						return 1;
					}else{
						return 0;
					}
				case 10:
					if((bb_input.g_KeyDown(90))!=0  || (bb_input.g_KeyDown(74))!=0  || (bb_input.g_KeyDown(32))!=0 || (bb_input.g_KeyDown(13))!=0 || (bb_input.g_JoyDown(0,t_fController))!=0 || (m_but[10])!=0){
						return 1;
					}else{
						return 0;
					}
				case 11:
					if((bb_input.g_KeyDown(88))!=0  || (bb_input.g_KeyDown(75))!=0  || (bb_input.g_KeyDown(17))!=0 || (bb_input.g_JoyDown(1,t_fController))!=0 || (m_but[11])!=0){
						return 1;
					}else{
						return 0;
					}
				case 12:
					if((bb_input.g_KeyDown(67))!=0  || (bb_input.g_KeyDown(76))!=0  || (bb_input.g_KeyDown(16))!=0 || (bb_input.g_JoyDown(2,t_fController))!=0 || (m_but[12])!=0){
						return 1;
					}else{
						return 0;
					}
				case 13:
					if((bb_input.g_KeyDown(86))!=0  || (bb_input.g_KeyDown(73))!=0  || (bb_input.g_JoyDown(3,t_fController))!=0 || (m_but[13])!=0){
						return 1;
					}else{
						return 0;
					}
				case 14:
					if((bb_input.g_KeyDown(66))!=0  || (bb_input.g_KeyDown(85))!=0  || (bb_input.g_JoyDown(4,t_fController))!=0 || (m_but[14])!=0){
						return 1;
					}else{
						return 0;
					}
				case 15:
					if((bb_input.g_KeyDown(78))!=0  || (bb_input.g_KeyDown(79))!=0  || (bb_input.g_JoyDown(5,t_fController))!=0 || (m_but[15])!=0){
						return 1;
					}else{
						return 0;
					}
				case 98:
					if((bb_input.g_KeyDown(27))!=0 || (m_but[19])!=0 || (bb_input.g_JoyDown(6,t_fController))!=0){
						return 1;
					}else{
						return 0;
					}
				case 99:
					if((bb_input.g_KeyDown(27))!=0 || (m_but[19])!=0 || (bb_input.g_JoyDown(6,t_fController))!=0 || (bb_input.g_JoyDown(7,t_fController))!=0){
						return 1;
					}else{
						return 0;
					}
				}
			}
			// In character-stream mode fewer key codes are polled, because the stream feeds m_but
			// instead. Code 99 here also accepts virtual buttons 16 and 17 and more joystick
			// buttons.
			if((bb_.g_iCadeControls)==1){
				switch(t_fn){
				case 0:
					if((bb_input.g_KeyDown(38))!=0  || (bb_input.g_JoyDown(9,t_fController))!=0  || (m_but[0])!=0){
						return 1;
					}else{
						return 0;
					}
				case 3:
					if((bb_input.g_KeyDown(37))!=0  || (bb_input.g_JoyDown(8,t_fController))!=0  || (m_but[3])!=0){
						return 1;
					}else{
						return 0;
					}
				case 5:
					if((bb_input.g_KeyDown(39))!=0  || (bb_input.g_JoyDown(10,t_fController))!=0  || (m_but[5])!=0){
						return 1;
					}else{
						return 0;
					}
				case 8:
					if((bb_input.g_KeyDown(40))!=0  || (bb_input.g_JoyDown(11,t_fController))!=0  || (m_but[8])!=0){
						return 1;
					}else{
						return 0;
					}
				case 10:
					if((bb_input.g_KeyDown(32))!=0 || (bb_input.g_KeyDown(13))!=0 || (bb_input.g_JoyDown(0,t_fController))!=0 || (m_but[10])!=0){
						return 1;
					}else{
						return 0;
					}
				case 11:
					if((bb_input.g_KeyDown(17))!=0 || (bb_input.g_JoyDown(1,t_fController))!=0 || (m_but[11])!=0){
						return 1;
					}else{
						return 0;
					}
				case 12:
					if((bb_input.g_KeyDown(16))!=0 || (bb_input.g_JoyDown(2,t_fController))!=0 || (m_but[12])!=0){
						return 1;
					}else{
						return 0;
					}
				case 13:
					if((bb_input.g_JoyDown(3,t_fController))!=0 || (m_but[13])!=0){
						return 1;
					}else{
						return 0;
					}
				case 14:
					if((bb_input.g_JoyDown(4,t_fController))!=0 || (m_but[14])!=0){
						return 1;
					}else{
						return 0;
					}
				case 15:
					if((bb_input.g_JoyDown(5,t_fController))!=0 || (m_but[15])!=0){
						return 1;
					}else{
						return 0;
					}
				case 99:
					if((bb_input.g_KeyDown(27))!=0 || (bb_input.g_KeyDown(46))!=0 || (bb_input.g_KeyDown(8))!=0 || (bb_input.g_JoyDown(7,t_fController))!=0 || (bb_input.g_JoyDown(6,t_fController))!=0 || (bb_input.g_JoyDown(14,t_fController))!=0 || (m_but[16])!=0 || (m_but[17])!=0 || (m_but[19])!=0){
						return 1;
					}else{
						return 0;
					}
				}
			}
		}
		// Controller -1 checks only keys and virtual buttons; code 98 has no case here and returns
		// 0.
		if((t_fController)==-1){
			if((bb_.g_iCadeControls)==0){
				switch(t_fn){
				case 0:
					if((bb_input.g_KeyDown(38))!=0 || (bb_input.g_KeyDown(87))!=0  || (m_but[0])!=0){
						return 1;
					}else{
						return 0;
					}
				case 3:
					if((bb_input.g_KeyDown(37))!=0 || (bb_input.g_KeyDown(65))!=0  || (m_but[3])!=0){
						return 1;
					}else{
						return 0;
					}
				case 5:
					if((bb_input.g_KeyDown(39))!=0 || (bb_input.g_KeyDown(68))!=0  || (m_but[5])!=0){
						return 1;
					}else{
						return 0;
					}
				case 8:
					if((bb_input.g_KeyDown(40))!=0 || (bb_input.g_KeyDown(83))!=0  || (m_but[8])!=0){
						return 1;
					}else{
						return 0;
					}
				case 10:
					if((bb_input.g_KeyDown(90))!=0 || (bb_input.g_KeyDown(74))!=0 || (bb_input.g_KeyDown(32))!=0 || (bb_input.g_KeyDown(13))!=0 || (m_but[10])!=0){
						return 1;
					}else{
						return 0;
					}
				case 11:
					if((bb_input.g_KeyDown(88))!=0 || (bb_input.g_KeyDown(75))!=0 || (bb_input.g_KeyDown(17))!=0  || (m_but[11])!=0){
						return 1;
					}else{
						return 0;
					}
				case 12:
					if((bb_input.g_KeyDown(67))!=0 || (bb_input.g_KeyDown(76))!=0 || (bb_input.g_KeyDown(16))!=0  || (m_but[12])!=0){
						return 1;
					}else{
						return 0;
					}
				case 13:
					if((bb_input.g_KeyDown(86))!=0 || (bb_input.g_KeyDown(73))!=0  || (m_but[13])!=0){
						return 1;
					}else{
						return 0;
					}
				case 14:
					if((bb_input.g_KeyDown(66))!=0 || (bb_input.g_KeyDown(85))!=0  || (m_but[14])!=0){
						return 1;
					}else{
						return 0;
					}
				case 15:
					if((bb_input.g_KeyDown(78))!=0 || (bb_input.g_KeyDown(79))!=0  || (m_but[15])!=0){
						return 1;
					}else{
						return 0;
					}
				// Here code 99 returns the raw virtual button value rather than 0 or 1.
				case 99:
					return m_but[19];
				}
			}
			if((bb_.g_iCadeControls)==1){
				switch(t_fn){
				case 0:
					if((bb_input.g_KeyDown(38))!=0  || (m_but[0])!=0){
						return 1;
					}else{
						return 0;
					}
				case 3:
					if((bb_input.g_KeyDown(37))!=0  || (m_but[3])!=0){
						return 1;
					}else{
						return 0;
					}
				case 5:
					if((bb_input.g_KeyDown(39))!=0  || (m_but[5])!=0){
						return 1;
					}else{
						return 0;
					}
				case 8:
					if((bb_input.g_KeyDown(40))!=0  || (m_but[8])!=0){
						return 1;
					}else{
						return 0;
					}
				case 10:
					if((bb_input.g_KeyDown(32))!=0 || (bb_input.g_KeyDown(13))!=0 || (m_but[10])!=0){
						return 1;
					}else{
						return 0;
					}
				case 11:
					if((bb_input.g_KeyDown(17))!=0  || (m_but[11])!=0){
						return 1;
					}else{
						return 0;
					}
				case 12:
					if((bb_input.g_KeyDown(16))!=0  || (m_but[12])!=0){
						return 1;
					}else{
						return 0;
					}
				case 13:
					return m_but[13];
				case 14:
					return m_but[14];
				case 15:
					return m_but[15];
				case 99:
					if((bb_input.g_KeyDown(27))!=0 || (bb_input.g_KeyDown(46))!=0 || (bb_input.g_KeyDown(8))!=0 || (m_but[16])!=0 || (m_but[17])!=0 || (m_but[19])!=0){
						return 1;
					}else{
						return 0;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Restores the default draw state: scale 1, no rotation, opaque white, blend 1.
	 */
	public final int p_ResetDraw(){
		m_J_Scale_X = 1.0f;
		m_J_Scale_Y = 1.0f;
		m_J_Rot = 0.0f;
		m_J_R = 255.0f;
		m_J_G = 255.0f;
		m_J_B = 255.0f;
		m_J_A = 1.0f;
		m_J_Blend = 1;
		return 0;
	}
	// A value of -3717 leaves the stored clear colour unchanged.
	public final int p_CLS2D(float t_fr, float t_fg, float t_fb, float t_fa){
		if(t_fr>-3717.0f){
			m_J_CLS_R = t_fr;
			m_J_CLS_G = t_fg;
			m_J_CLS_B = t_fb;
			m_J_CLS_A = t_fa;
		}
		// Also resets the draw state and empties the queue, so a screen that calls this must queue
		// all of its drawing afterward.
		p_ResetDraw();
		m_sprtup = 0;
		return 0;
	}
	/**
	 * Sums p_PlayKey over controllers 0..3, so the result counts how many controllers report the
	 * input (0..4) rather than being a flag; callers compare it with 0.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		int t_fstick=0;
		for(t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	/**
	 * Sets a uniform scale from t_fx; a t_fy above -3717 sets the vertical scale separately.
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	// Queued draw records of 15 floats each: type or image, x, y, rotation, width/scale x,
	// height/scale y, frame, alpha, (unused), (unused), red, green, blue, blend, (unused).
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		// 37485 is the last start index whose 15 floats still fit in 37500, so once the queue is
		// full any further draws in this frame are dropped.
		if(m_sprtup<37485){
			m_sprt[m_sprtup] = (float)t_fi;
			m_sprt[m_sprtup+1] = t_fx;
			m_sprt[m_sprtup+2] = t_fy;
			m_sprt[m_sprtup+6] = t_ff;
			m_sprt[m_sprtup+4] = m_J_Scale_X;
			m_sprt[m_sprtup+5] = m_J_Scale_Y;
			m_sprt[m_sprtup+3] = m_J_Rot;
			m_sprt[m_sprtup+7] = m_J_A;
			m_sprt[m_sprtup+10] = m_J_R;
			m_sprt[m_sprtup+11] = m_J_G;
			m_sprt[m_sprtup+12] = m_J_B;
			m_sprt[m_sprtup+13] = (float)m_J_Blend;
			m_sprtup +=15;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa){
		m_J_A=t_fa;
		return 0;
	}
	/**
	 * A t_fa of -3717 or below keeps the current alpha while the colour changes.
	 */
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	/**
	 * Queues a rectangle record (code -3717) with its top-left at t_fx, t_fy. The frame is 0, and
	 * the stored rotation is not used by p_OnRender for shapes.
	 */
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3717.0f;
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
	 * Returns 1 if any of the ten touch slots lies strictly inside the box whose top-left is t_fx,
	 * t_fy. Released slots never match, because m_td is tested first.
	 */
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		int t_fn=0;
		for(t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx && m_ty[t_fn]>t_fy && m_tx[t_fn]<t_fx+t_fw && m_ty[t_fn]<t_fy+t_fh){
				t_fo=1;
			}
		}
		return t_fo;
	}
	/**
	 * Plays effect t_fs only in sound modes 1 and 2, on the next of 24 channels in turn; the first
	 * call uses channel 1. It stops whatever that channel was playing, then applies pitch, volume
	 * and pan to it.
	 */
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
		if(m_Set[5]==1 || m_Set[5]==2){
			m_LChan=(m_LChan+1)%24;
			if(m_LChan<0){
				m_LChan=0;
			}
			if(m_LChan>31){
				m_LChan=0;
			}
			bb_audio.g_StopChannel(m_chan[m_LChan]);
			bb_audio.g_PlaySound(m_sfx[t_fs],m_chan[m_LChan],0);
			bb_audio.g_SetChannelRate(m_chan[m_LChan],t_fpitch);
			bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_fvol);
			bb_audio.g_SetChannelPan(m_chan[m_LChan],t_fpan);
		}
		return 0;
	}
	/**
	 * Like p_MouseIn, but the box is centred on t_fx, t_fy. Example: a 64x64 box at (38, 400)
	 * accepts x strictly between 6 and 70 and y strictly between 368 and 432.
	 */
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		int t_fn=0;
		for(t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx-t_fw*0.5f && m_ty[t_fn]>t_fy-t_fh*0.5f && m_tx[t_fn]<t_fw*0.5f+t_fx && m_ty[t_fn]<t_fh*0.5f+t_fy){
				t_fo=1;
			}
		}
		return t_fo;
	}
	// Pads the number on the left with the given text to t_fd characters.
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt){
		// Puts t_fd+1 copies of the pad text before the number, then keeps the last t_fd
		// characters. Example: 42 with width 5 and ' ' gives '   42'. The loop counter is the
		// shared m_n.
		String t_fout=t_ftxt;
		for(m_n=1;m_n<=t_fd;m_n++){
			t_fout+=t_ftxt;
		}
		t_fout+=String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout,-t_fd);
	}
	/**
	 * Queues one image record per glyph of the current font, starting one cell in because of the
	 * added leading space. t_fc aligns horizontally (0 starts at t_fx, 1 centres, 2 ends there)
	 * and t_fcy vertically (1 centres the line on t_fy, 0 moves it half a line down), both along
	 * m_J_Rot. A backslash followed by n starts a new line, character code 172 followed by a
	 * letter draws a button glyph, and t_plusfont offsets the image slot from the current font.
	 */
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy, int t_plusfont){
		String tt_ftxt=" "+t_ftxt;
		int t_fwt=0;
		int t_fn=0;
		int t_fv=0;
		float t_fw=0.0f;
		t_fwt=0;
		// First pass measures the total width for alignment.
		for(t_fn=0;t_fn<=tt_ftxt.length()-2;t_fn=t_fn+1){
			// The glyph frame is the character code minus 32, so a space is frame 0: it is never
			// drawn but still advances.
			t_fv=(int)tt_ftxt.charAt(t_fn)-32;
			t_fw=0.0f;
			// Code 172 marks a button glyph. The next character is consumed, and the pair is
			// measured as one cell plus 2 units.
			if(t_fv==140){
				t_fn+=1;
				t_fw=2.0f;
			}
			// Per-glyph width tweaks in font units, added to the advance; the drawing pass below
			// applies the same tweak table.
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			// Each step adds (glyph width + tweak) times the horizontal scale, truncated to int
			// every time. Example: width 7 at scale 2 adds 14 per plain glyph.
			t_fwt=(int)(t_fwt+(m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
		}
		// The start point moves back along the text direction by the measured width times t_fc/2.
		// At rotation 0 the sine is -1, so t_fc 1 shifts the text left by half its width.
		float t_fsx=t_fx+(float)Math.sin((-m_J_Rot-90)*bb_std_lang.D2R)*t_fwt*(t_fc/2.0f);
		float t_fsy=t_fy-(float)Math.cos((-m_J_Rot-90)*bb_std_lang.D2R)*t_fwt*(t_fc/2.0f);
		// It then moves across the line by the line height times (t_fcy-1)/2.
		float t_fpx=t_fsx+(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		float t_fpy=t_fsy-(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		float t_fox=t_fpx;
		float t_foy=t_fpy;
		// From here on t_fwt counts the line breaks.
		t_fwt=0;
		for(t_fn=0;t_fn<=tt_ftxt.length()-1;t_fn=t_fn+1){
			t_fv=(int)tt_ftxt.charAt(t_fn)-32;
			t_fw=0.0f;
			// For the marker, the switch maps the following character's raw code to glyph frames
			// 96..108; a character it does not list keeps its raw code as the frame.
			if(t_fv==140){
				t_fn+=1;
				t_fw=4.0f;
				t_fv=(int)tt_ftxt.charAt((int)t_fn);
				switch(t_fv){
					case 74:
					t_fv=96;
					break;
					case 75:
					t_fv=97;
					break;
					case 76:
					t_fv=98;
					break;
					case 73:
					t_fv=99;
					break;
					case 85:
					t_fv=100;
					t_fw=6.0f;
					break;
					case 79:
					t_fv=101;
					t_fw=6.0f;
					break;
					case 81:
					t_fv=102;
					break;
					case 69:
					t_fv=103;
					break;
					case 70:
					t_fv=104;
					break;
					case 87:
					t_fv=105;
					break;
					case 83:
					t_fv=106;
					break;
					case 65:
					t_fv=107;
					break;
					case 68:
					t_fv=108;
					break;
				}
				// With m_KeyPadMouse 0 the prompt glyphs come from 16 frames further on.
				if(m_KeyPadMouse==0){
					t_fv+=16;
				}
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			// On a line break the pen returns to the origin, drops by the line count times the
			// line height and moves one cell right, matching the leading-space offset of the first
			// line. t_fv -32 then stops the 'n' from being drawn or advancing.
			if(tt_ftxt.charAt(t_fn)=='\\' && t_fn<tt_ftxt.length()-1 && tt_ftxt.charAt(t_fn+1)=='n'){
				t_fn+=1;
				t_fv=-32;
				t_fwt+=1;
				t_fpx=t_fox+(float)Math.sin((-m_J_Rot+180)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fwt)+(float)Math.sin((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				t_fpy=t_foy-(float)Math.cos((-m_J_Rot+180)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fwt);
			}
			// Only frames 1..127 are drawn.
			if(t_fv>0 && t_fv<128){
				p_DrawImg(m_J_Font+t_plusfont, t_fpx, t_fpy, (float)t_fv);
			}
			if(t_fv>-32){
				t_fpx+=(float)Math.sin((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				t_fpy-=(float)Math.cos((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
			}
		}
		return 0;
	}
	/**
	 * Stores the negated angle, so a positive value turns the opposite way to the raw draw state.
	 */
	public final int p_SetRot(float t_fr){
		m_J_Rot=-t_fr;
		return 0;
	}
	/**
	 * Hit test against a circle centred on t_fx, t_fy whose radius is half the box diagonal.
	 * Example: 64x64 gives a squared radius of 32*32 + 32*32 = 2048, about 45 units.
	 */
	public final int p_MouseIn_Radius(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		float t_fra=(t_fw/2.0f)*(t_fw/2.0f)+(t_fh/2.0f)*(t_fh/2.0f);
		int t_fn=0;
		for(t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && (m_tx[t_fn]-t_fx)*(m_tx[t_fn]-t_fx)+(m_ty[t_fn]-t_fy)*(m_ty[t_fn]-t_fy)<=t_fra){
				t_fo=1;
			}
		}
		return t_fo;
	}
	/**
	 * Sets palette colour 1..9 at full alpha, or grey for any other value; t_fb 2 swaps in a
	 * lighter shade of the same colour.
	 */
	public final int p_Ink(int t_fn,int t_fb){
		int bb_switch_var = (t_fn);
		switch(bb_switch_var){
			case 1:
				p_SetCol(255.0f,80.0f,80.0f,1.0f);
			break;
			case 2:
				p_SetCol(255.0f,180.0f,80.0f,1.0f);
			break;
			case 3:
				p_SetCol(255.0f,255.0f,80.0f,1.0f);
			break;
			case 4:
				p_SetCol(80.0f,255.0f,80.0f,1.0f);
			break;
			case 5:
				p_SetCol(80.0f,255.0f,255.0f,1.0f);
			break;
			case 6:
				p_SetCol(130.0f,130.0f,255.0f,1.0f);
			break;
			case 7:
				p_SetCol(180.0f,80.0f,255.0f,1.0f);
			break;
			case 8:
				p_SetCol(255.0f,80.0f,180.0f,1.0f);
			break;
			case 9:
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
			break;
			default:
				p_SetCol(180.0f,180.0f,180.0f,1.0f);
			break;
		}
		if(t_fb==2){
			switch(t_fn){
				case 1:
					p_SetCol(255.0f,140.0f,140.0f,1.0f);
				break;
				case 2:
					p_SetCol(255.0f,210.0f,140.0f,1.0f);
				break;
				case 3:
					p_SetCol(255.0f,255.0f,140.0f,1.0f);
				break;
				case 4:
					p_SetCol(140.0f,255.0f,140.0f,1.0f);
				break;
				case 5:
					p_SetCol(140.0f,255.0f,255.0f,1.0f);
				break;
				case 6:
					p_SetCol(180.0f,180.0f,255.0f,1.0f);
				break;
				case 7:
					p_SetCol(210.0f,140.0f,255.0f,1.0f);
				break;
				case 8:
					p_SetCol(255.0f,140.0f,210.0f,1.0f);
				break;
				case 9:
					p_SetCol(255.0f,255.0f,255.0f,1.0f);
				break;
				default:
					p_SetCol(180.0f,180.0f,180.0f,1.0f);
			}
		}
		return 0;
	}
	/**
	 * Queues an ellipse record (code -3716) with frame 0, passing x, y, w and h on to the ellipse
	 * call in p_OnRender.
	 */
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3716.0f;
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
		 * Runs one menu frame: title art, the score side bar, the cog that opens credits, the
		 * rotating wheel of game types, and the play and back handling. Pointer and keys both move
		 * the wheel, and m_CogOpt decides which part a play action hits; a play on the wheel sets
		 * m_GameMode 11 to build the level. With m_BadgesOn set, a panel of scrolling credit
		 * lines, debug figures and a ring of circles replaces the wheel.
		 */
		public final int p_Menu(){
			m_KeyPadMouse=1;
			p_CLS2D(0.0f,0.0f,80.0f,-1.0f);
			// m_MenuIn is an int, so adding 0.25 truncates toward zero: -32 + 0.25 = -31.75
			// becomes -31. It therefore moves one step per frame and reaches 0 after 32 frames.
			if(m_MenuIn<0){
				m_MenuIn+=0.25f;
			}
			m_BarWide=140.0f+m_BadgesIn;
			
			//TITLES
			if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0){
			}
			// The back input or its key leaves for the quit prompt, mode 4, and latches both
			// inputs.
			if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0)){
				m_GameMode=4;
				m_kdis=1;
				m_mdis=1;
			}
			p_ResetDraw();
			p_SetSize(3.0f,-3717.0f);
			p_DrawImg(99,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.4f+(float)m_MenuIn*16.0f,0.0f);
			p_SetSize(1.5f,-3717.0f);
			p_Alpha(0.75f);
			p_DrawImg(99,(bb_.g_jscrw-m_BarWide)*0.5f+(float)m_MenuIn*16.0f,bb_.g_jscrh*0.5f,2.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Alpha(0.5f);
			p_DrawImg(99,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f-(float)m_MenuIn*16.0f,1.0f);
			p_SetSize(1.5f,-3717.0f);
			p_Alpha(1.0f);
			p_DrawImg(98,(bb_.g_jscrw-m_BarWide)*0.5f,115.0f+(float)m_MenuIn*12.0f,0.0f);
			
			//COG
			p_ResetDraw();
			// Left edge of the side bar; it slides in from the right as m_MenuIn rises.
			m_dx=bb_.g_jscrw-m_BarWide-(float)m_MenuIn*8.0f;
			
			//SIDE
			p_SetCol(255.0f,255.0f,255.0f,0.2f);
			if(m_CogOpt==2){
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
			}
			p_Rect(m_dx-2.0f,-128.0f,3.0f,(float)bb_.g_jscrh+128.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.45f);
			if(m_CogOpt==2){
				p_SetCol(0.0f,0.0f,80.0f,0.75f);
			}
			p_Rect(m_dx,-128.0f,m_BarWide+32.0f,(float)bb_.g_jscrh+128.0f);
			// A first touch on the side bar only moves the focus to it. A later touch, after the
			// release has cleared m_mdis, counts as play on it.
			if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,(float)bb_.g_jscrh)!=0 && m_CogOpt!=2){
				if(m_mdis==0 && m_kdis==0){
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_CogOpt=2;
					m_kdis=1;
					m_mdis=1;
				}
			}
			int t_Play=0;
			p_SetCol(100.0f,255.0f,100.0f,0.5f);
			if(m_CogOpt!=1){
				p_SetCol(100.0f,255.0f,100.0f,0.0f);
			}
			p_SetSize(4.0f,3.0f);
			p_DrawImg(97,(float)bb_.g_jscrw-m_BarWide/2.0f,(float)bb_.g_jscrh-48.0f,3.0f);
			// The play button at the foot of the side bar acts as a play with the wheel focused.
			if(p_MouseIn_Centered((float)bb_.g_jscrw-m_BarWide/2.0f,(float)bb_.g_jscrh-48.0f,128.0f,128.0f)!=0){
				if(m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					t_Play=1;
					m_CogOpt=1;
					m_mdis=1;
					p_PlaySFX(98,1.0f,1.0f,0.0f);
				}
			}
			if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,(float)bb_.g_jscrh)!=0 && m_CogOpt==2){
				if(m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_CogOpt=2;
					m_kdis=1;
					m_mdis=1;
					t_Play=1;
				}
			}
			//COGTEXT
			if(m_GameType>0){
				
				//HIGHSCORES
				p_SetCol(255.0f,200.0f,100.0f,1.0f);
				p_SetSize(1.5f,-3717.0f);
				// Row count l = floor(s / line height), with s = height - 90 - height/2. Example:
				// height 480 and line height 10*1.5 = 15 give 150/15 = 10 rows; the count is
				// clamped to 1..10.
				m_g=(m_GameType-1)*10;
				m_t=(int)((float)m_imgd[(m_J_Font*3)+1]*m_J_Scale_Y);
				m_s=(int)((float)bb_.g_jscrh-90.0f-(float)bb_.g_jscrh/2.0f);
				m_l=(int)(Math.floor((float)(m_s/m_t)));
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
					// Each score is right-aligned to 11 characters, one per line.
					t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
					m_m=m_m+1;
				}
				if(m_CreditsOn==0 && m_OptionsOn==0){
					if(m_MenuSelect<4){
						p_Text(20.0f+((float)bb_.g_jscrw-m_BarWide-(float)m_MenuIn*4.0f),60.0f,t_ftxto,0.0f,0.0f,0);
					}
				}
				
				//LAST
				p_SetCol(200.0f,255.0f,100.0f,1.0f);
				p_SetSize(1.5f,-3717.0f);
				// The same rows come from the last-scores table, 30 entries further on.
				m_g+=30;
				t_ftxto="Last "+String.valueOf(m_l);
				if(m_l==1){
					t_ftxto="Last";
				}
				m_m=0;
				while(m_m<=m_l-1){
					t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
					m_m=m_m+1;
				}
				if(m_CreditsOn==0 && m_OptionsOn==0){
					if(m_MenuSelect<4){
						p_Text(20.0f+((float)bb_.g_jscrw-m_BarWide-(float)m_MenuIn*4.0f),20.0f+(float)bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f,0);
					}
				}
			}
			//COG TEXT -end
			
			//MENU
			p_ResetDraw();
			
			//ROTATE
			if(m_MenuAccel!=0.0f){
				// Momentum is added to the target and decays by a quarter per frame, while the
				// displayed angle eases by an eighth of the remaining gap. Example: a gap of 32
				// closes by 4 on the first frame.
				m_MenuScrollAim+=m_MenuAccel;
				m_MenuAccel*=0.75f;
				if(bb_math.g_Abs2(m_MenuAccel)<1.0f){
					m_MenuAccel=0.0f;
				}
			}
			if(m_MenuScrollAim!=m_MenuScroll){
				m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
				if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<0.5f){
					m_MenuScroll=m_MenuScrollAim;
				}
			}
			
			//SHOW
			m_y=(int)((float)bb_.g_jscrh-64.0f-(float)m_MenuIn*8.0f);
			m_x=38+m_MenuIn*12;
			if(m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
				p_SetCol(255.0f,255.0f,255.0f,0.25f);
				if(m_CogOpt==0){
					p_SetCol(255.0f,255.0f,255.0f,0.8f);
				}
				p_SetRot(0.0f);
				p_SetSize(0.5f,-3717.0f);
				p_DrawImg(85,(float)m_x,(float)m_y,1.0f);
				
				//OPTIONS
				p_ResetDraw();
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_SetSize(1.5f,-3717.0f);
				if(m_CogOpt==0){
					// The cog spins only while it has focus; its three layers turn at 1, -2 and 4
					// times the angle.
					m_CogSpin=(m_CogSpin+0.3f) % 360.0f;
				}
				p_SetRot(m_CogSpin);
				p_DrawImg(95,(float)m_x,(float)m_y,8.0f);
				p_SetRot(-m_CogSpin*2.0f);
				p_DrawImg(95,(float)m_x,(float)m_y,9.0f);
				p_SetRot(m_CogSpin*4.0f);
				p_DrawImg(95,(float)m_x,(float)m_y,10.0f);
				if(p_MouseIn_Centered((float)m_x,(float)m_y,64.0f,64.0f)!=0){
					if(m_mdis==0 && m_kdis==0 && m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
						m_CreditsOn=1;
						m_mdis=1;
						p_PlaySFX(99,1.0f,1.0f,0.0f);
						m_CogOpt=0;
					}
				}
				
				//DRAG
				p_SetCol(255.0f,255.0f,255.0f,0.25f);
				if(m_CogOpt==1){
					p_SetCol(255.0f,255.0f,255.0f,0.8f);
				}
				p_SetSize(1.5625f,-3717.0f);
				p_SetRot(m_MenuScroll);
				p_DrawImg(85,(float)m_x,(float)m_y,3.0f);
				// m_mcx of -1 means no drag has started; it is set on the first frame of a press.
				if(m_mdAll==0){
					m_mcx=-1;
				}
				// Dragging inside the 500-unit square but outside the central 64-unit square spins
				// the wheel: a quarter of the summed x and y pointer movement is added to the
				// momentum, clamped to ±40. Movement over 1 unit sets both latches to -1, so the
				// drag is not also taken as a play tap.
				if(p_MouseIn_Centered((float)m_x,(float)m_y,500.0f,500.0f)!=0){
					if(p_MouseIn_Centered((float)m_x,(float)m_y,64.0f,64.0f)==0){
						if(m_mdis<1){
							if(m_mcx==-1){
								m_mcx=m_mx;
								m_mcy=m_my;
							}
							if(m_mcx>-1){
								m_dx=((float)(m_mcx-m_mx)+(float)(m_mcy-m_my))*0.25f;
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
				
				//BUTTONS
				int t_topmen=bb_std_lang.length(bb_.g_MenuSet)/2;
				int t_MenuExit=-2;
				m_e=m_MenuSelect;
				p_ResetDraw();
				m_d=m_MenuSelect-3;
				// Only items -1..2 near the selection are placed: -1 is a back icon and 0..2 are
				// the game types.
				while(m_d<=m_MenuSelect+3){
					if(m_d>t_MenuExit && m_d<3){
						m_u=m_d % t_topmen;
						// An item's angle is 48 + 32 per index plus the scroll, and the bulge
						// peaks at 45 degrees. Example: the selected item with the scroll at its
						// target has angle 48, so t_cy = (45-3)*1.5 = 63, placing it 179 from the
						// centre at size 2.05.
						float t_cx=(float)(48+m_d*32)+m_MenuScroll;
						float t_cy=bb_math.g_Abs2(t_cx-45.0f);
						if(t_cy>45.0f){
							t_cy=45.0f;
						}
						t_cy=(45.0f-t_cy)*1.5f;
						// While the wheel still moves, an item crossing the 30..60 degree window
						// becomes selected, and the two ends push the wheel back with a fixed
						// momentum of ±4.
						if(bb_math.g_Abs2(m_MenuAccel)>0.05f){
							if((t_cx<30.0f || t_cx>200.0f) && m_d==m_e && m_MenuSelect==2){
								m_MenuAccel=4.0f;
							}
							if(t_cx>60.0f && t_cx<200.0f && m_d==m_e && m_MenuSelect==0){
								m_MenuAccel=-4.0f;
							}
							if(t_cx>30.0f && t_cx<60.0f && m_d!=m_e){
								m_MenuSelect=m_d;
								p_PlaySFX(99,1.0f,1.0f,0.0f);
							}
						}
						m_dx=(float)m_x+(float)Math.sin(bb_std_lang.D2R*t_cx)*(116.0f+t_cy);
						m_dy=(float)m_y-(float)Math.cos(bb_std_lang.D2R*t_cx)*(116.0f+t_cy);
						p_SetSize(1.0f,-3717.0f);
						p_Alpha(0.5f);
						if(m_MenuSelect==m_d){
							p_SetSize(1.0f+t_cy/60.0f,-3717.0f);
							p_Alpha(1.0f);
						}
						if(m_CogOpt!=1){
							p_Alpha(0.3f);
						}
						p_SetRot((t_cx-55.0f)/2.0f);
						m_s=m_d % 6;
						if(m_d>-1){
							p_DrawImg(95,m_dx,m_dy,(float)m_s);
							p_SetSize(m_J_Scale_X*1.5f,-3717.0f);
							p_Text(m_dx,m_dy,bb_.g_MenuSet[m_u*2],1.0f,1.0f,0);
						}
						if(m_d==-1){
							p_SetSize(m_J_Scale_X*2.0f,-3717.0f);
							p_SetCol(255.0f,180.0f,180.0f,-3717.0f);
							p_DrawImg(97,m_dx,m_dy,1.0f);
							p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
						}
						if(m_d==m_MenuSelect){
							m_q=m_u*2+1;
						}
						// Tapping the selected item once the wheel has settled within 2 degrees
						// counts as play; tapping a neighbour inside a smaller circle only selects
						// it.
						if(p_MouseIn_Radius(m_dx,m_dy,64.0f,64.0f)!=0){
							if(m_mdis==0 && m_mdAll>0 && m_MenuSelect==m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
								m_MenuSelect=m_d;
								m_MenuScrollAim=(float)(-(m_MenuSelect*32));
								m_CogOpt=1;
								m_mdis=1;
								p_PlaySFX(98,1.0f,1.0f,0.0f);
								t_Play=1;
							}
						}
						if(p_MouseIn_Radius(m_dx,m_dy,52.0f,52.0f)!=0){
							if(m_mdis<1 && m_mdAll>0 && m_MenuSelect!=m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
								m_MenuSelect=m_d;
								m_MenuScrollAim=(float)(-(m_MenuSelect*32));
								m_CogOpt=1;
								m_mdis=-1;
								p_PlaySFX(99,1.0f,1.0f,0.0f);
							}
						}
					}
					m_d+=1;
				}
				
				//KEY SCROLL
				p_ResetDraw();
				// Key repeat for stepping the wheel. With neither up nor down held, the countdown
				// is cleared and the delay reset to 30. While held, the countdown falls by one per
				// frame and frees the key latch once below 0. Each step loads the delay and then
				// cuts it by 12, down to 3, so repeats come after 30, 18 and 6 frames and then
				// every 3.
				if(p_PlayKey(0,1,0)==0 && p_PlayKey(8,1,0)==0){
					m_plr[21]=0.0f;
					m_plr[22]=30.0f;
				}
				if(p_PlayKey(0,1,0)!=0 || p_PlayKey(8,1,0)!=0){
					m_plr[21]=m_plr[21]-1.0f;
					if(m_plr[21]<0.0f){
						m_kdis=0;
					}
				}
				
				if(m_CogOpt==1){
					// On virtual screens wider than 600, the selected item's second text is shown.
					if(bb_.g_jscrw>600.0f && m_MenuSelect>-1){
						p_SetSize(1.5f,-3717.0f);
						p_Text(240.0f,(float)bb_.g_jscrh-52.0f-(float)m_MenuIn*3.0f,bb_.g_MenuSet[m_q],0.0f,0.0f,0);
					}
					if(p_PlayKey(0,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect>-1 && m_plr[21]<1.0f){
						if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
							m_plr[21]=m_plr[22];
							m_plr[22]=m_plr[22]-12.0f;
							if(m_plr[22]<3.0f){
								m_plr[22]=3.0f;
							}
							m_kdis=1;
							m_mdis=1;
							m_MenuSelect-=1;
							p_PlaySFX(99,1.0f,1.0f,0.0f);
							m_MenuScrollAim=(float)(-(m_MenuSelect*32));
						}
					}
					if(p_PlayKey(8,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect<2){
						if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
							m_plr[21]=m_plr[22];
							m_plr[22]=m_plr[22]-12.0f;
							if(m_plr[22]<3.0f){
								m_plr[22]=3.0f;
							}
							m_kdis=1;
							m_mdis=1;
							m_MenuSelect+=1;
							p_PlaySFX(99,1.0f,1.0f,0.0f);
							m_MenuScrollAim=(float)(-(m_MenuSelect*32));
						}
					}
				}
				
				//PLAY
				if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0) && m_kdis==0){
					if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
						t_Play=1;
						p_PlaySFX(98,1.0f,1.0f,0.0f);
						m_kdis=1;
					}
				}
				// The game type follows the wheel selection, clamped to 1..3.
				m_GameType=m_MenuSelect+1;
				if(m_GameType<1){
					m_GameType=1;
				}
				if(m_GameType>3){
					m_GameType=3;
				}
				if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					if(t_Play==1 && m_CogOpt==0){
						m_CreditsOn=1;
						m_mdis=1;
						p_PlaySFX(99,1.0f,1.0f,0.0f);
						m_CogOpt=0;
						m_kdis=1;
					}
					if(t_Play==1 && m_CogOpt==1){
						if(m_MenuSelect==-1){
							bb_std_lang.error("");
						}
						// m_KeyPadMouse records how play was started, for the prompt glyphs that
						// p_Text draws later.
						if(m_mdAll>0){
							m_KeyPadMouse=2;
						}
						if(m_mdAll==0){
							m_KeyPadMouse=1;
							if(p_PlayKey(10,0,-1)!=0 || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0 || p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){
								m_KeyPadMouse=0;
							}
						}
						m_MenuScrollAim=(float)(-(m_MenuSelect*32));
						m_mdis=1;
						m_kdis=1;
						m_GameMode=11;
					}
					if(t_Play==1 && m_CogOpt==2){
						m_mdis=1;
						m_kdis=1;
						m_BadgesOn=1;
						m_mdis=1;
						p_PlaySFX(99,1.0f,1.0f,0.0f);
						m_kdis=1;
					}
				}
				
				//SPEAKER
				p_ResetDraw();
				p_SetSize(0.25f,-3717.0f);
				if(m_CogOpt==2){
					p_SetSize(0.35f,-3717.0f);
				}
				p_DrawImg(93,(float)bb_.g_jscrw-m_BarWide/2.0f,32.0f,0.0f);
				p_ResetDraw();
			}
			
			//CREDITSSCREEN
			if(m_BadgesOn==1){
				// Any action input or pointer press closes the panel, once both latches are free.
				if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || m_mdAll>0) && m_kdis==0 && m_mdis==0){
					m_BadgesOn=0;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_kdis=1;
					m_mdis=1;
				}
				
				//CREDITS
				m_credscrA-=0.3f;
				if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
					m_credscrA-=1.5f;
				}
				if(m_credscrA<-16.0f){
					m_credscrA+=16.0f;
					m_credscrB+=1;
				}
				m_t=bb_std_lang.length(bb_.g_CreditText)-1;
				m_n=-3;
				while(m_n<=4){
					// Line alpha fades with distance from the middle row: t_fp = |offset|/40 -
					// 0.3, clamped to 0..1.
					float t_fp=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f)-0.3f;
					if(t_fp<0.0f){
						t_fp=0.0f;
					}
					if(t_fp>1.0f){
						t_fp=1.0f;
					}
					p_Alpha(1.0f-t_fp);
					// The line index wraps modulo the text count minus one, and negatives are
					// moved into range. Example: -2 with 10 lines gives 9 - 2 = 7.
					m_m=(m_n+m_credscrB) % m_t;
					if(m_m<0){
						m_m=m_t+m_m;
					}
					p_Text((float)bb_.g_jscrw-m_BarWide+((float)bb_.g_jscrw-160.0f),((float)bb_.g_jscrh-64.0f-24.0f*t_fp)+(float)(m_n*16)+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f,0);
					m_n+=1;
				}
				
				//COLS
				p_ResetDraw();
				p_SetSize(1.0f,-3717.0f);
				m_y=16;
				p_Text((float)bb_.g_jscrw-m_BarWide+((float)bb_.g_jscrw-20.0f),(float)m_y,"Debug Stats",2.0f,1.0f,0);
				m_y+=16;
				p_Text((float)bb_.g_jscrw-m_BarWide+((float)bb_.g_jscrw-20.0f),(float)m_y,"Engine",2.0f,1.0f,0);
				m_y+=12;
				p_Text((float)bb_.g_jscrw-m_BarWide+((float)bb_.g_jscrw-20.0f),(float)m_y,String.valueOf((int)(Math.floor((float)bb_.g_jscrw)))+"x"+String.valueOf((int)(Math.floor((float)bb_.g_jscrh))),2.0f,1.0f,0);
				m_y+=16;
				p_Text((float)bb_.g_jscrw-m_BarWide+((float)bb_.g_jscrw-20.0f),(float)m_y,"Screen",2.0f,1.0f,0);
				m_y+=12;
				p_Text((float)bb_.g_jscrw-m_BarWide+((float)bb_.g_jscrw-20.0f),(float)m_y,String.valueOf((int)(Math.floor((float)bb_app.g_DeviceWidth())))+"x"+String.valueOf((int)(Math.floor((float)bb_app.g_DeviceHeight()))),2.0f,1.0f,0);
				m_y+=16;
				p_Text((float)bb_.g_jscrw-m_BarWide+((float)bb_.g_jscrw-20.0f),(float)m_y,"FPS",2.0f,1.0f,0);
				m_y+=12;
				p_Text((float)bb_.g_jscrw-m_BarWide+((float)bb_.g_jscrw-20.0f),(float)m_y,String.valueOf((int)(Math.floor((float)m_fpsua)))+" : "+String.valueOf((int)(Math.floor((float)m_fpsra))),2.0f,1.0f,0);
				m_y+=12;
				
				//MOONS
				m_n=0;
				// Eleven circles in p_Ink colours, spaced 24 degrees apart on a 100-unit ring that
				// turns with the credit scroll.
				while(m_n<=10){
					p_Ink(m_n,1);
					p_Alpha(0.3f);
					float t_dx=(float)bb_.g_jscrw-m_BarWide+((float)bb_.g_jscrw-150.0f)+(float)Math.sin(((float)m_credscrB+-m_credscrA/16.0f+(float)(m_n*6))*4.0f*bb_std_lang.D2R)*100.0f;
					float t_dy=(float)bb_.g_jscrh/2.0f+-(float)Math.cos(((float)m_credscrB+-m_credscrA/16.0f+(float)(m_n*6))*4.0f*bb_std_lang.D2R)*100.0f;
					p_Oval(t_dx,t_dy,32.0f,32.0f);
					m_n+=1;
				}
				float t_dx=(float)bb_.g_jscrw-m_BarWide+(float)bb_.g_jscrw*0.3f;
				float t_dy=(float)bb_.g_jscrh-64.0f;
				p_ResetDraw();
				p_DrawImg(95,t_dx,t_dy,12.0f);
				p_Text(t_dx+32.0f,t_dy+16.0f,"Coded in",0.0f,0.0f,0);
				p_Text(t_dx+32.0f,t_dy+28.0f,"Monkey-X.com",0.0f,0.0f,0);
			}
			
			return 0;
		}
		
	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}
	public final int p_GC_Badges(){
		return 0;
	}
	/**
	 * Records m_Score after a game. It inserts the score into the current type's best table at the
	 * first rank it strictly beats, shifts lower ranks down and drops the tenth. It always pushes
	 * the score to the front of the last-ten table, then saves. Example: best 90, 50, 10 and score
	 * 60 give 90, 60, 50, 10; a score equal to an entry goes below it.
	 */
	public final int p_LoadMenu(){
		m_g=(m_GameType-1)*10;
		m_u=-1;
		m_n=0;
		while(m_n<=9){
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
			m_n+=1;
		}
		if(m_u>-1){
			m_n=9;
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+m_n-1];
				m_n-=1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		m_g+=30;
		m_n=9;
		while(m_n>=1){
			m_High[m_g+m_n]=m_High[m_g+m_n-1];
			m_n-=1;
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
	/**
	 * Quit prompt. Action 10 returns to the menu; actions 11 or 12, or the back input, call
	 * bb_std_lang.error.
	 */
	public final int p_OuyaQuit(){
		p_CLS2D(180.0f,180.0f,180.0f,-1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)(bb_.g_jscrw*0.65f);
		m_y=(int)(bb_.g_jscrh*0.3f);
		p_SetSize(3.0f,-3717.0f);
		p_Text(m_x,m_y,"It looks like you're",1.0f,1.0f,0);
		m_y+=32;
		p_Text(m_x,m_y,"trying to QUIT!",1.0f,1.0f,0);
		m_y+=36;
		p_SetSize(2.0f,-3717.0f);
		p_Text(m_x,m_y,"Are you absolutely sure",1.0f,1.0f,0);
		m_y+=20;
		p_Text(m_x,m_y,"you want to quit the game?",1.0f,1.0f,0);
		m_y+=28;
		p_Text(m_x,m_y,"Isn't this fun?",1.0f,1.0f,0);
		m_y+=20;
		m_y+=18;
		p_Text(m_x,m_y,"It'll be a shame to see you go.",1.0f,1.0f,0);
		m_y+=20;
		m_y+=18;
		// The character before K and J is the marker that p_Text turns into button glyphs.
		p_Text(m_x,m_y,"Press \u00acK to Quit",1.0f,1.0f,0);
		m_y+=20;
		p_Text(m_x,m_y,"or \u00acJ to return to the fun!",1.0f,1.0f,0);
		m_y+=20;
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
	 * Draws the loading or start screen. t_fn 1 adds two orbiting rings of 11 dots around the
	 * centre. t_fn 0 shows a prompt, and a click inside the middle half of the screen reloads
	 * assets, enters the menu and restores 60 ticks. m_u is the shorter virtual side, so the
	 * circle and orbit keep their proportions.
	 */
	public final int p_WaitStart(int t_fn){
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		m_u=(int)bb_.g_jscrw;
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)bb_.g_jscrh;
		}
		// The orbit advances 16 degrees per call; each ring's dots sit 16 degrees apart, with
		// alpha rising from 0 to 1.
		m_wr+=16;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(250.0f,250.0f,250.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,8.0f,8.0f);
				m_n+=1;
			}
		}
		p_SetCol(255.0f,255.0f,0.0f,0.8f);
		p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)(m_u)*0.3f,(float)(m_u)*0.3f);
		p_SetCol(250.0f,160.0f,60.0f,0.7f);
		p_Rect(0.0f,bb_.g_jscrh*0.4f,bb_.g_jscrw,bb_.g_jscrh*0.2f);
		p_ResetDraw();
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(50.0f,50.0f,50.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*0.25f,8.0f,8.0f);
				m_n+=1;
			}
		}
		if(t_fn==0){
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.2f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,136.0f,24.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,132.0f,20.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,128.0f,16.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f," Click to Start",1.0f,0.8f,0);
		}
		if(t_fn==0 && m_mdAll2>0){
			if(m_mx>bb_.g_jscrw*0.25f && m_my>bb_.g_jscrh*0.25f && m_mx<bb_.g_jscrw*0.75f && m_my<bb_.g_jscrh*0.75f){
				m_mdis=1;
				m_GameMode=1;
				p_Reload();
				bb_app.g_SetUpdateRate(60);
			}
		}
		return 0;
	}
	/**
	 * Random integer from t_fa to t_fb inclusive, made by flooring Rnd2 over t_fa..t_fb+0.99.
	 * Example: p_Rand(1, 4) gives 1, 2, 3 or 4, and p_Rand(-24, 24) gives -24..24.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)(float)Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb));
	}
	/**
	 * Sets the target background colour for platform colours 1..4; any other value leaves the
	 * target as it is. A platform marked 5 therefore keeps the previous colour, so the colour is
	 * taken on the tick the player lands, before the draw loop marks the platform.
	 */
	public final int p_InkFloor(int t_fn){
		switch(t_fn){
			case 1:
				m_bg[11]=120.0f;
				m_bg[12]=0.0f;
				m_bg[13]=0.0f;
				break;
			case 2:
				m_bg[11]=120.0f;
				m_bg[12]=80.0f;
				m_bg[13]=0.0f;
				break;
			case 3:
				m_bg[11]=0.0f;
				m_bg[12]=120.0f;
				m_bg[13]=0.0f;
				break;
			case 4:
				m_bg[11]=0.0f;
				m_bg[12]=0.0f;
				m_bg[13]=120.0f;
				break;
		}
		return 0;
	}
	public final int p_Blend(int t_fb){
		m_J_Blend=t_fb;
		return 0;
	}

	// Per-frame game routine: updates and draws the level, player, particles and HUD.
	public final int p_Game(){
		// The background colour eases 1/120 of the way to its target each tick and is clamped to
		// 0..100 for the clear. Example: 0 heading for 120 reaches 1 after one tick.
		m_n=1;
		while(m_n<=3){
			m_bg[m_n]=m_bg[m_n]-(m_bg[m_n]-m_bg[m_n+10])/120.0F;
			m_n++;
		}
		m_r=(int)m_bg[1];
		if(m_r<0){
			m_r=0;
		}
		if(m_r>100){
			m_r=100;
		}
		m_g=(int)m_bg[2];
		if(m_g<0){
			m_g=0;
		}
		if(m_g>100){
			m_g=100;
		}
		m_b=(int)m_bg[3];
		if(m_b<0){
			m_b=0;
		}
		if(m_b>100){
			m_b=100;
		}
		p_CLS2D(m_r,m_g,m_b,1.0F);
		p_SetSize(2.0F,-3717.0F);
		p_Alpha(0.4F);
		// Tiles slot 2 as a 5x5 grid of 512-unit cells at 0.75 parallax. The offset is wrapped
		// into 0..512 because Java's % keeps the sign of a negative camera value.
		m_e=1;
		m_f=512;
		m_e=2;
		m_x=-m_e;
		float t_dx;
		float t_dy;
		while(m_x<=m_e){
			m_y=-m_e;
			while(m_y<=m_e){
				t_dx=(0.0F-m_scrx*0.75F)%512.0F;
				t_dy=(0.0F-m_scry*0.75F)%512.0F;
				if(t_dx<0.0F){
					t_dx+=(float)m_f;
				}
				if(t_dy<0.0F){
					t_dy+=(float)m_f;
				}
				p_DrawImg(2,m_x*512+t_dx,m_y*512+t_dy,0.0F);
				m_y++;
			}
			m_x++;
		}
		// Camera x eases 1/16 of the gap toward keeping the current platform 30% in from the left
		// edge, and y eases toward the platform's height. The target is refreshed after the
		// easing, so the camera trails it by one tick.
		m_scrx-=(m_scrx-(m_aimx-bb_.g_jscrw*0.3F))/16.0F;
		if(bb_math.g_Abs2(m_scrx-m_aimx)<1.0F){
			m_scrx=m_aimx;
		}
		m_scry-=(m_scry-m_aimy)/16.0F;
		if(bb_math.g_Abs2(m_scry-m_aimy)<1.0F){
			m_scry=m_aimy;
		}
		m_aimx=m_Grid[m_pn*10+3];
		m_aimy=m_Grid[m_pn*10+4];
		m_a=0;
		// Any action, direction or pointer press counts as hop input; pause and end of game cancel
		// it.
		if(p_PlayKey(10,1,0)!=0 || p_PlayKey(5,0,0)!=0 || p_PlayKey(0,0,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(8,0,0)!=0 || p_PlayKey(3,0,0)!=0 || m_mdAll>0){
			m_a=1;
		}
		if(m_Paused!=0 || m_EndofGame!=0){
			m_a=0;
		}
		m_s=4;
		// Holding the input lengthens the hop by 4 degrees of phase per tick; past 160 the phase
		// jumps to 180, the falling part of the arc.
		if(m_a==1 && m_pjump>0.0F){
			m_pjump+=(float)m_s;
		}
		if(m_pjump>160.0F){
			m_pjump=180.0F;
		}
		if(m_a==1 && m_mx<48 && m_my<48){
			// A touch on the pause button's corner is no hop. m_mx/m_my keep the last position with no touch down.
			if(m_mdAll>0){
				m_a=0;
			}
		}
		// m_q ends as 1 whenever the key latch is free, so the pointer latch alone does not block
		// a hop.
		m_q=0;
		if(m_kdis==0 && m_mdis==0){
			m_q=1;
		}
		if(m_kdis==0){
			m_q=1;
		}
		// A hop starts only from standing, with input enabled and the game not paused. Both
		// latches are then set, so the same press does not restart it.
		if(m_a==1 && m_q==1 && m_pjump==0.0F && m_HoldGame==0 && m_Paused==0){
			m_kdis=1;
			m_mdis=1;
			m_pjump=m_s;
			m_BowCurve=-40.0F;
			m_pjx=0.0F;
			m_pjy=0.0F;
			m_First=1;
			p_PlaySFX(2,1.0F,1.0F,0.0F);
		}
		// Releasing the input cuts the rise short by moving straight to the falling phase.
		if(m_a==0 && m_pjump>0.0F){
			m_pjump=180.0F;
		}
		p_ResetDraw();
		m_w=(int)m_pjump;
		// Only platforms within 25 of the current one are considered, clamped to 0 and m_LevLong.
		m_a=m_pn-25;
		m_b=m_pn+25;
		if(m_a<0){
			m_a=0;
		}
		if(m_b>m_LevLong){
			m_b=m_LevLong;
		}
		m_n=m_a;
		int t_ID;
		float t_cx;
		float t_cy;
		while(m_n<=m_b){
			t_ID=m_n*10;
			// Platforms within 256 of the visible x range get a halo scaled by their size, a
			// checkpoint marker and their index.
			if(m_Grid[t_ID+3]-m_scrx>-256.0F && m_Grid[t_ID+3]-m_scrx<bb_.g_jscrw+256.0F){
				t_cx=m_Grid[t_ID+3]-m_scrx;
				t_cy=bb_.g_jscrh/2.0F+m_Grid[t_ID+4]-m_scry;
				p_SetSize(m_Grid[t_ID+6]*0.25F,-3717.0F);
				p_SetCol(255.0F,255.0F,255.0F,0.2F);
				p_DrawImg(5,t_cx,t_cy,0.0F);
				p_SetCol(255.0F,255.0F,255.0F,0.5F);
				p_SetSize(4.0F,-3717.0F);
				if(m_n==m_Checkpoint){
					p_DrawImg(4,t_cx,t_cy,0.0F);
				}
				p_Text(t_cx,t_cy," "+String.valueOf(m_n),1.0F,1.0F,0);
				p_SetSize(1.0F,-3717.0F);
			}
			m_n++;
		}
		m_Death=0;
		p_ResetDraw();
		p_SetSize(2.0F,-3717.0F);
		m_a=m_pn-25;
		m_b=m_pn+25;
		if(m_a<0){
			m_a=0;
		}
		if(m_b>m_LevLong){
			m_b=m_LevLong;
		}
		m_n=m_a;
		while(m_n<=m_b){
			t_ID=m_n*10;
			if(m_Paused==0){
				// Spin advances by speed times direction. Java's % leaves negative results, which
				// the next line shifts into 0..360.
				m_Grid[t_ID+1]=(m_Grid[t_ID+1]+m_Grid[t_ID+2]*m_Grid[t_ID+7])%360.0F;
			}
			if(m_Grid[t_ID+1]<0.0F){
				m_Grid[t_ID+1]=360.0F+m_Grid[t_ID+1];
			}
			if(m_Grid[t_ID+3]-m_scrx>-256.0F && m_Grid[t_ID+3]-m_scrx<bb_.g_jscrw+256.0F){
				t_cx=m_Grid[t_ID+3]-m_scrx;
				t_cy=bb_.g_jscrh/2.0F+m_Grid[t_ID+4]-m_scry-8.0F;
				// Each platform body sits on a circle of radius size*28 around its centre.
				// Example: size 3 at angle 90 is 84 to the right of the centre.
				t_dx=t_cx+(float)Math.sin(m_Grid[t_ID+1]*bb_std_lang.D2R)*(m_Grid[t_ID+6]*28.0F);
				t_dy=t_cy-(float)Math.cos(m_Grid[t_ID+1]*bb_std_lang.D2R)*(m_Grid[t_ID+6]*28.0F);
				// m_Death is rebuilt from scratch each tick as the lowest visible body plus 256.
				if(256.0F+t_dy>m_Death){
					m_Death=(int)(256.0F+t_dy);
				}
				p_SetRot(m_Grid[t_ID+5]);
				// Platforms behind the player start falling. The fall angle jumps to 4, then grows
				// by 8..12 per tick up to 180, which fades alpha from 1 toward 0.5 and spreads the
				// three segments apart.
				if(m_n<m_pn && m_Grid[t_ID+5]==0.0F){
					m_Grid[t_ID+5]=4.0F;
					p_PlaySFX(2,1.0F,1.0F,0.0F);
				}
				if(m_Grid[t_ID+5]>0.0F){
					m_Grid[t_ID+5]=m_Grid[t_ID+5]+bb_random.g_Rnd2(8.0F,12.0F);
				}
				if(m_Grid[t_ID+5]>180.0F){
					m_Grid[t_ID+5]=180.0F;
				}
				p_Alpha((180.0F-m_Grid[t_ID+5])/360.0F+0.5F);
				if(m_n==m_pn){
					m_Grid[t_ID]=5.0F;
				}
				// Each platform is drawn as three sprites, frames colour*8, +1 and +2 for the
				// left, middle and right segments, placed 30 apart along the fall angle.
				p_DrawImg(1,t_dx-(float)Math.cos(m_Grid[t_ID+5]*bb_std_lang.D2R)*30.0F,t_dy-(float)Math.sin(m_Grid[t_ID+5]*bb_std_lang.D2R)*30.0F,m_Grid[t_ID]*8.0F);
				p_DrawImg(1,t_dx,t_dy,m_Grid[t_ID]*8.0F+1.0F);
				p_DrawImg(1,(float)Math.cos(m_Grid[t_ID+5]*bb_std_lang.D2R)*30.0F+t_dx,(float)Math.sin(m_Grid[t_ID+5]*bb_std_lang.D2R)*30.0F+t_dy,m_Grid[t_ID]*8.0F+2.0F);
				if(m_n==m_Checkpoint){
					p_DrawImg(4,t_dx,t_dy-32.0F,0.0F);
					m_cdx=t_dx;
					m_cdy=t_dy-32.0F;
				}
				// Platforms at or beyond the end get an extra marker sprite.
				if(m_n>=m_LevLong){
					p_DrawImg(1,t_dx,t_dy-32.0F,15.0F);
				}
				// While standing, the player follows its platform at offset m_pxp.
				if(m_n==m_pn && m_pjump==0.0F && m_Paused==0){
					m_px=m_pxp+t_dx;
					m_py=t_dy-32.0F;
				}
				// Landing: any of the next five platforms counts if its body is within 56
				// horizontally and 16 vertically of the player's position, measured against a
				// point 16 above the body.
				if((m_n==m_pn+1 || m_n==m_pn+2 || m_n==m_pn+3 || m_n==m_pn+4 || m_n==m_pn+5) && m_HoldGame==0 && m_Paused==0 && bb_math.g_Abs2(m_pdx-t_dx)<56.0F && bb_math.g_Abs2(m_pdy-(t_dy-16.0F))<16.0F){
					m_pjump=0.0F;
					m_pn=m_n;
					// Reaching the checkpoint adds a life, makes it the respawn point and bursts
					// up to 33 particles; landing past it bursts up to 9. Either way the
					// checkpoint then advances by m_cpp, so skipping one moves it on.
					if(m_n>=m_Checkpoint){
						if(m_n==m_Checkpoint){
							p_PlaySFX(12,1.0F,1.0F,0.0F);
							if(m_Lives<5){
								p_PlaySFX(1,1.0F,1.0F,0.0F);
							}
							m_Restorepoint=m_n;
							m_Lives++;
							m_r=32;
						}
						if(m_n>m_Checkpoint){
							p_PlaySFX(7,1.0F,1.0F,0.0F);
							m_r=8;
						}
						m_p=0;
						while(m_p<=m_r){
							// The slot scan keeps the last free slot it finds, so new particles
							// fill from slot 200 downward; -1 means no slot is free.
							m_f=-1;
							m_q=0;
							while(m_q<=200){
								if(m_Part[m_q*10]==0.0F){
									m_f=m_q*10;
								}
								m_q++;
							}
							if(m_f>-1){
								m_Part[m_f]=3.0F;
								m_Part[m_f+1]=m_cdx+p_Rand(-24.0F,24.0F)+m_scrx;
								m_Part[m_f+2]=m_cdy+p_Rand(-24.0F,24.0F)+m_scry;
								m_Part[m_f+3]=bb_random.g_Rnd2(-3.0F,3.0F);
								m_Part[m_f+4]=bb_random.g_Rnd2(-4.0F,2.0F);
								m_Part[m_f+5]=p_Rand(0.0F,360.0F);
								m_Part[m_f+6]=bb_random.g_Rnd2(-4.0F,4.0F);
								m_Part[m_f+8]=1.0F;
								m_Part[m_f+7]=1.0F;
							}
							m_p++;
						}
						// Spacing grows as the checkpoint passes 20, 50 and 125, so checkpoints
						// fall at 5, 10, 15, 20, 30, 40, 50, 65, 80, 95, 110, 125, 150 and so on.
						if(m_Checkpoint==20){
							m_cpp=10;
						}
						if(m_Checkpoint==50){
							m_cpp=15;
						}
						if(m_Checkpoint==125){
							m_cpp=25;
						}
						m_Checkpoint+=m_cpp;
					}
					p_PlaySFX(3,1.0F,1.0F,0.0F);
					// Keeps where along the platform the player landed, so it rides from there.
					m_pxp=m_pdx-t_dx;
					m_px=m_pxp+t_dx;
					m_py=t_dy-32.0F;
				}
			}
			m_n++;
		}
		// Zones begin at platforms 20 and 50, then 125 and every 25 after that; each new zone
		// resets the banner and plays sound 13.
		if(m_pn>=20 && m_pnfar==20){
			m_pnfar=50;
			m_Zone=2;
			m_ZoneDisp=(int)(bb_.g_jscrw+64.0F);
			p_PlaySFX(13,1.0F,1.0F,0.0F);
		}
		if(m_pn>=50 && m_pnfar==50){
			m_pnfar=125;
			m_Zone=3;
			m_ZoneDisp=(int)(bb_.g_jscrw+64.0F);
			p_PlaySFX(13,1.0F,1.0F,0.0F);
		}
		if(m_pn>=m_pnfar){
			m_pnfar+=25;
			m_Zone++;
			m_ZoneDisp=(int)(bb_.g_jscrw+64.0F);
			p_PlaySFX(13,1.0F,1.0F,0.0F);
		}
		p_SetSize(2.0F,-3717.0F);
		m_pdx=m_px;
		m_pdy=m_py;
		// Hop arc from the phase: forward speed (160 - phase)/12, floored at 0, and vertical speed
		// -cos(phase)*10, which switches to +1.5 per tick once the phase is 180 and is capped at
		// 24. Example: phase 4 gives 13 forward and about -10 (upward); phase 90 gives about 5.8
		// forward and 0 vertical. The speeds accumulate into m_pjx and m_pjy, which offset the
		// resting position.
		if(m_pjump>0.0F && m_Paused==0){
			// Leaving a platform starts its fall.
			if(m_Grid[m_pn*10+5]==0.0F){
				m_Grid[m_pn*10+5]=4.0F;
			}
			m_xs=(160.0F-m_pjump)/12.0F;
			if(m_pjump<180.0F){
				m_ys=-(float)Math.cos(m_pjump*bb_std_lang.D2R)*10.0F;
			}
			if(m_pjump==180.0F){
				m_ys+=1.5F;
			}
			if(m_ys>24.0F){
				m_ys=24.0F;
			}
			if(m_xs<0.0F){
				m_xs=0.0F;
			}
			m_pjx+=m_xs;
			m_pjy+=m_ys;
			m_pdx+=m_pjx;
			m_pdy+=m_pjy;
			m_f=-1;
			m_n=0;
			while(m_n<=200){
				if(m_Part[m_n*10]==0.0F){
					m_f=m_n*10;
				}
				m_n++;
			}
			// Trail particles are angled along the direction of motion.
			m_BowCurve=(float)(Math.atan2(-m_xs,m_ys)*bb_std_lang.R2D)+90.0F;
			if(m_f>-1){
				m_Part[m_f]=2.0F;
				m_Part[m_f+1]=m_pdx+m_scrx;
				m_Part[m_f+2]=m_pdy+m_scry;
				m_Part[m_f+3]=0.0F;
				m_Part[m_f+4]=0.0F;
				m_Part[m_f+5]=m_BowCurve;
				m_Part[m_f+6]=0.0F;
				m_Part[m_f+8]=p_Rand(1.0F,8.0F);
				m_Part[m_f+7]=0.5F;
				m_ln=m_pn;
			}
			m_f=-1;
			m_n=0;
			while(m_n<=200){
				if(m_Part[m_n*10]==0.0F){
					m_f=m_n*10;
				}
				m_n++;
			}
			if(m_f>-1){
				m_Part[m_f]=3.0F;
				m_Part[m_f+1]=m_pdx+m_scrx;
				m_Part[m_f+2]=m_pdy+m_scry;
				m_Part[m_f+3]=bb_random.g_Rnd2(-1.0F,1.0F);
				m_Part[m_f+4]=bb_random.g_Rnd2(-2.0F,-0.5F);
				m_Part[m_f+5]=p_Rand(0.0F,360.0F);
				m_Part[m_f+6]=bb_random.g_Rnd2(-4.0F,4.0F);
				m_Part[m_f+8]=p_Rand(1.0F,8.0F);
				m_Part[m_f+7]=bb_random.g_Rnd2(0.5F,0.7F);
				m_ln=m_pn;
			}
		}
		m_s=0;
		if(m_pjump>0.0F){
			m_s=3;
			p_SetRot((float)(Math.atan2(-m_xs,m_ys)*bb_std_lang.R2D)+180.0F);
		}
		// Frame 0 while standing; frame 3 in the air, turned to face the motion.
		p_DrawImg(1,m_pdx,m_pdy,m_s);
		// Input is released once the respawned player is inside the screen.
		if(m_pdx>0.0F && m_pdy>0.0F && m_pdx<bb_.g_jscrw && m_pdy<bb_.g_jscrh){
			m_HoldGame=0;
		}
		// Above the top edge a caret marks the player's x. Its alpha, 1 - (y+24)/12, is 0 at y -12
		// and 1 from y -24 upward.
		if(m_pdy<8.0F){
			t_dx=1.0F-(m_pdy+24.0F)/12.0F;
			if(t_dx<0.0F){
				t_dx=0.0F;
			}
			if(t_dx>1.0F){
				t_dx=1.0F;
			}
			p_Alpha(t_dx);
			p_SetRot(0.0F);
			p_Text(m_pdx,12.0F," ^",1.0F,1.0F,0);
		}
		// The background target follows the colour of the platform stood on.
		p_InkFloor((int)m_Grid[m_pn*10]);
		// A death counts only after the first hop and before the end. With no lives left the game
		// ends; otherwise the player drops from -500 above the restore point, the combo resets and
		// the platforms from there up to 5000 stop falling.
		if(m_pdy>m_Death && m_First==1 && m_EndofGame==0){
			if(m_Lives==0){
				m_EndofGame=1;
				p_PlaySFX(4,1.0F,1.0F,0.0F);
			}
			if(m_Lives>0){
				m_Lives--;
				p_PlaySFX(5,1.0F,1.0F,0.0F);
				m_pn=m_Restorepoint;
				m_ln=m_Restorepoint;
				t_ID=m_pn*10;
				t_cx=m_Grid[t_ID+3]-m_scrx;
				t_cy=bb_.g_jscrh/2.0F+m_Grid[t_ID+4]-m_scry-8.0F;
				t_dx=t_cx+(float)Math.sin(m_Grid[t_ID+1]*bb_std_lang.D2R)*(m_Grid[t_ID+6]*28.0F);
				m_pjump=0.0F;
				p_PlaySFX(3,1.0F,1.0F,0.0F);
				m_pxp=0.0F;
				m_px=m_pxp+t_dx;
				m_py=-500.0F;
				m_Combo=0;
				m_ComboTick=0;
				m_HoldGame=1;
				m_n=m_pn;
				// Resetting the fall angles stands those platforms back up, so passing them
				// triggers their fall again.
				while(m_n<=5000){
					m_Grid[m_n*10+5]=0.0F;
					m_n++;
				}
			}
		}
		// Each platform gained scores the current combo count, so three quick hops give 1 + 2 + 3
		// = 6. The pitch rises by 0.1 per combo from 0.7, capped at 3.
		if(m_pn>m_ln){
			m_Combo++;
			m_ComboTick=210;
			m_s=1;
			m_Score+=m_Combo*m_s;
			float t_pfreq=0.7F+m_Combo*m_s/10.0F;
			if(t_pfreq>3.0F){
				t_pfreq=3.0F;
			}
			p_PlaySFX(6,t_pfreq,1.0F,0.0F);
			// m_f starts at 0, so with no free slot the score number reuses slot 0.
			m_f=0;
			m_n=0;
			while(m_n<=200){
				if(m_Part[m_n*10]==0.0F){
					m_f=m_n*10;
				}
				m_n++;
			}
			m_Part[m_f]=1.0F;
			m_Part[m_f+1]=m_pdx+m_scrx;
			m_Part[m_f+2]=m_pdy-32.0F+m_scry;
			m_Part[m_f+3]=0.0F;
			m_Part[m_f+4]=-1.0F;
			m_Part[m_f+5]=0.0F;
			m_Part[m_f+6]=0.0F;
			m_Part[m_f+8]=m_Combo*m_s;
			m_Part[m_f+7]=1.0F;
			m_ln=m_pn;
			// Combo plus 3 sparks, at most 20.
			m_s=m_Combo+3;
			if(m_s>20){
				m_s=20;
			}
			m_m=1;
			while(m_m<=m_s){
				m_f=-1;
				m_n=0;
				while(m_n<=200){
					if(m_Part[m_n*10]==0.0F){
						m_f=m_n*10;
					}
					m_n++;
				}
				if(m_f>-1){
					m_Part[m_f]=4.0F;
					m_Part[m_f+1]=m_pdx+m_scrx+p_Rand(-8.0F,8.0F);
					m_Part[m_f+2]=m_pdy-32.0F+m_scry;
					m_Part[m_f+3]=bb_random.g_Rnd2(-4.0F,4.0F);
					m_Part[m_f+4]=bb_random.g_Rnd2(-12.0F,-6.0F);
					m_Part[m_f+5]=bb_random.g_Rnd3(360.0F);
					m_Part[m_f+6]=bb_random.g_Rnd2(-8.0F,8.0F);
					m_Part[m_f+8]=p_Rand(1.0F,8.0F);
					m_Part[m_f+7]=1.0F;
					m_ln=m_pn;
				}
				m_m++;
			}
		}
		// The combo bar is 0.4 of the screen width scaled by the remaining time; when the time
		// reaches 0 the combo resets with a sound.
		if(m_ComboTick>0){
			m_w=(int)(bb_.g_jscrw*0.4F*m_ComboTick/210.0F);
			p_SetCol(100.0F,255.0F,100.0F,0.5F);
			p_Rect(bb_.g_jscrw/2.0F-m_w,4.0F,m_w*2,12.0F);
			m_ComboTick--;
			if(m_ComboTick==0){
				m_Combo=0;
				p_PlaySFX(10,1.0F,1.0F,0.0F);
			}
		}
		p_ResetDraw();
		// Particles draw with blend 3 and move every tick, and kind 4 also gains 0.5 of downward
		// speed per tick. Score text and sparks fade by 0.005 and trails by 0.008; a slot is freed
		// once its alpha drops below 0.
		p_Blend(3);
		m_n=0;
		while(m_n<=200){
			m_f=m_n*10;
			if(m_Part[m_f]>0.0F){
				m_Part[m_f+1]=m_Part[m_f+1]+m_Part[m_f+3];
				m_Part[m_f+2]=m_Part[m_f+2]+(m_Part[m_f+4]+bb_random.g_Rnd2(0.0F,0.2F));
				if(m_Part[m_f]==4.0F){
					m_Part[m_f+4]=m_Part[m_f+4]+0.5F;
				}
				m_Part[m_f+5]=m_Part[m_f+5]+m_Part[m_f+6];
				p_SetRot(m_Part[m_f+5]);
				p_Alpha(m_Part[m_f+7]);
				if(m_Part[m_f]==1.0F){
					p_SetCol(255.0F,255.0F,100.0F,-3717.0F);
					p_SetSize(5.0F,-3717.0F);
					p_Text(m_Part[m_f+1]-m_scrx,m_Part[m_f+2]-m_scry," "+String.valueOf((int)m_Part[m_f+8]),1.0F,1.0F,0);
					m_Part[m_f+7]=m_Part[m_f+7]-0.005F;
				}
				if(m_Part[m_f]==2.0F){
					p_Alpha(m_Part[m_f+7]*2.0F);
					p_SetSize(2.0F,1.0F);
					p_SetCol(255.0F,255.0F,255.0F,-3717.0F);
					p_DrawImg(1,m_Part[m_f+1]-m_scrx,m_Part[m_f+2]-m_scry,56.0F);
					m_Part[m_f+7]=m_Part[m_f+7]-0.008F;
				}
				if(m_Part[m_f]==3.0F || m_Part[m_f]==4.0F){
					p_SetSize(2.0F,-3717.0F);
					p_Ink((int)m_Part[m_f+8],1);
					p_Alpha(m_Part[m_f+7]);
					p_DrawImg(96,m_Part[m_f+1]-m_scrx,m_Part[m_f+2]-m_scry,0.0F);
					m_Part[m_f+7]=m_Part[m_f+7]-0.005F;
				}
				if(m_Part[m_f+7]<0.0F){
					m_Part[m_f]=0.0F;
				}
			}
			m_n++;
		}
		p_Blend(1);
		// Reaching the last platform ends the level with code 20, which p_GameOver shows as a win.
		if(m_pn>=m_LevLong && m_EndofGame==0){
			m_EndofGame=20;
			p_PlaySFX(11,1.0F,1.0F,0.0F);
		}
		p_ResetDraw();
		p_SetSize(2.0F,-3717.0F);
		m_s=0;
		if(m_pjump>0.0F){
			m_s=3;
			p_SetRot((float)(Math.atan2(-m_xs,m_ys)*bb_std_lang.R2D)+180.0F);
		}
		// The player is drawn a second time so it stays above the particles.
		p_DrawImg(1,m_pdx,m_pdy,m_s);
		p_ResetDraw();
		if(m_Tutorial>0.0F){
			if(m_pn==0){
				m_Tutorial=2.0F;
			}
			p_SetSize(1.5F,-3717.0F);
			p_SetSize(1.0F,-3717.0F);
			p_Alpha(m_Tutorial);
			if(m_Tutorial>0.8F){
				p_Alpha(0.8F);
			}
			m_Tutorial-=0.01F;
			// The two tutorial images sit 132 in from the bottom-left and bottom-right corners,
			// frames 0 and 1.
			p_DrawImg(3,132.0F,bb_.g_jscrh-132.0F,0.0F);
			p_DrawImg(3,bb_.g_jscrw-132.0F,bb_.g_jscrh-132.0F,1.0F);
		}
		p_ResetDraw();
		// Lives are capped at 5 and drawn as icons from the right edge, 28 apart.
		if(m_Lives>5){
			m_Lives=5;
		}
		p_SetSize(1.0F,-3717.0F);
		p_SetCol(255.0F,255.0F,255.0F,0.8F);
		m_n=1;
		while(m_n<=m_Lives){
			p_DrawImg(4,bb_.g_jscrw-m_n*28,16.0F,0.0F);
			m_n++;
		}
		p_ResetDraw();
		// The displayed score closes a sixth of the gap per tick and snaps once within 6; it is
		// shown zero-padded to 8 digits.
		m_ShowScore-=(m_ShowScore-m_Score)/6;
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		p_SetCol(100.0F,255.0F,100.0F,0.8F);
		p_SetSize(2.0F,-3717.0F);
		p_Text(bb_.g_jscrw/2.0F,32.0F,p_rstr(m_ShowScore,8,"0"),1.0F,1.0F,0);
		if(m_ZoneDisp>-64){
			p_SetCol(255.0F,255.0F,255.0F,1.0F);
			p_SetSize(4.0F,-3717.0F);
			m_ZoneDisp-=6;
			p_Text(m_ZoneDisp,bb_.g_jscrh*0.75F," Zone "+String.valueOf(m_Zone),1.0F,1.0F,0);
		}
		return 0;
	}

    /**
     * Queues frame t_ff of image t_fi centred on t_fx, t_fy, and returns 1 if a touch lies inside
     * that box while the pointer is down; it uses m_o and m_n as scratch.
     */
    public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff) {
        p_DrawImg(t_fi, t_fx, t_fy, (float) t_ff);
        this.m_o = 0;
        this.m_n = 0;
        while (this.m_n <= 9) {
            // The touch must fall strictly inside the image box, which is centred on (t_fx, t_fy).
            // Width and height come from m_imgd[t_fi*3] and m_imgd[t_fi*3+1], scaled by
            // m_J_RetinaD and m_J_Scale. Example: width 64 at scale 1 and t_fx 100 hits tx
            // 69..131.
            // A hit also needs m_mdAll > 0.
            if (this.m_tx[this.m_n] > t_fx - this.m_imgd[t_fi * 3] * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f && this.m_tx[this.m_n] < this.m_imgd[t_fi * 3] * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f + t_fx && this.m_ty[this.m_n] > t_fy - this.m_imgd[t_fi * 3 + 1] * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f && this.m_ty[this.m_n] < this.m_imgd[t_fi * 3 + 1] * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f + t_fy && this.m_mdAll > 0) {
                this.m_o = 1;
            }
            this.m_n++;
        }
        return this.m_o;
    }

    /**
     * Draws and handles the pause panel: a darkening backdrop, an overscan slider and three
     * buttons that slide with m_PausedIn, with resume in the middle, quit on the left and sound
     * mode on the right. Pointer taps and keys both work, and m_PausedMenu holds the key focus.
     */
    public final int p_PauseMenu() {
        p_ResetDraw();
        // Backdrop alpha grows with the panel's distance from 0: |PausedIn| / (0.8 * height).
        p_SetCol(.0f, .0f, .0f, bb_math.g_Abs(this.m_PausedIn) / (bb_.g_jscrh * 0.8f));
        p_Rect(.0f, .0f, bb_.g_jscrw, bb_.g_jscrh);
        // The panel slides 24 per tick toward mid-screen or back above the top; once it is above
        // -32 on the way up, the game unpauses.
        if (this.m_PausedMove == 1 && this.m_PausedIn < bb_.g_jscrh / 2.0f) {
            this.m_PausedIn += 24;
        }
        if (this.m_PausedMove == -1 && this.m_PausedIn > -64) {
            this.m_PausedIn -= 24;
        }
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
        // The slider knob sits at overscan * 2.67, so 96 lands about 256 along.
        p_Rect(((bb_.g_jscrw / 2.0f) - 132.0f) + this.m_Set[14] * 2.67f, (float) (this.m_PausedIn - 158), 8.0f, 16.0f);
        // A tap on the slider toggles between the extremes, testing the old overscan value: above
        // 1 becomes 1, below 32 becomes 96. Examples: 64 → 1, and 1 → 96.
        if (!(p_MouseIn_Centered(bb_.g_jscrw / 2.0f, (float) (this.m_PausedIn - 158), 256.0f, 16.0f) == 0 || this.m_mdis != 0)) {
            this.m_mdis = 1;
            p_PlaySFX(98, 1.0f, 1.0f, .0f);
            if (bb_.g_overscan > 1.0f) {
                this.m_Set[14] = 1;
            }
            if (bb_.g_overscan < 32.0f) {
                this.m_Set[14] = 96;
            }
        }
        // Buttons 14 and 15 step the overscan by 16, clamped to 1..96, and the result applies to
        // rendering at once.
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
        // Resume slides the panel up; the game unpauses once the panel has left.
        if (!(p_Button(97, bb_.g_jscrw / 2.0f, (float) this.m_PausedIn, 3) == 0 || this.m_mdis != 0)) {
            this.m_Paused = 1;
            this.m_PausedMove = -1;
            this.m_mdis = 1;
            p_PlaySFX(98, 1.0f, 0.5f, .0f);
        }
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
        // Quit ends the game with code 1 and hides the panel straight away.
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
        // The sound button uses frame 4, or frame 5 when the mode is silent.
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
        // With music the mode cycles 0 → 1 → 2 → 3 → 0. Without music it toggles between 0 and 1,
        // and modes 2 or 3 drop to 0.
        if (!(p_Button(97, (float) this.m_x, (float) this.m_y, this.m_s) == 0 || this.m_mdis != 0)) {
            if (bb_.g_HasMusic == 1) {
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
        // Music modes 1..3 get a small overlay of frame 8..10.
        if (this.m_Set[5] > 0 && this.m_Set[5] < 4 && bb_.g_HasMusic == 1) {
            p_SetSize(1.5f, -3717);
            p_SetCol(180.0f, 255.0f, 255.0f, 1.0f);
            p_DrawImg(97, (float) (this.m_x + 20), (float) this.m_y, (float) (this.m_Set[5] + 7));
        }
        if (this.m_PausedMenu == 1) {
            p_SetSize(2.5f, -3717);
            p_SetCol(255.0f, 255.0f, 100.0f, 1.0f);
            p_DrawImg(97, (float) this.m_x, (float) this.m_y, 6.0f);
            if ((p_PlayKey(10, 1, 0) != 0 && this.m_kdis == 0)) {
                this.m_Set[5] = (this.m_Set[5] + 1) % 4;
                // Without music the entry toggles between 0 and 1, as the button does.
                if (bb_.g_HasMusic == 0) {
                    this.m_Set[5] = this.m_Set[5] % 2;
                }
                this.m_kdis = 1;
                p_PlaySFX(98, 1.0f, 0.5f, .0f);
            }
            if ((p_PlayKey(3, 1, 0) != 0 || p_PlayKey(8, 1, 0) != 0) && this.m_kdis == 0) {
                this.m_PausedMenu = 0;
                this.m_kdis = 1;
                p_PlaySFX(98, 0.8f, 0.5f, .0f);
            }
        }
        // The back input closes the panel by sliding it up.
        if ((p_PlayKey(99, 1, 0) != 0 && this.m_kdis == 0)) {
            this.m_kdis = 1;
            this.m_Paused = 1;
            this.m_PausedMove = -1;
            p_PlaySFX(98, 1.0f, 0.5f, .0f);
        }
        return 0;
    }

    /**
     * Runs after p_Game on each play tick. It holds the menu slide at its start, opens the pause
     * panel from the back input, input 13 or the button in the corner at (16, 16), and draws the
     * panel while paused.
     */
    public final int p_InGame() {
        p_ResetDraw();
        this.m_MenuIn = -32;
        // Opening from keys needs the key latch free, and the latch is then set so the same press
        // does not also act inside the panel.
        if (!((p_PlayKey(99, 1, 0) == 0 && p_PlayKey(13, 1, 0) == 0) || this.m_Paused != 0 || this.m_kdis != 0)) {
            this.m_kdis = 1;
            this.m_Paused = 1;
            this.m_PausedMove = 1;
            this.m_PausedMenu = 0;
            p_PlaySFX(98, 1.0f, 0.5f, .0f);
        }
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

    /**
     * Builds a level for m_GameType and enters play mode 10. After warming the generator from the
     * clock, it reseeds with GameType*3716, so each type gets the same layout every time. All 5001
     * platforms are generated whatever the level length, and player, camera, combo, lives and
     * checkpoint state are reset.
     */
    public final int p_LoadGame() {
        this.m_Score = 0;
        this.m_Paused = 0;
        this.m_Zone = 1;
        this.m_ZoneDisp = (int) (bb_.g_jscrw + 64.0f);
        p_PlaySFX(13, 1.0f, 1.0f, .0f);
        this.m_Tutorial = 2.5f;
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
        bb_random.g_Seed = this.m_GameType * 3716;
        this.m_n = 1;
        while (this.m_n <= 100) {
            this.m_r = p_Rand(.0f, 100.0f);
            this.m_n++;
        }
        this.m_d = 0;
        // h, s and b grow with the game type: the height range is ±h*32, s bounds the first
        // platform's spin speed, and b bounds the platform size.
        this.m_h = this.m_GameType + 1;
        this.m_s = this.m_GameType + 2;
        this.m_b = this.m_GameType + 2;
        this.m_LevLong = 500;
        if (this.m_GameType == 2) {
            this.m_LevLong = 2500;
        }
        if (this.m_GameType == 3) {
            this.m_LevLong = 5000;
        }
        this.m_n = 0;
        while (this.m_n <= 5000) {
            // Colour 1..4, size 2..b, random starting angle.
            this.m_Grid[this.m_n * 10] = p_Rand(1.0f, 4.0f);
            this.m_Grid[(this.m_n * 10) + 6] = p_Rand(2.0f, (float) this.m_b);
            this.m_Grid[(this.m_n * 10) + 1] = bb_random.g_Rnd3(360.0f);
            this.m_Grid[(this.m_n * 10) + 2] = bb_random.g_Rnd2(1.0f, (float) this.m_s);
            // After the first platform, the speed is rerolled in 1..4 until it differs from the
            // previous one by more than 1, so neighbours never spin alike.
            if (this.m_n > 0) {
                do {
                    this.m_Grid[(this.m_n * 10) + 2] = bb_random.g_Rnd2(1.0f, 4.0f);
                } while (bb_math.g_Abs2(this.m_Grid[(this.m_n * 10) + 2] - this.m_Grid[((this.m_n - 1) * 10) + 2]) <= 1.0f);
            }
            this.m_Grid[(this.m_n * 10) + 3] = (float) this.m_d;
            this.m_Grid[(this.m_n * 10) + 4] = ((float) p_Rand((float) (-this.m_h), (float) this.m_h)) * 32.0f;
            this.m_Grid[(this.m_n * 10) + 5] = .0f;
            // Direction is Rand(0,1), with 0 turned into -1.
            this.m_Grid[(this.m_n * 10) + 7] = p_Rand(.0f, 1.0f);
            if (this.m_Grid[(this.m_n * 10) + 7] == 0.0f) {
                this.m_Grid[(this.m_n * 10) + 7] = -1.0f;
            }
            // The gap to the next platform is (colour + 2*Rand(2,6))*16. Example: colour 3 and a
            // roll of 4 give (3+8)*16 = 176.
            this.m_d = (int) (((float) this.m_d) + ((this.m_Grid[this.m_n * 10] + (p_Rand(2.0f, 6.0f) * 2.0f)) * 16.0f));
            this.m_n++;
        }
        // Initial death line, used before any platform is drawn. Example: type 2 gives 3*32 + 4*32
        // + 48 = 272.
        this.m_Death = (this.m_h * 32) + (this.m_b * 32) + 48;
        // The camera starts two screens to the left, so it sweeps in to the first platform.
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
        // Both latches are set so the press that started the game does not also make a hop.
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

    /**
     * Returns the rank text of m_Score in the current best table and leaves the rank in m_n, 0 if
     * it has none. The test is >=, so once p_LoadMenu has inserted the score it still finds its
     * own entry. Example: best 90, 60, 50 with score 60 gives '2nd'.
     */
    public final String p_MyNth() {
        String t_fout = "";
        this.m_n = 0;
        this.m_m = 0;
        while (this.m_m <= 9) {
            if (this.m_Score >= this.m_High[((this.m_GameType - 1) * 10) + this.m_m] && this.m_n == 0) {
                this.m_n = this.m_m + 1;
            }
            this.m_m++;
        }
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

    /**
     * Draws the end overlay from m_Ending and advances it. In play mode m_Ending counts up; at 90
     * it switches to mode 2 (record the score) with m_Ending set to 75, and in the menu it then
     * counts down by 2 so the overlay fades. Alpha is Ending/40, up to 0.7, and the bars and words
     * slide 12 per tick until they reach 45% of the height. Code 20 shows the win words, and a
     * highscore rank adds a banner.
     */
    public final int p_GameOver() {
        if (this.m_Ending > 0) {
            float t_floaty = ((float) this.m_Ending) / 40.0f;
            if (t_floaty > 0.7f) {
                t_floaty = 0.7f;
            }
            p_SetCol(.0f, .0f, .0f, t_floaty);
            p_Rect(-1.0f, -1.0f, bb_.g_jscrw + 2.0f, bb_.g_jscrh + 2.0f);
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
            if (this.m_EndofGame != 20) {
                p_Text(0.35f * bb_.g_jscrw, (float) this.m_y, "GAME", 1.0f, 1.0f, 0);
                p_Text(0.65f * bb_.g_jscrw, bb_.g_jscrh - ((float) this.m_y), "OVER", 1.0f, 1.0f, 0);
            }
            if (this.m_EndofGame == 20) {
                p_Text(0.35f * bb_.g_jscrw, (float) this.m_y, "WELCOME", 1.0f, 1.0f, 0);
                p_Text(0.65f * bb_.g_jscrw, bb_.g_jscrh - ((float) this.m_y), "HOME!", 1.0f, 1.0f, 0);
            }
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
    /**
     * Draws the credits panel: a grid of square tiles that fly in from outside as m_CreditsIn
     * rises to 30, scrolling credit lines, two top dials showing the device size with the update
     * rate and the virtual size with the render rate, and two lower dials holding images. Any
     * pointer press closes it.
     */
    public final int p_CreditBox() {
        p_ResetDraw();
        m_credx = 9;
        m_credy = 9;
        // Cell size is the larger of width/12 and height/12, so cells are square. Example: 640x480
        // gives 53.3, which means 12 columns and 9 rows.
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
        // m_p falls from 30 to 0 as the panel opens. Each tile is pushed out by m_p*q*|q|, which
        // grows with the square of its distance q from the middle column or row.
        m_p = 30 - m_CreditsIn;
        p_Alpha((float)(m_CreditsIn) / 30.0f);
        float t_gz = t_gw;
        if (m_CreditsIn < 20) {
            t_gz = t_gw * ((float)(m_CreditsIn) / 20.0f);
        }
        for (m_x = 0; m_x <= m_credx; m_x = m_x + 1) {
            for (m_y = 0; m_y <= m_credy; m_y = m_y + 1) {
                float t_dx = 0.0f;
                float t_dy = 0.0f;
                m_q = m_x - m_credx / 2;
                // Indices below 1 shift down by one more, so no tile has q equal to 0 and the left
                // and upper halves also move out.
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
                // Edge tiles are black; inner tiles are white with a grey face inset by 2.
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
                    // On the row above the bottom edge, the grey faces of the inner columns widen
                    // and merge into one strip, where the second logo image is drawn.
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
                    // Edge colours ramp as 512/(n-2)*(index-1), clamped to 0..255, so each ramp
                    // reaches full strength at the middle. Example: 12 columns give 51.2 per
                    // column, reaching 255 at column 6.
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
                    if (m_x == 0 || m_x == m_credx) {
                        m_q = 0;
                        m_e = 0;
                    }
                    if (m_y == 0 || m_y == m_credy) {
                        m_w = 0;
                        m_r = 0;
                    }
                    m_c = 1;
                    // Corner tiles get no coloured strip.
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
        m_z = m_credx;
        if (m_Orientation == 0) {
            m_z = m_credy;
        }
        p_Alpha((float)(m_CreditsIn) / 30.0f);
        p_SetSize(1.0f, -3717.0f);
        p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        p_DrawImg(91, bb_.g_jscrw / 2.0f, bb_.g_jscrh / 2.0f - (float)(m_p * 24), 0.0f);
        p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        // The credit lines scroll the same way as in the menu panel.
        m_credscrA -= 0.3f;
        if (m_credscrA < -16.0f) {
            m_credscrA += 16.0f;
            m_credscrB += 1;
        }
        m_t = bb_std_lang.length(bb_.g_CreditText) - 1;
        int t_csi = 0;
        for (m_n = -3; m_n <= 4; m_n = m_n + 1) {
            t_csi = m_n + m_credscrB;
            float t_fp = bb_math.g_Abs2(((float)(m_n * 16) + m_credscrA) / 40.0f) - 0.3f;
            if (t_fp < 0.0f) {
                t_fp = 0.0f;
            }
            if (t_fp > 1.0f) {
                t_fp = 1.0f;
            }
            p_Alpha(1.0f - t_fp);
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
        // The bottom image sits on the merged strip and moves in with m_p.
        float t_dy2 = (float)(m_credy - 1) * t_gh + (float)(m_p * 4) + t_cy;
        p_DrawImg(98, bb_.g_jscrw / 2.0f, t_dy2, 0.0f);
        p_ResetDraw();
        p_Alpha((float)(m_CreditsIn) / 30.0f);
        // The four dials start 1.5 cells in from each corner and drift in from outside as m_p
        // falls.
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
        // Any pointer press closes the panel; m_CreditsIn then counts back down.
        if (m_mdAll > 0 && m_mdis == 0) {
            m_mdis = 1;
            m_CreditsOn = 0;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        return 0;
    }
    /**
     * Returns the 'name|detail' text of badge t_fn; only badge 0 has text.
     */
    public final String p_BadgeID(int t_fn) {
        String t_id = "";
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
    /**
     * Draws the badge panel and scrolls its list. Up or down keys move the target 16 per tick, and
     * a pointer drag to the right of 12% of the width moves it by 1.5 times the drag. The target
     * is kept at 0 or below, and the position eases a sixth of the gap toward it.
     */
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
        if (m_BadgesAimScr > 0.0f) {
            m_BadgesAimScr = 0.0f;
        }
        if (m_md > 0 && (float)(m_mx) > bb_.g_jscrw * 0.12f) {
            m_d = m_mwy - m_my;
            m_BadgesAimScr -= (float)(m_d) * 1.5f;
        }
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
        // A badge chosen from the list is shown large, together with its detail text.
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
    /**
     * Like p_LoadImg, but without a suffix or multiplier: the file name and sizes are used as
     * given.
     */
    public final int p_LoadImgRaw(int t_fi, String t_file, int t_width, int t_height, int t_frames, int t_flags) {
        String t_path = t_file + ".png";
        m_img[t_fi] = null;
        m_img[t_fi] = bb_graphics.g_LoadImage2(t_path, t_width, t_height, t_frames, t_flags);
        m_imgd[t_fi * 3] = t_width;
        m_imgd[t_fi * 3 + 1] = t_height;
        m_imgd[t_fi * 3 + 2] = t_frames;
        return 0;
    }
    /**
     * Loads 'sfx/' plus the number padded to three digits plus '.wav' into slot t_fs. Examples: 7
     * → sfx/007.wav, 12 → sfx/012.wav.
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
    /**
     * Loads one asset per call in a fixed order keyed by m_J_Loader, then draws the loading
     * screen. It recomputes the multiplier first, because a resize restarts loading. Step 11 loads
     * nothing, and any step past 29 resets m_J_Loader to 0, which ends loading and lets p_OnUpdate
     * run the screens.
     */
    public final int p_Loader() {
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
        // The counter advances only while loading, so the reset to 0 holds.
        if (m_J_Loader > 0) {
            m_J_Loader += 1;
        }
        p_WaitStart(1);
        return 0;
    }
    /**
     * Like p_Button, but tests touch slot 0 only; p_OnUpdate uses it to let a single touch drag
     * the on-screen pad.
     */
    public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff) {
        p_DrawImg(t_fi, t_fx, t_fy, t_ff);
        int t_outcome = 0;
        m_n = 0;
        if (m_tx[m_n] > t_fx - (float)(m_imgd[t_fi * 3]) * m_J_RetinaD * m_J_Scale_X * 0.5f && m_tx[m_n] < (float)(m_imgd[t_fi * 3]) * m_J_RetinaD * m_J_Scale_X * 0.5f + t_fx && m_ty[m_n] > t_fy - (float)(m_imgd[t_fi * 3 + 1]) * m_J_RetinaD * m_J_Scale_Y * 0.5f && m_ty[m_n] < (float)(m_imgd[t_fi * 3 + 1]) * m_J_RetinaD * m_J_Scale_Y * 0.5f + t_fy && m_mdAll > 0) {
            t_outcome = 1;
        }
        return t_outcome;
    }
	/**
	 * Animates badge popups in slots 0..12, stacked 34 apart upward from the bottom. Each popup
	 * slides in 16 per tick from x -160, rests at 0, slides out over the last 10 of its 240 ticks,
	 * and then frees its slot. Example: tick 5 sits at -80, and tick 231 at -160 + 9*16 = -16.
	 */
	public final int p_ShowBadges(){
		p_ResetDraw();
		m_w=160;
		for(m_b=0;m_b<=12;m_b=m_b+1){
			if(m_BadgeTick[m_b]>0){
				m_BadgeTick[m_b]=m_BadgeTick[m_b]+1;
				m_x=-m_w+m_BadgeTick[m_b]*16;
				if(m_BadgeTick[m_b]>(240-(m_w/16))){
					m_x=-m_w+(240-m_BadgeTick[m_b])*16;
				}
				if(m_x>0){
					m_x=0;
				}
				if(m_BadgeTick[m_b]>240){
					m_BadgeTick[m_b]=0;
				}
				p_SetCol(0.0f,0.0f,80.0f,0.8f);
				p_Rect(((float)(m_x)),bb_.g_jscrh-((m_b+1)*34),160.0f,32.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_Text(((float)(m_x+16)),bb_.g_jscrh-((m_b+1)*34)+4.0f,p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f,0);
				// Only badge numbers below 64 have an icon frame.
				if(m_BadgeGet[m_b]<64){
					p_SetSize(0.5f,-3717);
					p_DrawImg(80,(float)(m_x+(m_w-16)),bb_.g_jscrh-((m_b+1)*34)+16.0f,(float)(m_BadgeGet[m_b]));
					p_SetSize(1.0f,-3717);
				}
			}
		}
		return 0;
	}
	/**
	 * Runs one tick. It reads keys, pointer, touches, latches and the character stream, and
	 * dispatches to the current screen, or to the loader while loading. It animates the credits
	 * panel, then queues the on-screen pad, tilt indicator, debug line and badge popups on top;
	 * p_OnRender paints all of it afterward.
	 */
	@Override
	public final int p_OnUpdate(){
		float t_o2=0.0f;
		// Virtual button 19 is a one-tick key hit, read by the back inputs.
		m_but[19]=bb_input.g_KeyHit(416);
		if(bb_input.g_KeyHit(432)!=0){
			bb_std_lang.error("");
		}
		if(bb_input.g_KeyHit(121)!=0){
			bb_.g_DebugMode=1-bb_.g_DebugMode;
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		if((bb_app.g_Millisecs() - m_lmsu)>0){
			m_fpsu=1000/(bb_app.g_Millisecs() - m_lmsu);
		}
		m_fpsua=(m_fpsua*9+m_fpsu)/10;
		m_lmsu=bb_app.g_Millisecs();
		if(bb_.g_HasMusic==1){
			m_MusicPlayer.p_JM_Alive_U(m_Paused,m_Set[5]==1 || m_Set[5]==3 ? 1 : 0);
		}
		m_mwx=m_mx;
		m_mwy=m_my;
		t_o2=bb_.g_overscan*(((float)(bb_app.g_DeviceHeight()))/((float)(bb_app.g_DeviceWidth())));
		// Inverse of the render mapping: subtract the overscan margin, then divide by the scale
		// from the last render.
		m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
		m_my=(int)((bb_input.g_MouseY()-t_o2)/m_scaleY);
		if(m_md==0 && bb_input.g_MouseDown(0)!=0){
			m_mwx=m_mx;
			m_mwy=m_my;
		}
		m_mdAll=bb_input.g_MouseDown(0);
		m_mdAll2=bb_input.g_MouseHit(0);
		// Touch slots are rebuilt every tick, and any touch also counts as the pointer being down.
		for(m_n=0;m_n<=9;m_n=m_n+1){
			m_td[m_n]=0;
			m_tx[m_n]=-3717;
			m_ty[m_n]=-3717;
			if(bb_input.g_TouchDown(m_n)!=0){
				m_td[m_n]=1;
				m_tx[m_n]=(int)((bb_input.g_TouchX(m_n)-bb_.g_overscan)/m_scaleX);
				m_ty[m_n]=(int)((bb_input.g_TouchY(m_n)-t_o2)/m_scaleY);
				m_mdAll=1;
			}
		}
		m_md=bb_input.g_MouseDown(0);
		// The pointer latch is released only when nothing at all is pressed.
		if(m_mdAll==0){
			m_mdis=0;
		}
		if(m_mdel>0){
			m_mdel-=1;
		}
		// The key latch is released only when none of these inputs is held on controller 0.
		if(p_PlayKey(0,1,0)==0 && p_PlayKey(3,1,0)==0 && p_PlayKey(5,1,0)==0 && p_PlayKey(8,1,0)==0 && p_PlayKey(10,1,0)==0 && p_PlayKey(11,1,0)==0 && p_PlayKey(12,1,0)==0 && p_PlayKey(13,1,0)==0 && p_PlayKey(14,1,0)==0 && p_PlayKey(15,1,0)==0 && p_PlayKey(16,1,0)==0 && p_PlayKey(17,1,0)==0 && p_PlayKey(99,1,0)==0){
			m_kdis=0;
		}
		if(m_kdis==0 && m_mdis==0){
			// In the menu, the back input closes the credits or badge panel.
			if(p_PlayKey(99,1,0)!=0){
				if(m_GameMode==1 && (m_CreditsOn==1 || m_BadgesOn==1)){
					m_CreditsOn=0;
					m_BadgesOn=0;
					m_kdis=1;
					m_mdis=1;
				}
			}
		}
		// The screens run only when no loading step is pending.
		if (m_J_Loader==0){switch(m_GameMode){
			case 1:
				p_Menu();
				break;
			case 2:
				p_LoadMenu();
				m_GameMode=1;
				break;
			case 4:
				p_OuyaQuit();
				break;
			case 5:
				p_WaitStart(0);
				break;
			case 10:
				p_Game();
				p_InGame();
				break;
			case 11:
				p_LoadGame();
				break;
			}
			// The game-over overlay shows during play once the game has ended, and in the menu
			// modes while it fades out.
			if(m_GameMode==10){
				if(m_EndofGame>0){
					p_GameOver();
				}
			}
			if(m_GameMode==1 || m_GameMode==2){
				p_GameOver();
			}
			if(m_GameMode==1){
				if(m_CreditsOn==1 || m_CreditsIn>0){
					p_CreditBox();
				}
			}
			// The credits panel's open progress moves one step per tick toward 30 or toward 0.
			if(m_CreditsOn==0 && m_CreditsIn>0){
				m_CreditsIn-=1;
			}
			if(m_CreditsOn==1 && m_CreditsIn<30){
				m_CreditsIn+=1;
			}
			if(m_GameMode==1){
				if(m_BadgesOn==1){
					p_BadgesBox();
				}
			}
		}
		if(m_J_Loader>0){
			p_Loader();
		}
		if(bb_.g_iCadeControls==1){
			// iCade key pairs: first letter presses a button, second releases it
			do{
				// Characters are read until GetChar returns 0, and upper and lower case match
				// alike. A press stores 2, so the clear at the end of the tick leaves it held.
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
		// Clears one-tick presses of 1 after the screens have used them and before the on-screen
		// pad below sets new ones; those new presses then last until the next tick's screens have
		// run.
		for(m_n=0;m_n<=18;m_n=m_n+1){
			if(m_but[m_n]==1){
				m_but[m_n]=0;
			}
		}
		// On-screen pad in play modes. Its settings are clamped to keep it 32 inside the screen
		// and its size within 8..25 tenths.
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
			if(m_Set[10]<32){
				m_Set[10]=32;
			}
			if(m_Set[10]>bb_.g_jscrw-32.0f){
				m_Set[10]=(int)(bb_.g_jscrw-32.0f);
			}
			if(m_Set[11]<32){
				m_Set[11]=32;
			}
			if(m_Set[11]>bb_.g_jscrh-32.0f){
				m_Set[11]=(int)(bb_.g_jscrh-32.0f);
			}
			if(m_Set[12]<8){
				m_Set[12]=8;
			}
			if(m_Set[12]>25){
				m_Set[12]=25;
			}
			m_DPadX=m_Set[10];
			m_DPadY=(int)(bb_.g_jscrh-((float)(m_Set[11])));
			m_DPadZ=((float)(m_Set[12]))/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,0.6f);
			p_SetSize(m_DPadZ,-3717);
			// Four direction buttons sit 32*size from the pad centre and set one-tick presses
			// unless the game is paused.
			if(p_Button(94,(float)((((float)(m_DPadX))-32.0f*m_DPadZ)),(float)((m_DPadY)),4)!=0){
				if(m_Paused==0){
					m_but[3]=1;
				}
			}
			if(p_Button(94,(float)((m_DPadX)),(float)((((float)(m_DPadY))-32.0f*m_DPadZ)),1)!=0){
				if(m_Paused==0){
					m_but[0]=1;
				}
			}
			if(p_Button(94,(float)((m_DPadX)),(float)((((float)(m_DPadY))+32.0f*m_DPadZ)),9)!=0){
				if(m_Paused==0){
					m_but[8]=1;
				}
			}
			if(p_Button(94,(float)((((float)(m_DPadX))+32.0f*m_DPadZ)),(float)((m_DPadY)),6)!=0){
				if(m_Paused==0){
					m_but[5]=1;
				}
			}
			p_DrawImg(94,(float)((m_DPadX)),(float)((m_DPadY)),5.0f);
			// While paused, a single touch on the enlarged centre moves the pad, and two touches
			// resize it. Each 16 units that the fingers spread apart horizontally raises the size
			// setting by one; m_e marks that tracking has begun and m_f holds the last distance
			// step.
			if(m_Paused>0){
				p_SetSize(3.0f,-3717);
				if(p_Button0(94,(float)((m_DPadX)),(float)((m_DPadY)),0)!=0){
					if(m_td[1]==0){
						m_Set[10]=m_tx[0];
						m_Set[11]=(int)(bb_.g_jscrh-((float)(m_ty[0])));
					}
				}
				if(m_td[1]==0){
					m_e=0;
					m_f=0;
				}
				if(m_td[0]!=0){
					if(m_td[1]!=0){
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
			}
			p_SetSize(1.5f*m_DPadZ,-3717);
			// Two action buttons mirror the pad on the right side, offset diagonally by 24*size.
			if(p_Button(94,(float)((bb_.g_jscrw-(((float)(m_DPadX))-24.0f*m_DPadZ))),(float)((((float)(m_DPadY))-24.0f*m_DPadZ)),0)!=0){
				m_but[10]=1;
			}
			if(p_Button(94,(float)((bb_.g_jscrw-(((float)(m_DPadX))+24.0f*m_DPadZ))),(float)((((float)(m_DPadY))+24.0f*m_DPadZ)),0)!=0){
				m_but[11]=1;
			}
		}
		// Tilt is measured against the calibrated level and eased by a quarter per tick. It is
		// shown as a dot that moves 20 units per unit of tilt around the calibrate button.
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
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
			p_SetSize(1.0f,-3717);
			p_Oval(24.0f+m_J_AXU*20.0f,bb_.g_jscrh-24.0f+m_J_AYU*20.0f,4.0f,4.0f);
		}
		if(bb_.g_iCadeControls==1){
			m_J_AX=0.0f;
			m_J_AXU=0.0f;
			m_J_AY=0.0f;
			m_J_AYU=0.0f;
		}
		// Debug line with the render rate and scale, placed clear of the tilt indicator.
		if(bb_.g_DebugMode==1 && m_GameMode!=5){
			p_ResetDraw();
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
				p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f,0);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f,0);
			}
		}
		p_ShowBadges();
		return 0;
	}
}
