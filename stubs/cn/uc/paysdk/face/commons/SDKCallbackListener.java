package cn.uc.paysdk.face.commons;

/** Plain stand-in for UC's pay SDK (billing, not rebuilt). */
public interface SDKCallbackListener {
	void onSuccessful(int statusCode, Response response);

	void onErrorResponse(SDKError error);
}
