package com.RenveRex.HoppyBobby_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	int m_J_WW=0;
	int m_J_WH=0;
	c_JMPlayer m_MusicPlayer=new c_JMPlayer().m_JMPlayer_new();
	float m_J_CLS_R=0.0f;
	float m_J_CLS_G=0.0f;
	float m_J_CLS_B=0.0f;
	float m_J_CLS_A=0.0f;
	float m_J_RetinaD=0.0f;
	c_Image[] m_img=new c_Image[100];
	int m_J_Loader=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	int m_v=0;
	int m_w=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	int m_DataGrab=0;
	int m_DataGrabImg=0;
	int m_r=0;
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	float m_scaleX=0.0f;
	float m_scaleY=0.0f;
	int m_Orientation=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_a=0;
	@Override
	public final int p_OnRender(){
		if((bb_.g_HasMusic)==1){
			m_MusicPlayer.p_JM_Alive_R();
		}
		if(m_DataGrab>0){
			p_GrabImageData(m_DataGrabImg,m_DataGrab);
			m_DataGrab=0;
			m_DataGrabImg=0;
		}
		// Two renders in the same millisecond would divide by zero, so m_fpsr then keeps its last
		// value.
		if(((bb_app.g_Millisecs()-m_lmsr)>0)){
			m_fpsr=(1000/(bb_app.g_Millisecs()-m_lmsr));
		}
		// Integer moving average weighting the old value 9 to 1, e.g. 60 and a new 30 gives
		// (540+30)/10 = 57.
		m_fpsra=((m_fpsra*9+m_fpsr)/10);
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// The rectangle reaches one pixel past each edge so the clear colour covers the whole
		// device.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(int)((float)(bb_app.g_DeviceWidth())+2.0f),(int)((float)(bb_app.g_DeviceHeight())+2.0f));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A change in device size sets m_J_Loader to 1.
		if((m_J_WW)!=(int)((float)(bb_app.g_DeviceWidth()))  || (m_J_WH)!=(int)((float)(bb_app.g_DeviceHeight()))){
			m_J_Loader=1;
			m_J_WW=(int)((float)(bb_app.g_DeviceWidth()));
			m_J_WH=(int)((float)(bb_app.g_DeviceHeight()));
		}
		float t_rscaleY=0.0f;
		float t_rscaleX;
		float t_o2;
		float t_8=0.0f;
		m_scaleX=((float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f)/bb_.g_rawscrw;
		m_scaleY=((float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f)/bb_.g_rawscrh;
		t_rscaleX=(float)(bb_app.g_DeviceWidth())/bb_.g_rawscrw;
		t_rscaleY=(float)(bb_app.g_DeviceHeight())/bb_.g_rawscrh;
		m_r=1;
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		if((m_scaleX)>(m_scaleY)){
			m_r=1;
		}
		if((m_scaleY)>(m_scaleX)){
			m_r=2;
		}
		// Both axes take the larger scale. For 1280x720, no overscan, 640x480: scaleX 2, scaleY
		// 1.5, both become 2, jscrw 640, jscrh 360, landscape.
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
		// The vertical overscan is scaled by height over width, e.g. overscan 10 on 1280x720 gives
		// 5.625.
		t_o2=bb_.g_overscan*(((float)(bb_app.g_DeviceHeight()))/((float)(bb_app.g_DeviceWidth())));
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
							bb_graphics.g_DrawLine(bb_.g_overscan+m_sprt[m_n+1]*m_scaleX,t_o2+m_sprt[m_n+2]*m_scaleY,bb_.g_overscan+m_sprt[m_n+4]*m_scaleX,t_o2+m_sprt[m_n+5]*m_scaleY);
						}else{
							// Image entries need an index of 0 to 99, the size of m_img; an empty
							// slot is skipped instead of drawn.
							if(((m_sprt[m_n])>-1.0f) && m_img[(int)((float)((int)m_sprt[m_n]))]!=null){
								// Width and height are multiplied by m_J_RetinaD as well as the
								// screen scale; the frame number is truncated from entry field 6.
								bb_graphics.g_DrawImage2(m_img[(int)((float)((int)m_sprt[m_n]))],bb_.g_overscan+m_sprt[m_n+1]*m_scaleX,t_o2+m_sprt[m_n+2]*m_scaleY,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)m_sprt[m_n+6]);
							}
						}
					}
				}
				m_n=m_n+15;
			}
		}
		// These sizes are set after drawing, so a change of m_GameMode only changes the scale from
		// the next frame on. Modes above 9 use 800x600, the rest 640x480.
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
	 * 1 enables keyboard input and empties the pending character queue so old characters are not
	 * read later; 0 disables it and clears m_but 0 to 18, leaving m_but[19]. Other values change
	 * nothing.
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
	 * Fields are written in a fixed order that a reader must match: 25 settings and their
	 * checksum, 8 badge words and their sum, then three groups of 10 score pairs, each group
	 * followed by its checksum.
	 */
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		m_n=0;
		while(m_n<=24){
			t_out=t_out+String.valueOf(m_Set[m_n])+"|";
			// Settings are weighted by index, so m_Set[0] never affects the checksum; m_Set[3]=5
			// adds 15.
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
				// Each word packs 32 badges; badge bit 31 makes the word negative, and the sum may
				// wrap.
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
				// Only m_High 0 to 59 are saved; entry g*10+h is paired with entry g*10+h+30.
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
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		if((m_GameMode)<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		// In modes above 9 the game comes back paused, with m_PausedIn at half the screen height.
		if((m_GameMode)>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		// While suspended, updates run at 5 per second; p_OnResume sets 60 again.
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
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
	 * t_fn selects the action: 0, 3, 5 and 8 are directions, 10 to 15 buttons, 98 and 99 back. A
	 * t_fController of 0 or more also reads joypad and stick, -1 only keys and m_but. Lower
	 * controllers and unlisted codes return 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		int t_14=0;
		if((t_fController)>-1){
			if((bb_.g_iCadeControls)==0){
				switch(t_fn){
				case 0:
					// The stick counts only past 0.4 and only when t_fAllowStick is 1.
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
			// With iCade controls on, the letter keys are not read, only the arrow, space, enter,
			// control and shift keys, joypad and m_but.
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
				case 99:
					// This returns m_but[19] itself, which may be other than 1.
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
		return t_14;
	}
}
