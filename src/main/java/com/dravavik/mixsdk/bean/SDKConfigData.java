/*
 * Typed reads over a String-to-Object map; each getter converts the value through its string form.
 */
package com.dravavik.mixsdk.bean;

import java.util.Map;

public class SDKConfigData {

	private Map<String, Object> configData;
	public SDKConfigData(Map<String, Object> configData)
	{
		this.configData=configData;
	}
	public int getInt(String key)
	{
		// A missing key yields "null", which parseInt rejects with NumberFormatException.
		return Integer.parseInt(String.valueOf(configData.get(key)));
	}
	public String getString(String key)
	{
		return String.valueOf(configData.get(key));
	}
	public boolean getBoolean(String key)
	{
		return Boolean.valueOf(String.valueOf(configData.get(key)));
	}
	@Override
	public String toString() {
		return configData.toString();
	}
}
