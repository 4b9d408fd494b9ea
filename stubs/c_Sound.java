// Stand-in for the engine's sound: the id of a sample loaded into bb_audio's SoundPool.
package com.RenveRex.HoppyBobby_I15;

class c_Sound{
	int m_id=0;
}
