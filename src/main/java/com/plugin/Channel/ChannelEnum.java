package com.plugin.Channel;

/**
 * 渠道标识
 * 
 */
public class ChannelEnum {
	/** 小米 */
	public static final int xiaomi = 1;
	/** 魅族 */
	public static final int meizu = 2;
	/** OPPO */
	public static final int oppo = 3;
	/** 豌豆荚 */
	public static final int wandoujia = 4;
	/** 联想 */
	public static final int lenovo = 5;
	/** 安智 */
	public static final int anzhi = 6;
	/** 百度 */
	public static final int baidu = 7;
	/** 酷我 */
	public static final int kuwo = 8;
	/** 奇虎 */
	public static final int qihu = 9;
	/** 金立 */
	public static final int jinli = 10;
	/** 美图 */
	public static final int meitu = 11;
	/** 酷狗 */
	public static final int kugou = 12;
	/** 小辣椒 */
	public static final int xiaolajiao = 13;
	/** uc九游sdk */
	public static final int UC = 14;
}
