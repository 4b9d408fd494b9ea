// Stand-in for the engine's audio module (the device): 32 channels on android.media.SoundPool, samples read from the assets.
package com.RenveRex.HoppyBobby_I15;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import java.io.IOException;

class bb_audio{
	static SoundPool g_Pool=new SoundPool.Builder().setMaxStreams(32).build();
	// Per channel: the stream playing on it, its volume and pan.
	static int[] g_stream=new int[32];
	static float[] g_volume=new float[32];
	static float[] g_pan=new float[32];
	public static c_Sound g_LoadSound(String t_path){
		try(AssetFileDescriptor t_fd=bb_app.g_Assets.openFd(t_path)){
			c_Sound t_sound=new c_Sound();
			t_sound.m_id=g_Pool.load(t_fd,1);
			return t_sound;
		}catch(IOException t_e){
			return null;
		}
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		g_StopChannel(t_channel);
		if(t_sound!=null){
			g_volume[t_channel]=1.0f;
			g_pan[t_channel]=0.0f;
			g_stream[t_channel]=g_Pool.play(t_sound.m_id,1.0f,1.0f,1,(t_flags&1)!=0?-1:0,1.0f);
		}
		return 0;
	}
	public static int g_StopChannel(int t_channel){
		if(g_stream[t_channel]!=0){
			g_Pool.stop(g_stream[t_channel]);
			g_stream[t_channel]=0;
		}
		return 0;
	}
	public static int g_SetChannelRate(int t_channel,float t_rate){
		g_Pool.setRate(g_stream[t_channel],t_rate);
		return 0;
	}
	// Pan, -1 (left) to 1 (right), turns the left or the right side down.
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		float t_pan=g_pan[t_channel];
		g_volume[t_channel]=t_volume;
		g_Pool.setVolume(g_stream[t_channel],t_volume*Math.min(1.0f,1.0f-t_pan),t_volume*Math.min(1.0f,1.0f+t_pan));
		return 0;
	}
	public static int g_SetChannelPan(int t_channel,float t_pan){
		g_pan[t_channel]=t_pan;
		return g_SetChannelVolume(t_channel,g_volume[t_channel]);
	}
}
