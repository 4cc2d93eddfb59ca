/* Stand-in for a callback of the publisher's SDK (outside code): the members MainActivity implements. */
package com.sg.game.pay;

public interface UnityLoginCallback {
	void loginFinish();
}
