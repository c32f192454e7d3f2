package cn.uc.paysdk.face.commons;

/** Plain stand-in for UC's pay SDK (billing, not rebuilt): a result of a given type with its data. */
public class Response {
	private final int type;
	private final String data;
	private String message;

	public Response(int type, String data) {
		this.type = type;
		this.data = data;
	}

	public int getType() {
		return type;
	}

	public String getData() {
		return data;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
