package com.RenveRex.HoppyBobby_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	c_JMPlayer m_MusicPlayer=(new c_JMPlayer()).m_JMPlayer_new();
	float m_J_AX_Level=0.0f;
	float m_J_AY_Level=0.0f;
	int m_J_Loader=0;
	int m_Paused=0;
	int m_n=0;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int m_w=0;
	int m_b=0;
	int m_x=0;
	int m_fpsra=0;
	float m_scaleX=0.0f;
	float m_scaleY=0.0f;
	int m_a=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_mdel=0;
	int m_KeyPadMouse=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_BadgesOn=0;
	int m_e=0;
	int m_d=0;
	int m_f=0;
	int m_EndofGame=0;
	int m_CreditsIn=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=0.0f;
	float m_J_AX=0.0f;
	float m_J_AY=0.0f;
	float m_J_AXU=0.0f;
	float m_J_AYU=0.0f;
	public final int p_ShowBadges(){
		p_ResetDraw();
		m_w=160;
		for(m_b=0;m_b<=12;m_b=m_b+1){
			if(m_BadgeTick[m_b]>0){
				m_BadgeTick[m_b]=m_BadgeTick[m_b]+1;
				m_x=-m_w+m_BadgeTick[m_b]*16;
				// Badge banner slides in 16 px per tick until x reaches 0 at tick 10 (160/16),
				// then slides out from tick 231 and is gone at tick 240, when its slot is freed.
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
				// Slots stack upward from the screen bottom, 34 px apart: a 32 px box plus a 2 px
				// gap. Only slots 0 to 12 are drawn.
				p_Rect(((float)(m_x)),bb_.g_jscrh-((m_b+1)*34),160.0f,32.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_Text(((float)(m_x+16)),bb_.g_jscrh-((m_b+1)*34)+4.0f,p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f,0);
				if(m_BadgeGet[m_b]<64){
					p_SetSize(0.5f,-3717);
					p_DrawImg(80,(float)(m_x+(m_w-16)),bb_.g_jscrh-((m_b+1)*34)+16.0f,(float)(m_BadgeGet[m_b]));
					p_SetSize(1.0f,-3717);
				}
			}
		}
		return 0;
	}
	@Override
	public final int p_OnUpdate(){
		float t_o2=0.0f;
		m_but[19]=bb_input.g_KeyHit(416);
		if(bb_input.g_KeyHit(432)!=0){
			bb_std_lang.error("");
		}
		if(bb_input.g_KeyHit(121)!=0){
			bb_.g_DebugMode=1-bb_.g_DebugMode;
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		if((bb_app.g_Millisecs() - m_lmsu)>0){
			// Guarded so two updates in the same millisecond don't divide by zero.
			m_fpsu=1000/(bb_app.g_Millisecs() - m_lmsu);
		}
		// Integer running average weighting the old value 9 to 1, e.g. 50 and 60 give 51.
		m_fpsua=(m_fpsua*9+m_fpsu)/10;
		m_lmsu=bb_app.g_Millisecs();
		if(bb_.g_HasMusic==1){
			m_MusicPlayer.p_JM_Alive_U(m_Paused,m_Set[5]==1 || m_Set[5]==3 ? 1 : 0);
		}
		m_mwx=m_mx;
		m_mwy=m_my;
		t_o2=bb_.g_overscan*(((float)(bb_app.g_DeviceHeight()))/((float)(bb_app.g_DeviceWidth())));
		// Pointer is mapped to game coordinates by removing the overscan border and dividing by
		// the scale. The vertical border is the horizontal one times height/width, e.g. overscan
		// 40 on 1280x720 gives 22.5.
		m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
		m_my=(int)((bb_input.g_MouseY()-t_o2)/m_scaleY);
		// On a fresh press the previous position is set to the current one, so a drag starts with
		// zero movement.
		if(m_md==0 && bb_input.g_MouseDown(0)!=0){
			m_mwx=m_mx;
			m_mwy=m_my;
		}
		m_mdAll=bb_input.g_MouseDown(0);
		m_mdAll2=bb_input.g_MouseHit(0);
		for(m_n=0;m_n<=9;m_n=m_n+1){
			m_td[m_n]=0;
			// Untouched slots get -3717 so they can't match a screen position.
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
		if(m_mdAll==0){
			m_mdis=0;
		}
		if(m_mdel>0){
			m_mdel-=1;
		}
		// These are zeroed after the checks above, so everything below this point sees md, mdel,
		// mdAll and mdis as 0 and KeyPadMouse as 1.
		m_md=0;
		m_mdel=0;
		m_mdAll=0;
		m_mdis=0;
		m_KeyPadMouse=1;
		// kdis is cleared only once none of these keys is held, so a single press can't act again
		// on later frames.
		if(p_PlayKey(0,1,0)==0 && p_PlayKey(3,1,0)==0 && p_PlayKey(5,1,0)==0 && p_PlayKey(8,1,0)==0 && p_PlayKey(10,1,0)==0 && p_PlayKey(11,1,0)==0 && p_PlayKey(12,1,0)==0 && p_PlayKey(13,1,0)==0 && p_PlayKey(14,1,0)==0 && p_PlayKey(15,1,0)==0 && p_PlayKey(16,1,0)==0 && p_PlayKey(17,1,0)==0 && p_PlayKey(99,1,0)==0){
			m_kdis=0;
		}
		if(m_kdis==0 && m_mdis==0){
			if(p_PlayKey(99,1,0)!=0){
				if(m_GameMode==1 && (m_CreditsOn==1 || m_BadgesOn==1)){
					m_CreditsOn=0;
					m_BadgesOn=0;
					// Setting kdis and mdis makes this press close the box without reaching
					// anything else.
					m_kdis=1;
					m_mdis=1;
				}
			}
		}
		// While the loader runs the mode switch is skipped entirely.
		if (m_J_Loader==0){switch(m_GameMode){
			case 1:
				p_Menu();
				break;
			case 2:
				p_LoadMenu();
				// Mode 2 loads the menu once and then stays in menu mode.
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
			if(m_CreditsOn==0 && m_CreditsIn>0){
				m_CreditsIn-=1;
			}
			// CreditsIn ramps between 0 and 30, and the box keeps drawing while it ramps back
			// down.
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
		// Value 1 (on-screen press) lasts one frame; value 2 (iCade press) stays until its release
		// letter arrives. Slot 19 is left alone because it holds this frame's key 416 hit.
		for(m_n=0;m_n<=18;m_n=m_n+1){
			if(m_but[m_n]==1){
				m_but[m_n]=0;
			}
		}
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
			// Pad centre is kept 32 px from every edge and its size between 8 and 25 tenths,
			// giving a scale of 0.8 to 2.5.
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
			// Set[11] is measured up from the screen bottom.
			m_DPadY=(int)(bb_.g_jscrh-((float)(m_Set[11])));
			m_DPadZ=((float)(m_Set[12]))/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,0.6f);
			p_SetSize(m_DPadZ,-3717);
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
			if(m_Paused>0){
				p_SetSize(3.0f,-3717);
				if(p_Button0(94,(float)((m_DPadX)),(float)((m_DPadY)),0)!=0){
					// With one finger, the pad is moved to the touch point while paused.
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
							// Pinch resizing: d is minus the finger spread in 16 px steps, and
							// only its change since last frame is applied. Spreading from 160 to
							// 192 px takes d from -10 to -12, adding 2 to Set[12]. e makes the
							// first two-finger frame only record the baseline.
							m_Set[12]=m_Set[12]-(m_d-m_f);
						}
						m_f=m_d;
						m_e=1;
					}
				}
			}
			p_SetSize(1.5f*m_DPadZ,-3717);
			// Action buttons mirror the pad horizontally across the screen.
			if(p_Button(94,(float)((bb_.g_jscrw-(((float)(m_DPadX))-24.0f*m_DPadZ))),(float)((((float)(m_DPadY))-24.0f*m_DPadZ)),0)!=0){
				m_but[10]=1;
			}
			if(p_Button(94,(float)((bb_.g_jscrw-(((float)(m_DPadX))+24.0f*m_DPadZ))),(float)((((float)(m_DPadY))+24.0f*m_DPadZ)),0)!=0){
				m_but[11]=1;
			}
		}
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
			// Tilt, relative to the calibrated level, is smoothed a quarter of the way per frame
			// and snapped once within 0.005.
			m_J_AXU-=(m_J_AXU-m_J_AX)/4.0f;
			m_J_AYU-=(m_J_AYU-m_J_AY)/4.0f;
			if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
				m_J_AXU=m_J_AX;
			}
			if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
				m_J_AYU=m_J_AY;
			}
			// This button stores the current tilt as the new zero.
			if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
				m_J_AX_Level=bb_input.g_AccelX();
				m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,-3717);
			p_Oval(24.0f+m_J_AXU*20.0f,bb_.g_jscrh-24.0f+m_J_AYU*20.0f,4.0f,4.0f);
		}
		// iCade input ignores tilt.
		if(bb_.g_iCadeControls==1){
			m_J_AX=0.0f;
			m_J_AXU=0.0f;
			m_J_AY=0.0f;
			m_J_AYU=0.0f;
		}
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
