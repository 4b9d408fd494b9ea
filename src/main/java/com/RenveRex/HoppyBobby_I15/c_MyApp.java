package com.RenveRex.HoppyBobby_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode = 0;
	int m_J_WW = 0;
	int m_J_WH = 0;
	c_JMPlayer m_MusicPlayer = (new c_JMPlayer()).m_JMPlayer_new();
	float m_J_AX_Level = .0f;
	float m_J_AY_Level = .0f;
	float m_J_CLS_R = .0f;
	float m_J_CLS_G = .0f;
	float m_J_CLS_B = .0f;
	float m_J_CLS_A = .0f;
	int m_J_Retina = 0;
	float m_J_RetinaD = .0f;
	c_Image[] m_img = new c_Image[100];
	int[] m_imgd = new int[300];
	int m_J_Font = 0;
	int m_J_Loader = 0;
	int m_GameType = 0;
	int m_MenuIn = 0;
	int m_ToSprites = 0;
	int m_Paused = 0;
	int m_PausedMove = 0;
	int m_PausedIn = 0;
	int m_n = 0;
	int[] m_BadgeGet = new int[15];
	int[] m_BadgeTick = new int[15];
	boolean[] m_Badge = new boolean[0x100];
	int[] m_but = new int[20];
	int[] m_Set = new int[25];
	int[] m_High = new int[150];
	int m_c = 0;
	int m_v = 0;
	int m_w = 0;
	int m_b = 0;
	int m_g = 0;
	int m_h = 0;
	int[] m_chan = new int[33];
	int m_wlb = 0;
	int m_y = 0;
	int m_x = 0;
	int[] m_WordBank = new int[5];
	int m_wlbyte = 0;
	int m_DataGrab = 0;
	int m_DataGrabImg = 0;
	int m_r = 0;
	int[] m_DataBuffer = new int[16384];
	int m_lmsr = 0;
	int m_fpsr = 0;
	int m_fpsra = 0;
	float m_scaleX = .0f;
	float m_scaleY = .0f;
	int m_Orientation = 0;
	int m_sprtup = 0;
	float[] m_sprt = new float[37500];
	int m_a = 0;
	int m_lmsu = 0;
	int m_fpsu = 0;
	int m_fpsua = 0;
	int m_mx = 0;
	int m_mwx = 0;
	int m_my = 0;
	int m_mwy = 0;
	int m_md = 0;
	int m_mdAll = 0;
	int m_mdAll2 = 0;
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	int m_mdis = 0;
	int m_mdel = 0;
	int m_KeyPadMouse = 0;
	int m_kdis = 0;
	int m_CreditsOn = 0;
	int m_BadgesOn = 0;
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
	int m_CogOpt = 1;
	int m_LChan = 0;
	c_Sound[] m_sfx = new c_Sound[100];
	int m_OptionsOn = 0;
	int m_t = 0;
	int m_s = 0;
	int m_l = 0;
	int m_m = 0;
	int m_MenuSelect = 0;
	float m_MenuAccel = .0f;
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
	float[] m_plr = new float[512];
	float m_credscrA = .0f;
	int m_credscrB = 0;
	int m_Score = 0;
	int m_wr = 0;
	float[] m_bg = new float[30];
	int m_f = 0;
	float m_scrx = .0f;
	float m_scry = .0f;
	float m_aimx = .0f;
	float m_aimy = .0f;
	float[] m_Grid = new float[51000];
	int m_pn = 0;
	int m_EndofGame = 0;
	float m_pjump = .0f;
	int m_HoldGame = 0;
	float m_BowCurve = .0f;
	float m_pjx = .0f;
	float m_pjy = .0f;
	int m_First = 0;
	int m_LevLong = 0;
	int m_Checkpoint = 0;
	int m_Death = 0;
	float m_cdx = .0f;
	float m_cdy = .0f;
	float m_pxp = .0f;
	float m_px = .0f;
	float m_py = .0f;
	float m_pdx = .0f;
	float m_pdy = .0f;
	int m_Lives = 0;
	int m_Restorepoint = 0;
	int m_p = 0;
	float[] m_Part = new float[2024];
	int m_cpp = 0;
	int m_pnfar = 0;
	int m_Zone = 0;
	int m_ZoneDisp = 0;
	float m_xs = .0f;
	float m_ys = .0f;
	int m_ln = 0;
	int m_Combo = 0;
	int m_ComboTick = 0;
	float m_Tutorial = .0f;
	int m_ShowScore = 0;
	int m_PausedMenu = 0;
	int m_o = 0;
	int m_Ending = 0;
	int m_CreditsIn = 0;
	int m_credx = 0;
	int m_credy = 0;
	int m_z = 0;
	float m_BadgesScr = .0f;
	float m_BadgesAimScr = .0f;
	int m_wlx = 0;
	int m_wly = 0;
	int m_DPadX = 0;
	int m_DPadY = 0;
	float m_DPadZ = .0f;
	float m_J_AX = .0f;
	float m_J_AY = .0f;
	float m_J_AXU = .0f;
	float m_J_AYU = .0f;
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Loads a PNG into slot t_fi, choosing the "-hd" or "-hd2" file by m_J_Retina. Width and
	 * height are scaled by m_J_Retina, so 32x32 at Retina 2 becomes 64x64.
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
		// m_imgd holds three ints per slot (width, height, frames), so slot t_fi uses entries
		// t_fi*3 to t_fi*3+2.
		this.m_imgd[t_fi*3]=m_J_Retina*t_width;
		this.m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		this.m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	/**
	 * Fonts are always 128 frames of 16x16 cells times m_J_Retina, but m_imgd keeps the unscaled
	 * t_fw and t_fh given by the caller.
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
	public final int p_Reload(){
		this.m_J_CLS_R=0.0f;
		this.m_J_CLS_G=0.0f;
		this.m_J_CLS_B=0.0f;
		this.m_J_CLS_A=1.0f;
		this.m_J_Retina=1;
		this.m_J_RetinaD=1.0f;
		// A device over 630 in either dimension gets Retina 2 (1024x768 gives 2 and 0.5). The
		// check below runs second so that over 1230 ends at 4 and 0.25.
		if((bb_app.g_DeviceWidth())>630 || (bb_app.g_DeviceHeight())>630){
			this.m_J_Retina=2;
			this.m_J_RetinaD=0.5f;
		}
		if((bb_app.g_DeviceWidth())>1230 || (bb_app.g_DeviceHeight())>1230){
			this.m_J_Retina=4;
			this.m_J_RetinaD=0.25f;
		}
		// These assets must load here because p_OnCreate calls this before anything else.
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
		t_out=bb_app.g_LoadState();
		t_bits=bb_std_lang.split(t_out,"|");
		this.m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.debugLog(t_out);
		}
		if(bb_std_lang.length(t_bits)>24){
			this.m_n=0;
			while(this.m_n<=24){
				this.m_Set[this.m_n]=Integer.parseInt((t_bits[this.m_n]).trim());
				// Set[0] has weight 0, so it never affects the checksum. The defaults (only
				// Set[5]=1) sum to 5.
				t_sum+=this.m_Set[this.m_n]*this.m_n;
				this.m_n=this.m_n+1;
			}
			this.m_c+=25;
			this.m_v=Integer.parseInt((t_bits[this.m_c]).trim());
			this.m_c+=1;
			if(t_sum==this.m_v){
				bb_std_lang.debugLog("Settings Loaded");
			}
			if(t_sum!=this.m_v){
				bb_std_lang.debugLog("Settings Checksum Invalid");
				this.m_n=0;
				while(this.m_n<=24){
					this.m_Set[this.m_n]=0;
					this.m_n=this.m_n+1;
				}
				// On a bad checksum the settings fall back to the same defaults p_OnCreate sets.
				this.m_Set[5]=1;
			}
			this.m_v=0;
		}
		// These floors apply even when no settings were read. A Set[12] below 8 is raised to 10,
		// not 8.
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
		// m_c is a running field cursor, so each section starts where the previous one stopped.
		if(bb_std_lang.length(t_bits)>this.m_c+8){
			t_sum=0;
			this.m_w=0;
			while(this.m_w<=7){
				this.m_v=Integer.parseInt((t_bits[this.m_c+this.m_w]).trim());
				this.m_b=0;
				while(this.m_b<=31){
					// Bit b of word w is badge w*32+b, so 8 words cover all 256 flags.
					this.m_Badge[this.m_b+this.m_w*32]=((this.m_v>>this.m_b) & 1)!=0;
					this.m_b=this.m_b+1;
				}
				// The badge checksum is the plain int sum of the words, which wraps on overflow.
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
			// A table with too few fields is skipped and keeps its current values. m_c only
			// advances for tables that were read.
			if(bb_std_lang.length(t_bits)>this.m_c+20){
				t_sum=0;
				this.m_h=0;
				while(this.m_h<=9){
					// Fields come in pairs: the even one goes to High[g*10+h] and the odd one to
					// High[g*10+h+30].
					this.m_High[this.m_g*10+this.m_h]=Integer.parseInt((t_bits[this.m_c+this.m_h*2]).trim());
					// Weights depend on position. With g=1 and h=2, both entries are multiplied by
					// 6.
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
				// Only this table is zeroed on a bad checksum. The other tables are unaffected.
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
		// Defaults are set before p_Load so a missing or rejected save leaves them in place.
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
		// Channel map starts as identity, 0..32.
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
		// m_wlb counts from 1 while DrawImage frames count from 0.
		bb_graphics.g_DrawImage(this.m_img[85],32.0f,32.0f,this.m_wlb-1);
		this.m_wlb+=1;
		// Reads back the 64x64 area drawn above. Each row yields 32 words, one per pixel pair.
		bb_graphics.g_ReadPixels(t_PixelArray,0,0,64,64,0,0);
		this.m_y=0;
		while(this.m_y<=63){
			this.m_x=0;
			while(this.m_x<=31){
				int t_ba = t_PixelArray[this.m_y*64+this.m_x*2];
				int t_bb = t_PixelArray[this.m_y*64+this.m_x*2+1];
				this.m_v=0;
				this.m_w=0;
				// Each 8-bit channel is rounded to 5 bits with (c+4)/8, so 200 becomes 25. The
				// first pixel's blue, green and red fill bits 0-14, and the second pixel's fill
				// bits 15-29.
				this.m_v=(int)Math.floor((float)((((t_ba & 255)>>0)+4)/8));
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
		// The clear keeps the data frame from staying in the back buffer.
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		return 0;
	}
	public final int p_GrabImageData(int t_fimg,int t_fframe){
		bb_std_lang.debugLog("Loading Image Data "+String.valueOf(t_fimg)+":"+String.valueOf(t_fframe));
		// Uncovered pixels read back as this fixed colour. Its red of 1 rounds to (1+4)/8 = 0.
		bb_graphics.g_Cls(1.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(1.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect(0.0f,0.0f,64.0f,64.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_DrawImage(this.m_img[t_fimg],0.0f,0.0f,t_fframe-1);
		int[] t_PixelArray=new int[4096];
		bb_graphics.g_ReadPixels(t_PixelArray,0,0,64,64,0,0);
		// m_g and m_b are also loop counters in p_Load, so their values do not survive this call.
		for(int t_x=0;t_x<=63;t_x=t_x+1){
			for(int t_y=0;t_y<=63;t_y=t_y+1){
				int t_argb = t_PixelArray[t_y*64+t_x];
				this.m_r=(int)Math.floor((float)((((t_argb & 16711680)>>16)+4)/8));
				this.m_g=(int)Math.floor((float)((((t_argb & 65280)>>8)+4)/8));
				this.m_b=(int)Math.floor((float)(((t_argb & 255)+4)/8));
				// Four slots per pixel, 64*64*4 = 16384, the full buffer. The fourth slot is never
				// written here.
				this.m_DataBuffer[(t_y*64+t_x)*4]=this.m_r;
				this.m_DataBuffer[(t_y*64+t_x)*4+1]=this.m_g;
				this.m_DataBuffer[(t_y*64+t_x)*4+2]=this.m_b;
			}
		}
		bb_graphics.g_Cls(1.0f,0.0f,0.0f);
		return 0;
	}
}
