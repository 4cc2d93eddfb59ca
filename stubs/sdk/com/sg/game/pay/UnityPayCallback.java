/* Stand-in for a callback of the publisher's SDK (outside code): the members MainActivity implements. */
package com.sg.game.pay;

public interface UnityPayCallback {
	void paySuccess(int price);
	void payFail(int price, String error);
	void payCancel(int price);
}
