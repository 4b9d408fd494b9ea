// Stand-in for the engine's image: a decoded Bitmap cut into frames, as bb_graphics loads it.
package com.RenveRex.HoppyBobby_I15;

import android.graphics.Bitmap;

class c_Image{
	Bitmap m_bitmap;
	int m_frameW=0;
	int m_frameH=0;
	int m_frames=0;
}
