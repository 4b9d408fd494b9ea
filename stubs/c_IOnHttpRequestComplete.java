// Stand-in for the engine's HTTP callback interface: c_MyApp implements it, nothing calls it.
package com.RenveRex.HoppyBobby_I15;

/**
 * Declares no method in this stub, unlike Monkey's, which requires OnHttpRequestComplete.
 */
interface c_IOnHttpRequestComplete{
}
