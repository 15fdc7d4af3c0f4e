/*
 * Holds no state of its own; each getter's string comes only from the native implementation.
 */
package SQLite3;

/**
 * 服务端配置读取，由本地库实现；该本地库不属于本项目，未加载时调用抛出 UnsatisfiedLinkError
 */
public class Database {
	public native String getChatServ();

	public native String getMindImgServPar();

	public native String getMindImgServ();

	public native String getMessageCtrl();
}
