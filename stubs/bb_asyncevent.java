// Stand-in for the engine's asynchronous events: the game starts no request, so there is nothing to deliver.
package com.RenveRex.HoppyBobby_I15;

class bb_asyncevent{
	/**
	 * Does nothing here; the engine's version dispatches finished asynchronous operations to their
	 * handlers.
	 */
	public static int g_UpdateAsyncEvents(){
		return 0;
	}
}
