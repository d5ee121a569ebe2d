/*
 * Carries the order id, product name and price that ProxyPay.pay receives. The example sends
 * order-1, 60 gems and 600, and ChannelTest shows the order id echoed in the pay callback.
 */
package com.dravavik.mixsdk.bean;

import java.io.Serializable;

/**
 * Pay模块所需的参数
 *
 */
public class PayParams implements Serializable {

	private String orderId;
	private String productName;
	/**
	 * Price in fen.
	 */
	private int price;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}
}
