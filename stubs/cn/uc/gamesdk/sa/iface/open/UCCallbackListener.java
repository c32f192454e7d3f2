package cn.uc.gamesdk.sa.iface.open;

/** Plain stand-in for UC's game SDK (sign-in, not rebuilt). */
public interface UCCallbackListener<T> {
	void callback(int code, T msg);
}
