// Stand-in for the engine's renderer: a plain one drawing on android.graphics.Canvas into the Bitmap the start hands in.
package com.RenveRex.HoppyBobby_I15;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import java.io.IOException;
import java.io.InputStream;

class bb_graphics{
	// Set by the start when it makes the frame: the frame drawn into and its canvas.
	static Bitmap g_Target;
	static Canvas g_Canvas;
	// Shapes draw with the colour and alpha set; images with white tinted by them.
	static Paint g_Paint=new Paint(Paint.ANTI_ALIAS_FLAG);
	static Paint g_ImagePaint=new Paint(Paint.FILTER_BITMAP_FLAG);
	// Reused on every image drawn: the frame's source rectangle, its destination, and the tint the filter was made for.
	static Rect g_Src=new Rect();
	static RectF g_Dst=new RectF();
	static int g_Tint=-1;
	/**
	 * t_flags is ignored here; the engine's LoadImage applies the flags it is given, such as
	 * mid-handling and frame padding.
	 */
	public static c_Image g_LoadImage2(String t_path,int t_frameW,int t_frameH,int t_frames,int t_flags){
		Bitmap t_bitmap=null;
		try(InputStream t_in=bb_app.g_Assets.open(t_path)){
			t_bitmap=BitmapFactory.decodeStream(t_in);
		}catch(IOException t_e){
			return null;
		}
		if(t_bitmap==null){
			return null;
		}
		c_Image t_img=new c_Image();
		t_img.m_bitmap=t_bitmap;
		t_img.m_frameW=t_frameW;
		t_img.m_frameH=t_frameH;
		t_img.m_frames=t_frames;
		return t_img;
	}
	public static int g_Cls(float t_r,float t_g,float t_b){
		g_Canvas.drawRGB((int)t_r,(int)t_g,(int)t_b);
		return 0;
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_Paint.setARGB(g_Paint.getAlpha(),(int)t_r,(int)t_g,(int)t_b);
		return 0;
	}
	public static int g_SetAlpha(float t_a){
		g_Paint.setAlpha((int)(Math.max(0.0f,Math.min(1.0f,t_a))*255.0f));
		return 0;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_Canvas.drawRect(t_x,t_y,t_x+t_w,t_y+t_h,g_Paint);
		return 0;
	}
	public static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		g_Canvas.drawOval(t_x-t_xr,t_y-t_yr,t_x+t_xr,t_y+t_yr,g_Paint);
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_Canvas.drawLine(t_x1,t_y1,t_x2,t_y2,g_Paint);
		return 0;
	}
	public static int g_DrawImage(c_Image t_img,float t_x,float t_y,int t_frame){
		return g_DrawImage2(t_img,t_x,t_y,0.0f,1.0f,1.0f,t_frame);
	}
	// The frame is centred on x,y, scaled, turned rot degrees counter-clockwise and tinted by the colour and alpha.
	public static int g_DrawImage2(c_Image t_img,float t_x,float t_y,float t_rot,float t_sx,float t_sy,int t_frame){
		int t_cols=t_img.m_bitmap.getWidth()/t_img.m_frameW;
		if(t_frame<0 || t_frame>=t_img.m_frames || t_cols<1){
			return 0;
		}
		int t_fx=(t_frame%t_cols)*t_img.m_frameW;
		int t_fy=(t_frame/t_cols)*t_img.m_frameH;
		g_ImagePaint.setAlpha(g_Paint.getAlpha());
		if((g_Paint.getColor()&0xffffff)!=g_Tint){
			g_Tint=g_Paint.getColor()&0xffffff;
			g_ImagePaint.setColorFilter(new LightingColorFilter(g_Tint,0));
		}
		g_Canvas.save();
		g_Canvas.translate(t_x,t_y);
		g_Canvas.rotate(-t_rot);
		g_Canvas.scale(t_sx,t_sy);
		g_Src.set(t_fx,t_fy,t_fx+t_img.m_frameW,t_fy+t_img.m_frameH);
		// Always centred on x,y here, whereas the engine places an image by its handle, which is
		// top-left unless the image is mid-handled.
		g_Dst.set(-t_img.m_frameW/2.0f,-t_img.m_frameH/2.0f,t_img.m_frameW/2.0f,t_img.m_frameH/2.0f);
		g_Canvas.drawBitmap(t_img.m_bitmap,g_Src,g_Dst,g_ImagePaint);
		g_Canvas.restore();
		return 0;
	}
	// Reads back ARGB from what was drawn; a pitch of 0 means rows of w pixels.
	public static int g_ReadPixels(int[] t_px,int t_x,int t_y,int t_w,int t_h,int t_offset,int t_pitch){
		g_Target.getPixels(t_px,t_offset,t_pitch==0?t_w:t_pitch,t_x,t_y,t_w,t_h);
		return 0;
	}
}
