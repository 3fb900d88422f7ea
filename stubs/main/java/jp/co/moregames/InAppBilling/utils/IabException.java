/*
 * Stand-in for the in-app billing helper's IabException: a billing operation that failed.
 */
package jp.co.moregames.InAppBilling.utils;

public class IabException extends Exception {
	IabResult mResult;

	public IabException(int response, String message) {
		super(message);
		mResult = new IabResult(response, message);
	}

	public IabResult getResult() { return mResult; }
}
