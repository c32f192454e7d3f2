package cn.uc.paysdk.face.commons;

/** Plain stand-in for UC's pay SDK (billing, not rebuilt). */
public class SDKError {
	private final String message;

	public SDKError(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
